/*
 * Client for the identity provider's token endpoints, using a fixed default provider URL when none
 * is given. augmentToken posts a JSON request and refreshToken posts raw token bytes. Each returns
 * the reply body as bytes, turns a non-2xx status into an IOException naming the status, and wraps
 * runtime failures in an IOException with a connection message. createAuthenticationClient derives
 * a separate client for the same base URI that carries its own SSL context. That is how both
 * authenticators obtain their access tokens.
 */
package de.obvara.security.device.pronext.client;

import de.obvara.security.device.pronext.client.dto.TokenAugmentationRequest;
import de.obvara.tools.message.IMessageBundle;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;

import javax.net.ssl.SSLContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdpClient extends CommonRemoteClient {

    private static final String PATH_AUGMENT = "/id-token/sad";
    private static final String PATH_REFRESH = "/id-token/refresh";

    public static final String DEFAULT_IDP_URL = "https://login.remote-signing.example/auth/realms/RemoteSignature";

    private static final Logger Log = LoggerFactory.getLogger(IdpClient.class);
    private static final IMessageBundle Msg = PACKAGE.Messages;

    public IdpClient() {
        super(DEFAULT_IDP_URL);
    }

    public IdpClient(String idpUrl) {
        super(idpUrl);
    }

    /**
     * The request object is serialized to JSON by the Jackson provider registered on the shared
     * client. The reply is returned as received, without parsing.
     */
    public byte[] augmentToken(TokenAugmentationRequest request) throws IOException {
        var target = baseTarget().path(PATH_AUGMENT);
        var builder = target.request();
        Log.debug("Augmenting token via {}", target.getUri());
        try (var response = builder.post(Entity.entity(request, MediaType.APPLICATION_JSON))) {
            if (!response.getStatusInfo().getFamily().equals(Response.Status.Family.SUCCESSFUL)) {
                throw new IOException(Msg.getString("IdpClient.error.augment", response.getStatus(), response.getStatusInfo().getReasonPhrase()));
            }
            Log.debug("Augmentation successful, reading SAD token...");
            var result = response.readEntity(byte[].class);
            Log.debug("SAD token read.");
            return result;
        } catch (RuntimeException e) {
            throw new IOException(Msg.getString("IdpClient.error.connection"), e);
        }
    }

    /**
     * Only the base URI and hostname verifier are copied. This client's own SSL context is
     * replaced by the given one, so the new client can present a different client identity. The
     * returned client builds its web client on its first request.
     */
    public IdpAuthenticationClient createAuthenticationClient(SSLContext clientTlsContext) {
        var authenticationClient = new IdpAuthenticationClient(getBaseUri());
        authenticationClient.setHostnameVerifier(getHostnameVerifier());
        authenticationClient.setSslContext(clientTlsContext);
        return authenticationClient;
    }

    /**
     * The token goes out unchanged as an octet-stream body, and the refreshed token comes back as
     * raw bytes.
     */
    public byte[] refreshToken(byte[] token) throws IOException {
        var target = baseTarget().path(PATH_REFRESH);
        var builder = target.request();
        Log.debug("Refreshing token via {}", target.getUri());
        try (var response = builder.post(Entity.entity(token, MediaType.APPLICATION_OCTET_STREAM))) {
            if (!response.getStatusInfo().getFamily().equals(Response.Status.Family.SUCCESSFUL)) {
                throw new IOException(Msg.getString("IdpClient.error.refresh", response.getStatus(), response.getStatusInfo().getReasonPhrase()));
            }
            Log.debug("Refresh successful, reading refreshed token...");
            var result = response.readEntity(byte[].class);
            Log.debug("Refreshed token read.");
            return result;
        } catch (RuntimeException e) {
            throw new IOException(Msg.getString("IdpClient.error.connection"), e);
        }
    }
}
