/*
 * Signs one SHA-256 hash remotely and checks the result locally, with the calls in a fixed order.
 * The server's trust store is installed before any client is created. The user is authenticated
 * for a token, and the token is used to list keys. The token, the first key's id and the hash are
 * exchanged at the identity provider for signature activation data. That data, with the same key
 * id and hash list, goes to the signing client. The returned signature is checked against the
 * key's certificate.
 */
package examples;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.List;

import de.obvara.security.device.pronext.client.IdpClient;
import de.obvara.security.device.pronext.client.KeyManagerClient;
import de.obvara.security.device.pronext.client.SsaClient;
import de.obvara.security.device.pronext.client.TokenAuthenticator;
import de.obvara.security.device.pronext.client.dto.RemoteSignatureKeyJson;
import de.obvara.security.device.pronext.client.dto.SignatureActivationData;
import de.obvara.security.device.pronext.client.dto.TokenAugmentationRequest;
import de.obvara.security.device.pronext.device.AuthenticationContext;
import de.obvara.stubs.TestPki;
import de.obvara.stubs.pronext.ProNextServer;
import de.obvara.tools.functor.Args;

/**
 * 003_pronext: starts the identity provider / key manager / signing service stand-in, authenticates
 * a user with a JWT, lists the user's keys, gets signature activation data for one hash and signs
 * it remotely.
 */
public class ProNextExample {

	public static void main(String[] args) throws Exception {
		try (ProNextServer server = new ProNextServer(new TestPki())) {
			server.installTrustStore();

			IdpClient idp = new IdpClient(server.getUrl());
			TokenAuthenticator authenticator = new TokenAuthenticator(idp);
			// This is called right after construction and before the authenticator is handed to
			// the AuthenticationContext.
			authenticator.initializeAfterConstruction();
			AuthenticationContext context = new AuthenticationContext(authenticator, Args.create().put(TokenAuthenticator.ARG_USER_NAME, "alice"), idp);
			context.ensureAuthenticated();

			// get(0) throws IndexOutOfBoundsException if the user has no keys. Only the first key
			// is used.
			RemoteSignatureKeyJson key = new KeyManagerClient(server.getUrl()).listKeys(context.getToken()).get(0);
			byte[] hash = MessageDigest.getInstance("SHA-256").digest("Hello, remote signature".getBytes(StandardCharsets.UTF_8));
			// The same one-element hash list is sent here and to remoteSign, so the activation
			// data and the sign request name the same hash and key id.
			byte[] sad = idp.augmentToken(new TokenAugmentationRequest(context.getToken(), key.getKeyId(), List.of(hash)));
			byte[] signature = new SsaClient(server.getUrl()).remoteSign(new SignatureActivationData(sad, key.getKeyId(), List.of(hash))).get(0);

			// NONEwithECDSA does not hash its input again, so it checks a signature made over the
			// 32-byte hash itself. initVerify throws if the certificate's key is not an EC key.
			Signature verifier = Signature.getInstance("NONEwithECDSA");
			verifier.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(key.getCertificate())));
			verifier.update(hash);
			System.out.println("key id: " + key.getKeyId());
			System.out.println("signature verifies: " + verifier.verify(signature));
		}
	}
}
