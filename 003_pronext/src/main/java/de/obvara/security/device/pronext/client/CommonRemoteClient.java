/*
 * Shared base for the REST clients. It holds a base URI and optional TLS settings, and builds one
 * JAX-RS client from them with a Jackson JSON provider and a logging feature registered.
 * Subclasses start each request from baseTarget. That call creates the client on first use and
 * reuses it afterwards. The SSL context and hostname verifier are read only when a client is
 * built, so they must be set before the first request or before initialize is called.
 */
package de.obvara.security.device.pronext.client;

import com.fasterxml.jackson.jakarta.rs.json.JacksonXmlBindJsonProvider;

import de.obvara.tools.jaxrs.logging.LoggingFeature;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.WebTarget;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CommonRemoteClient {

    private static final Logger Log = LoggerFactory.getLogger(CommonRemoteClient.class);

    private String baseUri;
    private SSLContext sslContext;
    private HostnameVerifier hostnameVerifier;
    private Client client;

    protected CommonRemoteClient(String baseUri) {
        this.baseUri = baseUri;
    }

    protected WebTarget baseTarget() {
        return getClient().target(getBaseUri());
    }

    /**
     * Each TLS setting is applied only when it is non-null; otherwise the builder's defaults
     * apply. The JSON provider lets subclasses send and read DTOs as entities.
     */
    protected Client createClient() {
        Log.debug("Creating client builder...");
        ClientBuilder builder = ClientBuilder.newBuilder();
        if (getSslContext() != null) {
            Log.debug("Setting SSL context...");
            builder.sslContext(getSslContext());
        }
        if (getHostnameVerifier() != null) {
            Log.debug("Setting hostname verifier...");
            builder.hostnameVerifier(getHostnameVerifier());
        }

        Log.debug("Building web client...");
        Client client = builder.build();

        Log.debug("Creating JacksonXmlBindJsonProvider...");
        Object toBeRegistered = new JacksonXmlBindJsonProvider();
        Log.debug("Registering with client...");
        client.register(toBeRegistered);

        Log.debug("Creating LoggingFeature...");
        toBeRegistered = new LoggingFeature(Log);
        Log.debug("Registering with client...");
        client.register(toBeRegistered);

        Log.debug("Client ready.");
        return client;
    }

    public String getBaseUri() {
        return baseUri;
    }

    /**
     * Builds the client only when none exists yet, and later calls return the same instance.
     * Settings changed after that have no effect until initialize runs.
     */
    protected Client getClient() {
        if (client == null) {
            Log.debug("Creating new web client...");
            client = createClient();
            Log.debug("Web client built.");
        } else {
            Log.debug("Reusing web client.");
        }
        return client;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    /**
     * Always builds a fresh client from the current settings and replaces any existing one, for
     * example after setSslContext.
     */
    public void initialize() {
        client = createClient();
    }

    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setSslContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }
}
