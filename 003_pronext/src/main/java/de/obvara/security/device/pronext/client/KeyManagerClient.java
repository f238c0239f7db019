/*
 * Fetches the certificates held for a user from the key manager service, limited to the remote
 * signature application by a query parameter. The caller's access token is Base64-encoded into a
 * bearer header, and the JSON array in the reply is mapped to key DTOs. Status and transport
 * failures become IOException in the same way as in the other clients.
 */
package de.obvara.security.device.pronext.client;

import de.obvara.security.device.pronext.client.dto.RemoteSignatureKeyJson;
import de.obvara.tools.message.IMessageBundle;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.util.Base64;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyManagerClient extends CommonRemoteClient {

    private static final String APPLICATION_REMOTE_SIGNATURE = "RemoteSignature";
    private static final String PARAM_APPLICATION = "application";
    private static final String PATH_CERTIFICATES = "/resources/certificates";

    public static final String DEFAULT_KEY_MANAGER_URL = "https://eid.remote-signing.example/KeyManager";

    private static final Logger Log = LoggerFactory.getLogger(KeyManagerClient.class);
    private static final IMessageBundle Msg = PACKAGE.Messages;

    public KeyManagerClient() {
        super(DEFAULT_KEY_MANAGER_URL);
    }

    public KeyManagerClient(String keyManagerUrl) {
        super(keyManagerUrl);
    }

    public List<RemoteSignatureKeyJson> listKeys(byte[] token) throws IOException {
        // The query parameter is appended to the certificates path, so the request ends in
        // "/resources/certificates?application=RemoteSignature".
        var target = baseTarget().path(PATH_CERTIFICATES).queryParam(PARAM_APPLICATION, APPLICATION_REMOTE_SIGNATURE);
        // The token arrives as raw bytes and is Base64-encoded here; for example, bytes 1, 2, 3
        // become "Bearer AQID".
        var builder = target.request().header("Authorization", "Bearer " + Base64.getEncoder().encodeToString(token)).header("Accept",
                MediaType.APPLICATION_JSON);
        Log.debug("Listing user keys via {}", target.getUri());
        try (var response = builder.get()) {
            if (!response.getStatusInfo().getFamily().equals(Response.Status.Family.SUCCESSFUL)) {
                throw new IOException(Msg.getString("KeyManagerClient.error.list", response.getStatus(), response.getStatusInfo().getReasonPhrase()));
            }
            Log.debug("Listing successful, reading key infos...");
            var result = response.readEntity(RemoteSignatureKeyJson[].class);
            Log.debug("Key infos read.");
            // List.of returns an unmodifiable list in the order of the JSON array.
            return List.of(result);
        } catch (RuntimeException e) {
            throw new IOException(Msg.getString("KeyManagerClient.error.connection"), e);
        }
    }
}
