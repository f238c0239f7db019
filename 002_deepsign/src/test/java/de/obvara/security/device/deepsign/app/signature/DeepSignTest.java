/*
 * Runs DeepSignSealer and DeepSignSigner against a local DeepSignServer built on a TestPki, with
 * client id "client" and secret "secret". Each test adds the SHA-256 digests of its contents as
 * tasks and starts a conversation with sign(). It then checks that every signature verifies as
 * SHA256withECDSA over the original content, using the certificate the server issued. Failures
 * come out as an ExecutionException from the conversation's get(), and the cause's message is
 * compared with the text in the signer's message bundle. All tests share one server, so each test
 * registers its own seal or users.
 */
package de.obvara.security.device.deepsign.app.signature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.obvara.security.app.signature.CommonBatchSigner;
import de.obvara.security.app.signature.SignatureEvidence;
import de.obvara.security.app.signature.SignatureItemEvidence;
import de.obvara.security.device.deepsign.device.DeepSignDevice;
import de.obvara.security.signature.common.Digest;
import de.obvara.security.signature.common.ExtendedSignatureData;
import de.obvara.security.signature.common.SignatureTask;
import de.obvara.security.signature.common.ToBeSignedData;
import de.obvara.security.validation.IExtendedValidationData;
import de.obvara.stubs.TestPki;
import de.obvara.stubs.deepsign.DeepSignServer;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.message.MessageTools;

import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Each test fails after 60 seconds, so a conversation that never finishes cannot stall the run.
 */
@Timeout(60)
class DeepSignTest {

	private static final TestPki PKI = new TestPki();
	/**
	 * The order matters: assertSignatures checks task i against CONTENTS[i], so tasks must be
	 * added in this order.
	 */
	private static final byte[][] CONTENTS = { "first".getBytes(), "second".getBytes() };
	private static DeepSignServer server;

	@BeforeAll
	static void start() throws Exception {
		// The tests expect a device built with any other secret, such as "wrong", to be refused an
		// access token.
		server = new DeepSignServer(PKI, "client", "secret");
	}

	@AfterAll
	static void stop() {
		server.close();
	}

	private static DeepSignDevice device(String secret) {
		return new DeepSignDevice(server.apiBaseUri(), server.registerEndpoint(), server.tokenEndpoint(), "client", secret);
	}

	/**
	 * Each task holds only the SHA-256 digest of its content, not the content itself. The generic
	 * return type lets callers keep the concrete sealer or signer type.
	 */
	private static <S extends CommonBatchSigner> S withTasks(S signer, byte[]... contents) throws Exception {
		for (byte[] content : contents) {
			signer.getTasks().add(new SignatureTask(new ToBeSignedData(
					new Digest("SHA-256", MessageDigest.getInstance("SHA-256").digest(content)))));
		}
		return signer;
	}

	private static DeepSignSigner signer(String username, String didIdentityId, byte[]... contents) throws Exception {
		// A null DID identity id makes the signer resolve the user through the register endpoint;
		// an unregistered user then fails, as signOutcomes shows.
		return withTasks(new DeepSignSigner(device("secret"), username, "batch", "DE", "qes", didIdentityId), contents);
	}

	/**
	 * Verifying over the raw content with SHA-256 proves the service signed exactly the digest
	 * withTasks computed. The signer must hold CONTENTS.length tasks in the same order.
	 */
	private static void assertSignatures(CommonBatchSigner signer, X509Certificate certificate) throws Exception {
		for (int i = 0; i < CONTENTS.length; i++) {
			Signature verifier = Signature.getInstance("SHA256withECDSA");
			verifier.initVerify(certificate);
			verifier.update(CONTENTS[i]);
			assertTrue(verifier.verify(signer.getTasks().get(i).signatureData.getSignature()));
		}
	}

	private static String failure(CommonBatchSigner signer) {
		// The failure must arrive through get() rather than from sign() itself, otherwise
		// assertThrows would see the wrong exception type.
		return assertThrows(ExecutionException.class, () -> signer.sign().get()).getCause().getMessage();
	}

	private static String message(String key, Object... args) {
		// Expected texts are read from DeepSignSigner's own bundle, so the assertions do not
		// depend on the wording of the messages.
		return MessageTools.getMessageBundle(DeepSignSigner.class).getString(key, args);
	}

	@Test
	void sealsBatchWithValidationData() throws Exception {
		// The returned key carries the certificate that every seal signature must verify with.
		TestPki.Issued seal = server.addSeal("seal-1");
		DeepSignSealer sealer = withTasks(new DeepSignSealer(device("secret"), "seal-1"), CONTENTS);
		// With validation data requested, each task gets ExtendedSignatureData holding exactly one
		// CRL issued by the test CA and one OCSP response for the seal certificate's serial
		// number.
		sealer.getSignatureOptions().getValidationDataOptions().setAddValidationData(true);
		assertNull(sealer.sign().get());
		assertSignatures(sealer, seal.certificate());
		for (SignatureTask task : sealer.getTasks()) {
			IExtendedValidationData data = ((ExtendedSignatureData) task.signatureData).getValidationData();
			assertEquals(List.of(PKI.ca.certificate().getSubjectX500Principal()),
					data.getCRLs().map(crl -> crl.getX509CRL().getIssuerX500Principal()).toList());
			assertEquals(List.of(seal.certificate().getSerialNumber()), data.getOCSPResponses()
					.map(ocsp -> ocsp.getBasicOCSPResp().getResponses()[0].getCertID().getSerialNumber()).toList());
		}

		// Without the option, the same call yields signature data that is not the extended type.
		DeepSignSealer plain = withTasks(new DeepSignSealer(device("secret"), "seal-1"), CONTENTS[0]);
		plain.sign().get();
		assertFalse(plain.getTasks().get(0).signatureData instanceof ExtendedSignatureData);
	}

	@Test
	void sealFailuresFailTheConversation() throws Exception {
		// A wrong client secret makes the token request fail before any seal call is made.
		assertEquals(message("DeepSignSigner.exceptionObtainAccessToken"),
				failure(withTasks(new DeepSignSealer(device("wrong"), "seal-1"), CONTENTS)));
		String unknownSeal = failure(withTasks(new DeepSignSealer(device("secret"), "no-seal"), CONTENTS));
		// The server's own error text is appended directly after the unsuccessful-response prefix;
		// contains allows other text around them.
		assertTrue(unknownSeal.contains(message("DeepSignSigner.unsuccessfulResponseWithMessage") + "Unknown seal id: no-seal"), unknownSeal);
		// A sealer with no tasks also fails through the conversation, with the noTasks message.
		assertEquals(message("DeepSignSigner.noTasks"), failure(new DeepSignSealer(device("secret"), "seal-1")));
	}

	@Test
	void signsAfterApprovalAndAcknowledgement() throws Exception {
		// The user is registered with a DID id at the server, but the signer is given null, so the
		// id must come from the register lookup.
		TestPki.Issued key = server.addSigner("alice", "did-alice");
		DeepSignSigner signer = signer("alice", null, CONTENTS);
		// One evidence item for two tasks: the first task takes its name and the second gets a
		// generated name, as checked below.
		signer.setSignatureEvidence(new SignatureEvidence(List.of(new SignatureItemEvidence("Contract"))));
		IConversation<?> conversation = signer.sign();
		// The server has not answered yet, so the conversation stays open, and an acknowledgement
		// before approval does not finish it.
		assertFalse(conversation.isDone());
		conversation.getReplyStage().ack(null);
		assertFalse(conversation.isDone());

		// Once approval is recorded at the server, the next acknowledgement lets the conversation
		// complete with a null result.
		server.answer("did-alice", true);
		conversation.getReplyStage().ack(null);
		assertNull(conversation.get());
		assertSignatures(signer, key.certificate());
		assertEquals(List.of("Contract", "Sign_Live_Document_1"), signer.getTasks().stream().map(task -> task.name).toList());
		// For this two-task batch no document name reaches the server, while the single-task case
		// below sends its evidence name.
		assertNull(server.documentName("did-alice"));

		// the service is gone when the signer acknowledges: the conversation fails
		DeepSignServer gone = new DeepSignServer(PKI, "client", "secret");
		// The request is sent while this second server runs; closing it before the acknowledgement
		// makes the follow-up fail with DeepSignSignerException.
		gone.addSigner("dave", "did-dave");
		DeepSignDevice goneDevice = new DeepSignDevice(gone.apiBaseUri(), gone.registerEndpoint(), gone.tokenEndpoint(), "client", "secret");
		IConversation<?> pending = withTasks(new DeepSignSigner(goneDevice, "dave", "batch", "DE", "qes", "did-dave"), CONTENTS[0]).sign();
		gone.close();
		pending.getReplyStage().ack(null);
		assertTrue(assertThrows(ExecutionException.class, pending::get).getCause() instanceof DeepSignSignerException);
	}

	@Test
	void signOutcomes() throws Exception {
		// Approval is recorded before signing, so the conversation is already done when sign()
		// returns.
		server.addSigner("bob", "did-bob");
		server.answer("did-bob", true);
		DeepSignSigner one = signer("bob", "did-bob", CONTENTS[0]);
		one.setSignatureEvidence(new SignatureEvidence(List.of(new SignatureItemEvidence("Invoice"))));
		IConversation<?> conversation = one.sign();
		assertTrue(conversation.isDone());
		conversation.get();
		assertTrue(one.getTasks().get(0).signatureData.getSignature().length > 0);
		// With a single task, its evidence name is sent as the document name.
		assertEquals("Invoice", server.documentName("did-bob"));

		// After the answer switches to rejection, a new request fails with signatureRejected. A
		// user unknown to the register fails with a message naming that user.
		server.answer("did-bob", false);
		assertEquals(message("DeepSignSigner.signatureRejected"), failure(signer("bob", "did-bob", CONTENTS[0])));
		assertEquals(message("DeepSignSigner.userDidIdentityIdNotRegistered", "carol"), failure(signer("carol", null, CONTENTS[0])));
	}
}
