package de.galrovex.signme.api.v2;

import de.galrovex.signme.api.v2.impl.SignMeApiV2ExtImpl;

/**
 * Instances of this class allow to get instances of clients implementing the <code>SignMeApiV2Ext</code> extended interface for the derivate, provided e.g. by a 
 * <code>jaxws-maven-plugin</code>. Required configuration parameters for the client are the endpoint address and optional basicauth username and password. Currently the
 * <code>SignMeApiServiceV2ImplService</code> class from the <code>signme.api.v2.adapter</code> package is supported.
 */
public final class SignMeApiV2Client {
  
  /**
   * Creates a <code>SignMeApiV2Client.SignMeApiV2</code> stub instance. Configures a basic authentification connection with the provided parameters.
   * @param endpointAddrStr the endpoint address (WSS) of the sign me API, must not be <code>null</code>
   * @param basicAuthUsername the (http header) user name for basic authentification, can be <code>null</code>
   * @param basicAuthPw the (http header) password for basic authentification, can be <code>null</code>
   * @return a client for the sign me API v2, never <code>null</code>
   */
  public static final SignMeApiV2Ext get(String endpointAddrStr, String basicAuthUsername, String basicAuthPw) {
    // Passes null and port 0 for every proxy setting, which the proxy parameters describe as a
    // disabled proxy.
    return get(endpointAddrStr, basicAuthUsername, basicAuthPw, null, 0, null, null);
  }
  
  /**
   * Creates a <code>SignMeApiV2Client.SignMeApiV2</code> stub instance. Configures a basic authentification connection with the provided parameters
   * and configures a proxy via the given parameters.
   * @param endpointAddrStr the endpoint address (WSS) of the sign me API, must not be <code>null</code>
   * @param basicAuthUsername the (http header) user name for basic authentification, can be <code>null</code>
   * @param basicAuthPw the (http header) password for basic authentification, can be <code>null</code>
   * @param proxyIpAddress the ip address of the proxy, only needed if the sign me API can only accessed via http/https proxy, can be <code>null</code>
   * @param proxyPort the port of the proxy, only needed if the sign me API can only accessed via http/https proxy, can be 0 if proxy id disabled
   * @param proxyUserId the (http header) user id for proxy authentification, only needed if the sign me API can only accessed via authentified http/https proxy, can be <code>null</code>
   * @param proxyPw the (http header) password for proxy authentification, only needed if the sign me API can only accessed via authentified http/https proxy, can be <code>null</code>
   * @return a client for the sign me API v2, never <code>null</code>
   */
  public static final SignMeApiV2Ext get(String endpointAddrStr, String basicAuthUsername, String basicAuthPw,
                                         String proxyIpAddress, int proxyPort, String proxyUserId, String proxyPw) {
    // The endpoint is fixed at creation. Basic auth and proxy are configured afterwards, and both
    // setters are always called, even with null values.
    SignMeApiV2ExtImpl serviceClient = SignMeApiV2ExtImpl.create(endpointAddrStr);
    serviceClient.setBasicAuthConfiguration(basicAuthUsername, basicAuthPw);
    serviceClient.setProxyConfiguration(proxyIpAddress, proxyPort, proxyUserId, proxyPw);
    // Returned as the interface type, so callers depend only on SignMeApiV2Ext.
    return serviceClient;
  }
  
  /**
   * Creates a <code>SignMeApiV2Client.SignMeApiV2</code> stub instance. Configures a connection to the endpoint address without authentification settings.
   * @param endpointAddrStr the endpoint address (WSS) of the sign me API, must not be <code>null</code>
   * @return a client for the sign me API v2, never <code>null</code>
   */
  public static final SignMeApiV2Ext get(String endpointAddrStr) {
    // Like the basic-auth variant, but with null credentials as well as no proxy.
    return get(endpointAddrStr, null, null, null, 0, null, null);
  }

}
