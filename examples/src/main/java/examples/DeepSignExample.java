/*
 * Seals two short texts against a local DeepSignServer. The server gets a seal key, a
 * DeepSignDevice is pointed at its API, register and token endpoints with the same client
 * credentials, and a DeepSignSealer bound to that seal id gets one SignatureTask per SHA-256
 * digest. After sign() finishes, each task's signature and its validation data are printed.
 */
package examples;

import de.obvara.security.device.deepsign.app.signature.DeepSignSealer;
import de.obvara.security.device.deepsign.device.DeepSignDevice;
import de.obvara.security.signature.common.Digest;
import de.obvara.security.signature.common.ExtendedSignatureData;
import de.obvara.security.signature.common.SignatureTask;
import de.obvara.security.signature.common.ToBeSignedData;
import de.obvara.security.validation.IExtendedValidationData;
import de.obvara.stubs.TestPki;
import de.obvara.stubs.deepsign.DeepSignServer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Starts the DeepSign stand-in, seals two digests with a DeepSignSealer and prints the signatures'
 * lengths and how much validation data came with them.
 */
public class DeepSignExample {

	public static void main(String[] args) throws Exception {
		// The client id and secret must equal those given to DeepSignDevice below, because the
		// token endpoint answers any other pair with 401 invalid_client, and every API call needs
		// a token from that endpoint.
		try (DeepSignServer server = new DeepSignServer(new TestPki(), "example-client", "example-secret")) {
			// The sealer below must name this same seal id, because the seal endpoint answers an
			// unknown id with 404.
			server.addSeal("company-seal");
			DeepSignDevice device = new DeepSignDevice(server.apiBaseUri(), server.registerEndpoint(),
					server.tokenEndpoint(), "example-client", "example-secret");

			DeepSignSealer sealer = new DeepSignSealer(device, "company-seal");
			for (String document : new String[] { "invoice 1", "invoice 2" }) {
				// Each digest is 32 bytes, and the server rejects a hash whose length differs from
				// its algorithm's digest length.
				byte[] digest = MessageDigest.getInstance("SHA-256").digest(document.getBytes(StandardCharsets.UTF_8));
				sealer.getTasks().add(new SignatureTask(new ToBeSignedData(new Digest("SHA-256", digest))));
			}
			sealer.getSignatureOptions().getValidationDataOptions().setAddValidationData(true);
			sealer.sign().get();

			for (SignatureTask task : sealer.getTasks()) {
				// The cast assumes that sign() left extended signature data on each task.
				IExtendedValidationData data = ((ExtendedSignatureData) task.signatureData).getValidationData();
				System.out.println(task.name + ": signature " + task.signatureData.getSignature().length + " bytes, "
						+ data.getCRLs().count() + " CRL(s), " + data.getOCSPResponses().count() + " OCSP response(s)");
			}
		}
	}
}
