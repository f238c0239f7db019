/*
 * Sends signature activation data to the server signing application and returns the signatures it
 * produces. The data is DER-encoded and posted as an octet stream. The reply is read as an array
 * of byte arrays and returned as an unmodifiable list in the order received. Status and transport
 * failures become IOException as in the other clients.
 */
package de.obvara.security.device.pronext.client;

import de.obvara.security.device.pronext.client.dto.SignatureActivationData;
import de.obvara.tools.message.IMessageBundle;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SsaClient extends CommonRemoteClient {

    private static final String PATH_SIGNING = "/signing";

    public static final String DEFAULT_SSA_URL = "https://eid.remote-signing.example/ServerSigningApplication";

    private static final Logger Log = LoggerFactory.getLogger(SsaClient.class);
    private static final IMessageBundle Msg = PACKAGE.Messages;

    public SsaClient() {
        super(DEFAULT_SSA_URL);
    }

    public SsaClient(String ssaUrl) {
        super(ssaUrl);
    }

    public List<byte[]> remoteSign(SignatureActivationData sad) throws IOException {
        var target = baseTarget().path(PATH_SIGNING);
        var builder = target.request();
        Log.debug("Signing remotely via {}", target.getUri());
        // The DER encoding runs inside the resource header. An IOException from encoding therefore
        // propagates unchanged instead of being reported as a connection error.
        try (var response = builder.post(Entity.entity(sad.toASN1Primitive().getEncoded("DER"), MediaType.APPLICATION_OCTET_STREAM))) {
            if (!response.getStatusInfo().getFamily().equals(Response.Status.Family.SUCCESSFUL)) {
                throw new IOException(Msg.getString("SsaClient.error.sign", response.getStatus(), response.getStatusInfo().getReasonPhrase()));
            }
            Log.debug("Signature successful, reading signatures...");
            // The registered Jackson provider maps the reply body to the nested byte arrays.
            var result = response.readEntity(byte[][].class);
            Log.debug("Signatures read.");
            return List.of(result);
        } catch (RuntimeException e) {
            throw new IOException(Msg.getString("SsaClient.error.connection"), e);
        }
    }
}
