/*
 * Asks the identity provider for an access token in one of two ways. One is a GET to the TLS path,
 * where the caller is identified only by the client certificate in the configured SSL context. The
 * other is a GET to the token path carrying a bearer token. Both return the response body as raw
 * bytes. A non-2xx status becomes an IOException with the status code and reason phrase. Runtime
 * failures from the JAX-RS stack, such as connection errors, become an IOException with a generic
 * connection message.
 */
package de.obvara.security.device.pronext.client;

import de.obvara.tools.message.IMessageBundle;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdpAuthenticationClient extends CommonRemoteClient {

    private static final String PATH_AUTHENTICATE_TLS = "/auth/tls";
    private static final String PATH_AUTHENTICATE_TOKEN = "/auth/jwt";

    private static final Logger Log = LoggerFactory.getLogger(IdpAuthenticationClient.class);
    private static final IMessageBundle Msg = PACKAGE.Messages;

    public IdpAuthenticationClient(String idpUrl) {
        super(idpUrl);
    }

    /**
     * The client identity comes from the SSL context set on this instance, so that context must
     * hold a client key, as the one passed to IdpClient.createAuthenticationClient does.
     */
    public byte[] authenticateMtls() throws IOException {
        var target = baseTarget().path(PATH_AUTHENTICATE_TLS);
        var builder = target.request();
        Log.debug("Sending authentication request to {} using mTLS...", target.getUri());
        try (var response = builder.get()) {
            // This IOException is not a RuntimeException, so the catch below lets it pass
            // unchanged. For example, a 401 reply yields the authentication message with 401 and
            // its reason phrase.
            if (!response.getStatusInfo().getFamily().equals(Response.Status.Family.SUCCESSFUL)) {
                Log.debug("Authentication failed.");
                throw new IOException(
                        Msg.getString("IdpAuthenticationClient.error.authentication", response.getStatus(), response.getStatusInfo().getReasonPhrase()));
            }
            Log.debug("Authentication successful, reading access token...");
            var token = response.readEntity(byte[].class);
            Log.debug("Access token read.");
            return token;
        } catch (RuntimeException e) {
            throw new IOException(Msg.getString("IdpAuthenticationClient.error.connection"), e);
        }
    }

    public byte[] authenticateToken(String authToken) throws IOException {
        Log.debug("Creating web target...");
        var target = baseTarget().path(PATH_AUTHENTICATE_TOKEN);
        Log.debug("Web target created. Building request object...");
        // The token string is sent exactly as given after "Bearer ", and the reply is requested as
        // an octet stream.
        var builder = target.request().header("Authorization", "Bearer " + authToken).accept(MediaType.APPLICATION_OCTET_STREAM_TYPE);
        Log.debug("Request object built. Sending authentication request to {} using token...", target.getUri());
        try (var response = builder.get()) {
            if (!response.getStatusInfo().getFamily().equals(Response.Status.Family.SUCCESSFUL)) {
                Log.debug("Authentication failed.");
                throw new IOException(
                        Msg.getString("IdpAuthenticationClient.error.authentication", response.getStatus(), response.getStatusInfo().getReasonPhrase()));
            }
            Log.debug("Authentication successful, reading access token...");
            var token = response.readEntity(byte[].class);
            Log.debug("Access token read.");
            return token;
        } catch (RuntimeException e) {
            throw new IOException(Msg.getString("IdpAuthenticationClient.error.connection"), e);
        }
    }
}
