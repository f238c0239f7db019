/*
 * Builds and caches a JAX-WS port for one SOAP endpoint and applies connection settings to it
 * through Apache CXF. The constructor checks the endpoint URL syntax and records the local host
 * address. getService then lazily creates the port from the given Service subclass, writes the
 * endpoint address and optional basic-auth credentials into the request context, and configures
 * timeouts and an optional proxy on the CXF HTTP conduit. Each setter that changes timeouts, proxy
 * or basic auth drops the cached port, so new values take effect only when getService next builds
 * a fresh port.
 */
package de.galrovex.signme.api;

import jakarta.xml.ws.BindingProvider;
import jakarta.xml.ws.Service;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract base class for clients. Handling of the connection to a web service endpoint.
 */
public abstract class AbstractClient<SRV extends Service, SRV_IF> {

   // ==================================================================================
   // Fields
   // ==================================================================================

   private final static Logger LOG = LoggerFactory.getLogger(AbstractClient.class);

   /**
    * Lower bound that setTcpTimeoutsMs enforces for both timeouts; the connect default equals it.
    */
   private static final int TCP_TIMEOUT_MS_MIN = 5000;
   private static final int TCP_CONNECT_TIMOUT_MS_DEF = 5000;
   private static final int TCP_READ_TIMOUT_MS_DEF = 60000;

   /**
    * Endpoint URL, checked for syntax in the constructor and written into the request context of
    * each port built.
    */
   private final String endpointAddrStr;
   private final Class<? extends Service> serviceClass;
   private final Class<SRV_IF> serviceInterfaceClass;
   /**
    * Cached port; null until the first getService call and again after resetService, which makes
    * the next call rebuild and reconfigure it.
    */
   private SRV_IF service = null;

   /**
    * Resolved once in the constructor, so a host whose local address cannot be resolved cannot
    * construct a client.
    */
   private final String clientIpAddress;
   /**
    * Filled on the first getAllClientIpAddresses call and then reused as an unmodifiable list.
    */
   private List<String> allClientIpAddresses;

   /**
    * Applied only while a port is built; a null username means no credentials go into the request
    * context, and the password is then ignored.
    */
   private String basicAuthUsername;
   private String basicAuthPw;

   /**
    * A null or empty address disables the proxy; port and credentials are read only when an
    * address is set.
    */
   private String proxyIpAddress;
   private int proxyPort;
   private String proxyUsername;
   private String proxyPw;

   private int connectTimeoutMs = TCP_CONNECT_TIMOUT_MS_DEF;
   private int readTimeoutMs = TCP_READ_TIMOUT_MS_DEF;

   // ==================================================================================
   // Constructor
   // ==================================================================================

   public AbstractClient(String endpointAddrStr,  Class<? extends Service> serviceClass,  Class<SRV_IF> serviceInterfaceClass) {
      // Only syntax is checked here: creating a URL rejects a malformed string but opens no
      // connection, so an unreachable host shows up only on the first request.
      if (endpointAddrStr == null || endpointAddrStr.length() <= 0)
         throw new IllegalArgumentException("endpointAddrStr must not be null or empty");

      if (serviceClass == null)
         throw new IllegalArgumentException("serviceClass must not be null");
      if (serviceInterfaceClass == null)
         throw new IllegalArgumentException("serviceInterfaceClass must not be null");

      try {
    	  @SuppressWarnings("unused")
		  URL url = new URL(endpointAddrStr);
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException("endpointAddrStr is not a correct service URL: " + e.getMessage());
      }
      LOG.info("Using service URL: " + endpointAddrStr);
      this.endpointAddrStr = endpointAddrStr;

      this.serviceClass = serviceClass;
      this.serviceInterfaceClass = serviceInterfaceClass;

      try {
         clientIpAddress = InetAddress.getLocalHost().getHostAddress();
      } catch (UnknownHostException e) {
         throw new IllegalStateException("cannot read clientIpAddress (no interface configured?): " + e.getMessage());
      }
   }

   // ==================================================================================
   // Methods
   // ==================================================================================

   /**
    * Gets service ojbect for usage.<br>
    * If not done already, the endpoint address will be set and the service will be created and returned.
    */
   protected final SRV_IF getService(){
      // Timeouts and proxy go to the conduit of the CXF client behind the port, so they can only
      // be set after getPort has produced it; endpoint and basic auth are already in its request
      // context by then.
      if (service == null) {
         // need to create new service and set endpointAddress
         getServiceAndSetEndpointAddress();
         LOG.info("service: " + service.toString());
         Client client = ClientProxy.getClient(service);

         initTimeoutConfiguration(client);
         initProxyConfigurationIfNeeded(client);
      }
      return service;
   }

   /**
    * Copies the current timeout fields into the conduit's HTTPClientPolicy; with the defaults the
    * connect timeout becomes 5000 ms and the receive timeout 60000 ms.
    */
   private void initTimeoutConfiguration(Client client) {
      if (client == null)
			throw new IllegalArgumentException("client must not be null");

		HTTPConduit httpConduit = (HTTPConduit) client.getConduit();
		HTTPClientPolicy clientPolicy = httpConduit.getClient();
		clientPolicy.setConnectionTimeout(connectTimeoutMs); // TCP connect timeout in ms
		clientPolicy.setReceiveTimeout(readTimeoutMs); // TCP read timeout in ms
	}

	/**
	 * Drops only the cached port; all settings keep their values, and the next getService builds a
	 * new port that picks them up.
	 */
	public final void resetService() {
      service = null;
   }

   /**
    * Creates a new Service instance through its no-argument constructor on each call, asks it for
    * a port of the interface type and points that port at the endpoint; instantiation failures
    * become IllegalStateException.
    */
   private void getServiceAndSetEndpointAddress() {
      Service service_Service;
      try {
         service_Service = serviceClass.newInstance();
      } catch (InstantiationException | IllegalAccessException e) {
         LOG.error("service error in instantiation");
         throw new IllegalStateException(e);
      }
      service = service_Service.getPort(serviceInterfaceClass);
      setEndpointAddress(service);
      LOG.info("service (from getPort()): " + service.toString());
   }

   /**
    * Endpoint and credentials go in as the standard JAX-WS request-context properties; the cast
    * relies on JAX-WS ports implementing BindingProvider.
    */
   private void setEndpointAddress(SRV_IF service) {
      Map<String, Object> requestContext = ((BindingProvider) service).getRequestContext();
      requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddrStr);
      if (basicAuthUsername != null) {
         requestContext.put(BindingProvider.USERNAME_PROPERTY, basicAuthUsername);
         requestContext.put(BindingProvider.PASSWORD_PROPERTY, basicAuthPw);
      }
   }

   /**
    * Endpoint address of the service used by this client.
    */
   protected final String getEndpointAddrStr() {
      return endpointAddrStr;
   }

   /**
    * Name of this client.
    */
   protected final String getName() {
      // The interface's simple class name serves as the client name shown by toString.
      return serviceInterfaceClass.getSimpleName();
   }

   // ==================================================================================

   /**
    * Address of this client in external network (if applicable).
    */
   public final String getClientIpAddress() {
      return clientIpAddress;
   }

   /**
    * Addresses of this client in external network (if applicable).
    */
   public final List<String> getAllClientIpAddresses() {
      // Resolves the local host name to all its addresses once; a host with one IPv4 and one IPv6
      // address yields a two-element list in the order the resolver returns them.
      if (allClientIpAddresses == null) {
         try {
            String hostname = InetAddress.getLocalHost().getHostName();
            InetAddress[] clientInetAddresses = InetAddress.getAllByName(hostname);
            ArrayList<String> allClientIpAddressesMtbl = new ArrayList<>(clientInetAddresses.length);
            for (InetAddress clientInetAddress : clientInetAddresses) {
               allClientIpAddressesMtbl.add(clientInetAddress.getHostAddress());
            }
            allClientIpAddresses = Collections.unmodifiableList(allClientIpAddressesMtbl);
         } catch (UnknownHostException e) {
            throw new IllegalStateException("cannot read allClientIpAddresses (no interface configured?): " + e.getMessage());
         }
      }
      return allClientIpAddresses;
   }

   // ==================================================================================

   public final int getConnectTimeoutMs() {
      return connectTimeoutMs;
   }

   public final int getReadTimeoutMs() {
      return readTimeoutMs;
   }

   /**
    * Http(s) timeouts in ms. min. timeout for both: 5000ms<br>
    * Default: TCP_CONNECT_TIMOUT_MS_DEF = 5000, TCP_READ_TIMOUT_MS_DEF = 60000
    * 
    * @param connectTimeoutMs
    * @param readTimeoutMs
    */
   public final void setTcpTimeoutsMs(int connectTimeoutMs, int readTimeoutMs) {
      // Both values are checked before either is stored, so a rejected call leaves the previous
      // pair in place; for example (4000, 60000) throws for the connect timeout.
      if (connectTimeoutMs < TCP_TIMEOUT_MS_MIN)
         throw new IllegalArgumentException("connectTimeoutMs must be >=" + TCP_TIMEOUT_MS_MIN + "ms, but was: " + connectTimeoutMs);
      if (readTimeoutMs < TCP_TIMEOUT_MS_MIN)
         throw new IllegalArgumentException("readTimeoutMs must be >=" + TCP_TIMEOUT_MS_MIN + "ms, but was: " + readTimeoutMs);

      this.connectTimeoutMs = connectTimeoutMs;
      this.readTimeoutMs = readTimeoutMs;

      resetService(); // set timeouts on next request to new service
   }

   /**
    * Values are stored unchecked: a null or empty address later disables the proxy, and a port of
    * zero or less leaves the conduit's proxy port unset.
    */
   public final void setProxyConfiguration(String proxyIpAddress, int proxyPort, String proxyUsername, String proxyPw) {
      this.proxyIpAddress = proxyIpAddress;
      this.proxyPort = proxyPort;
      this.proxyUsername = proxyUsername;
      this.proxyPw = proxyPw;

      resetService(); // set proxy settings on next request to new service
   }

   /**
    * Passing a null username turns basic auth off for the next port built.
    */
   public final void setBasicAuthConfiguration(String basicAuthUsername, String basicAuthPw) {
      this.basicAuthUsername = basicAuthUsername;
      this.basicAuthPw = basicAuthPw;

      resetService(); // set basic auth settings on next request to new service
   }

   private void initProxyConfigurationIfNeeded(Client client) {
      if (client == null)
         throw new IllegalArgumentException("client must not be null");

      if (proxyIpAddress != null && !proxyIpAddress.isEmpty()) {
         /*
          * using proxy
          */
         HTTPConduit proxyClientConduit = (HTTPConduit) client.getConduit();

         proxyClientConduit.getClient().setProxyServer(proxyIpAddress);
         if (proxyPort > 0)
            proxyClientConduit.getClient().setProxyServerPort(proxyPort);

         // Each proxy credential is applied only when non-empty, so a username can be set without
         // a password and the other way round.
         if (proxyUsername != null && !proxyUsername.isEmpty())
            proxyClientConduit.getProxyAuthorization().setUserName(proxyUsername);
         if (proxyPw != null && !proxyPw.isEmpty())
            proxyClientConduit.getProxyAuthorization().setPassword(proxyPw);
      }
   }

   // ==================================================================================

   @Override
   public final String toString() {
      // Built from the interface name, the address resolved in the constructor and the endpoint,
      // so it makes no network call.
      return getName() + ": " + getClientIpAddress() + "-->>" + getEndpointAddrStr();
   }

}
