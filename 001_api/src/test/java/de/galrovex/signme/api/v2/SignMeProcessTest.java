/*
 * Exercises signature processes, LTV data collection, tokens and certificates, and two-step
 * process authorization against a SignMeStandIn server. start registers a partner, the user alice
 * with a qualified-signature token, and a QES signature template whose id later assertions compare
 * against. Partner sessions come from openPartner and user sessions from openUser, which logs in
 * by identity id under a partner session. assertRefused checks that a call fails with a given
 * detailed error id. Each test opens its own sessions but all share the server, so accounts added
 * in one test, such as bob, stay on it afterwards.
 */
package de.galrovex.signme.api.v2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

import de.galrovex.signme.api.ocsp.OCSPResponse;
import de.galrovex.signme.api.v2.gen.AccessTokenGrant;
import de.galrovex.signme.api.v2.gen.AuthenticationQualityLevel;
import de.galrovex.signme.api.v2.gen.AuthenticationTokenSelector;
import de.galrovex.signme.api.v2.gen.Certificate;
import de.galrovex.signme.api.v2.gen.IdentitySelector;
import de.galrovex.signme.api.v2.gen.ItemToBeProcessed;
import de.galrovex.signme.api.v2.gen.LoginProcess;
import de.galrovex.signme.api.v2.gen.LoginProcessState;
import de.galrovex.signme.api.v2.gen.ManageTokenAction;
import de.galrovex.signme.api.v2.gen.ManageTokenParameters;
import de.galrovex.signme.api.v2.gen.ManageTokenStatus;
import de.galrovex.signme.api.v2.gen.SignMeApiV2;
import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.SignatureProcess;
import de.galrovex.signme.api.v2.gen.SignatureState;
import de.galrovex.signme.api.v2.gen.SignerStatus;
import de.galrovex.signme.api.v2.gen.Token;
import de.galrovex.signme.api.v2.gen.TokenCapability;
import de.obvara.stubs.TestPki;
import de.obvara.stubs.signme.SignMeStandIn;

class SignMeProcessTest {

	private static final SignMeStandIn STAND_IN = new SignMeStandIn();
	/**
	 * alice is kept so tests can read her identity id and issue one-time codes for her.
	 */
	private static SignMeStandIn.Account user;
	/**
	 * Id of the QES template, which createSignatureProcess is expected to pick from the signature
	 * type alone.
	 */
	private static String templateId;
	private static SignMeApiV2Ext api;

	@BeforeAll
	static void start() {
		STAND_IN.addAccount("PARTNER", "partner", "partner-pw", null, null, null);
		user = STAND_IN.addAccount("USER", "alice", "pässwort", "alice@example.org", null, null);
		// alice gets a token with the SIGNATURE_QUALIFIED capability, so QES processes for her can
		// be created and signed.
		STAND_IN.addToken(user, true, TokenCapability.SIGNATURE_QUALIFIED);
		templateId = STAND_IN.addSignatureTemplate("QES", TokenCapability.SIGNATURE_QUALIFIED).getSignatureTemplateId();
		api = SignMeApiV2Client.get(STAND_IN.start());
	}

	@AfterAll
	static void stop() {
		STAND_IN.stop();
	}

	private static ApiSession openPartner() {
		return api.openAppProviderSession(api.createCredentialsUidPw("PARTNER", "partner", "partner-pw"));
	}

	/**
	 * Logs a user in by identity id alone, with no password, under the given partner session.
	 */
	private static ApiSession openUser(ApiSession provider, SignMeStandIn.Account account) {
		return api.openUserSession(provider, api.createCredentialsIdentityId("USER", account.identityId));
	}

	/**
	 * Each item's content is its own name in UTF-8, so content checks decode it back to the name
	 * and signatures are verified over those same bytes.
	 */
	private static List<ItemToBeProcessed> items(String... names) {
		return Arrays.stream(names).map(name -> {
			ItemToBeProcessed item = new ItemToBeProcessed();
			item.setName(name);
			item.setContent(name.getBytes(StandardCharsets.UTF_8));
			return item;
		}).toList();
	}

	private static IdentitySelector selector(SignMeStandIn.Account account) {
		IdentitySelector selector = new IdentitySelector();
		selector.setIdentityId(account.identityId);
		return selector;
	}

	/**
	 * Passes only if the call throws SignMeException and its fault carries exactly the given
	 * detailed error id.
	 */
	private static void assertRefused(String detailedErrorId, Executable call) {
		assertEquals(detailedErrorId, assertThrows(SignMeException.class, call).getFaultInfo().getDetailedErrorId());
	}

	@Test
	void runsSignatureProcesses() throws Exception {
		ApiSession provider = openPartner();
		// Created by signer username with one item; the server picks the QES template and sets the
		// first item to REQUESTED.
		SignatureProcess created = provider.createSignatureProcess("QES", null, "alice", null, items("a.txt"), null, null, "ext-1");
		String id = created.getSignatureProcessId();
		assertEquals(SignatureState.REQUESTED, created.getItemsAndTheirProcessingResults().get(0).getSignatureState());
		assertEquals(templateId, created.getSignatureTemplateId());
		// The update replaces the item list, so afterwards the second item is b.txt.
		provider.updateSignatureProcess(id, items("a.txt", "b.txt"));
		SignatureProcess read = provider.getSignatureProcess(id, true, false, true);
		assertEquals("b.txt", new String(read.getItemsAndTheirProcessingResults().get(1).getContentOrSignedContent(), StandardCharsets.UTF_8));
		assertEquals(user.identityId, read.getSignerIdentityId());
		// With only the last of five flags set, the items come back without their content.
		assertNull(provider.getSignatureProcess(id, false, false, false, true).getItemsAndTheirProcessingResults().get(0).getContentOrSignedContent());
		// A second process for alice, this time by identity id, so two processes are active for
		// the status checks.
		String other = provider.createSignatureProcessWithSignerIdentityId("QES", null, user.identityId, null, items("c.txt"), null, null, null)
				.getSignatureProcessId();

		SignerStatus status = provider.getSignerStatus("QES", "alice", null, null);
		assertTrue(status.isSigningPossible());
		assertTrue(status.getActiveSignatureProcessIds().containsAll(List.of(id, other)));
		// A limit of one trims the active id list to one entry although two processes are active;
		// the next check's window, 400 × 24 × 3600, is 34,560,000 seconds.
		assertEquals(1, provider.getSignerStatus("QES", "alice", null, null, BigInteger.ONE, null).getActiveSignatureProcessIds().size());
		// the token's certificate ends within 400 days
		assertFalse(provider.getSignerStatusWithSignerIdentityId("QES", user.identityId, null, BigInteger.valueOf(400L * 24 * 3600)).isSigningPossible());
		// An unknown signer id yields a status saying the signer does not exist instead of an
		// exception.
		assertFalse(provider.getSignerStatusWithSignerIdentityId("QES", "no-such-id", null, null, null, null).isSignerExisting());
		assertEquals("QES", provider.getSignatureTemplate(templateId, true).getSignatureType());

		provider.cancelSignatureProcess(id, true); // the authorization only
		// After that partial cancel the item is still REQUESTED; only the full cancel below sets
		// CANCELLED and moves the process to the final ids.
		assertEquals(SignatureState.REQUESTED, provider.getSignatureProcess(id, false, false, false).getItemsAndTheirProcessingResults().get(0).getSignatureState());
		provider.cancelSignatureProcess(id);
		assertEquals(SignatureState.CANCELLED, provider.getSignatureProcess(id, false, false, false).getItemsAndTheirProcessingResults().get(0).getSignatureState());
		assertTrue(provider.getSignerStatus("QES", "alice", null, null).getFinalSignatureProcessIds().contains(id));

		assertRefused(SignMeStandIn.DEC_INVALID_PARAM, () -> provider.getSignatureProcess("no-such-id", false, false, false));
		// A cancelled process can no longer be updated.
		assertRefused(SignMeStandIn.DEC_INVALID_PARAM, () -> provider.updateSignatureProcess(id, items("d.txt")));
		// Creating a process for an unknown username fails with the invalid-parameter error.
		assertRefused(SignMeStandIn.DEC_INVALID_PARAM, () -> provider.createSignatureProcess("QES", null, "nobody", null, items("e.txt"), null, null, null));
	}

	/**
	 * Signs through the server, verifies the signature with the signer certificate, then checks
	 * the LTV data, its export to files and the reuse of cached issuer certificates.
	 */
	@Test
	void collectsLtvInfo(@TempDir Path dir) throws Exception {
		ApiSession provider = openPartner();
		String id = provider.createSignatureProcess("QES", null, "alice", null, items("a.txt"), null, null, null).getSignatureProcessId();
		// completeSignatureProcess signs on the server side and returns the process with its
		// signer certificate and OCSP response.
		SignatureProcess signed = STAND_IN.completeSignatureProcess(id);
		X509Certificate signer = provider.getX509CertificateFromBinaryForm(signed.getCertificateV2().getCertificate());
		Signature verifier = Signature.getInstance("SHA256withECDSA");
		verifier.initVerify(signer);
		verifier.update("a.txt".getBytes(StandardCharsets.UTF_8));
		// The signed content is an ECDSA signature over the item bytes, which the signer
		// certificate must verify.
		assertTrue(verifier.verify(signed.getItemsAndTheirProcessingResults().get(0).getContentOrSignedContent()));

		// Read before any lookup, so the last assertion can tell how many fetches all three
		// lookups made together.
		int calls = STAND_IN.getCertificateCalls();
		LtvInfoManager manager = provider.getLtvInfoManager();
		CertificateUsages usages = manager.getCertificateUsagesFor(signed);
		assertTrue(usages.isLtvInfoComplete());
		// signer, OCSP responder, timestamp authority, issuing CA, root; one OCSP response; the CAs' CRLs
		assertEquals(5, usages.toLtvInfo().getX509Certificates().size());
		// The one OCSP response is the one delivered with the signed process.
		assertArrayEquals(signed.getCertificateV2().getOcspResponse(), usages.toLtvInfo().getOcspResponses().get(0));
		TestPki pki = STAND_IN.getPki();
		CertificateUsages.LtvInfoBase64 base64 = usages.toLtvInfoBase64();
		// The Base64 form holds the root and the issuing CA among its certificates, in standard
		// Base64.
		assertTrue(base64.getX509Certificates().containsAll(List.of(Base64.getEncoder().encodeToString(pki.root.certificate().getEncoded()),
				Base64.getEncoder().encodeToString(pki.ca.certificate().getEncoded()))));
		assertEquals(2, base64.getCrls().size());
		// One file per entry: 5 certificates, 2 CRLs and 1 OCSP response give the 8 extensions
		// compared below after sorting.
		usages.storeLtvInfoToFiles(dir.toFile());
		List<String> files = Arrays.stream(dir.toFile().listFiles()).map(File::getName).map(name -> name.substring(name.lastIndexOf('.'))).sorted().toList();
		assertEquals(List.of(".crl", ".crl", ".crt", ".crt", ".crt", ".crt", ".crt", ".ocsp"), files);
		// a subject DN with a slash names a file in the folder, not a subfolder
		signed.getCertificateV2().setSubjectDN("CN=Alice,OU=Sales/Marketing,O=Test PKI");
		// A separate folder, so the check below sees only the files written for the DN with a
		// slash.
		File slashed = dir.resolve("slashed").toFile();
		manager.getCertificateUsagesFor(signed).storeLtvInfoToFiles(slashed);
		assertTrue(Arrays.stream(slashed.listFiles()).allMatch(File::isFile));

		// Without the OCSP response the revocation data is incomplete while the issuer chain stays
		// complete.
		signed.getCertificateV2().setOcspResponse(null);
		CertificateUsages incomplete = manager.getCertificateUsagesFor(signed);
		assertFalse(incomplete.isRevocationInfoComplete());
		assertTrue(incomplete.isIssuerChainCertsComplete());
		assertEquals(calls + 1, STAND_IN.getCertificateCalls()); // the issuer chain came from the cache
	}

	@Test
	void managesTokensAndCertificates() throws Exception {
		// bob gets two tokens, the second with only a sealing capability, plus a QES certificate
		// template.
		SignMeStandIn.Account bob = STAND_IN.addAccount("USER", "bob", "bob-pw", null, null, null);
		String qualified = STAND_IN.addToken(bob, true, TokenCapability.SIGNATURE_QUALIFIED, TokenCapability.SIGNATURE_ADVANCED);
		STAND_IN.addToken(bob, false, TokenCapability.SEALING_ADVANCED);
		String templateId = STAND_IN.addCertificateTemplate("QES-1Y", TokenCapability.SIGNATURE_QUALIFIED).getCertificateTemplateId();
		ApiSession session = openUser(openPartner(), bob);
		// Null filters return both tokens.
		assertEquals(2, session.getTokensForIdentity(selector(bob), null, null, null, null, null).size());
		// Filtering by SIGNATURE_ADVANCED leaves only the qualified token, which has both
		// capabilities; with these flags it also carries its certificate.
		List<Token> filtered = session.getTokensForIdentity(selector(bob), List.of(TokenCapability.SIGNATURE_ADVANCED), true, true, true, true);
		assertEquals(List.of(qualified), filtered.stream().map(Token::getTokenId).toList());
		assertEquals(filtered.get(0).getCertificateId(), filtered.get(0).getCertificate().getCertificateId());
		// Both flags false return the token without its certificate; the next call sets both to
		// get it.
		assertNull(session.getToken(qualified, false, false).getCertificate());
		Token token = session.getToken(qualified, true, true);
		X509Certificate certificate = session.getX509CertificateFromBinaryForm(token.getCertificate().getCertificate());
		assertTrue(certificate.getSubjectX500Principal().getName().contains("CN=bob"));

		ManageTokenParameters parameters = new ManageTokenParameters();
		parameters.setAction(ManageTokenAction.UPGRADE);
		parameters.setType("APP");
		// UPGRADE to an APP token returns a code in the authentication data; the same parameters
		// object is reused afterwards, so its list carries into the later steps.
		byte[] code = session.manageToken(bob.identityId, parameters).getAuthenticationData().get(0);
		parameters.setAction(ManageTokenAction.AUTHENTICATE);
		// A single wrong byte makes AUTHENTICATE fail; replacing entry 0 with the returned code
		// makes it succeed.
		parameters.getAuthenticationData().add(new byte[] { 1 });
		assertEquals(ManageTokenStatus.FAILED, session.manageToken(bob.identityId, parameters).getStatus());
		parameters.getAuthenticationData().set(0, code);
		assertEquals(ManageTokenStatus.AUTHENTICATED, session.manageToken(bob.identityId, parameters).getStatus());
		// SET_CREDENTIAL and STATUS run after the successful AUTHENTICATE, and STATUS shows the
		// token now has type APP.
		parameters.setAction(ManageTokenAction.SET_CREDENTIAL);
		assertEquals(ManageTokenStatus.SET_CREDENTIAL_DONE, session.manageToken(bob.identityId, parameters).getStatus());
		parameters.setAction(ManageTokenAction.STATUS);
		assertEquals("APP", session.manageToken(bob.identityId, parameters).getToken().getAuthTokenType());
		assertTrue(session.getAuthenticationTokenTypesForIdentity(selector(bob)).contains("APP"));

		// With the chain flag the list runs leaf, issuer, root, and each entry's issuer id names
		// the next entry.
		List<Certificate> chain = session.getCertificate(token.getCertificateId(), true);
		assertEquals(List.of(token.getCertificateId(), chain.get(1).getCertificateId(), chain.get(2).getCertificateId()),
				List.of(chain.get(0).getCertificateId(), chain.get(0).getIssuerCertificateId(), chain.get(1).getIssuerCertificateId()));
		assertNull(chain.get(2).getIssuerCertificateId()); // the root
		// Revoking by activation process id must show up both as a REVOKED OCSP status and in the
		// issuer's CRL.
		session.revokeCertificateOfTokenActivationProcess(token.getActivationProcessId());
		Certificate revoked = session.getCertificate(token.getCertificateId(), false).get(0);
		assertEquals(OCSPResponse.CertStatus.REVOKED, new OCSPResponse(revoked.getOcspResponse()).getCertStatus());
		byte[] crl = session.getCertificate(revoked.getIssuerCertificateId(), false).get(0).getX509CRL();
		assertTrue(CertificateFactory.getInstance("X.509").generateCRL(new ByteArrayInputStream(crl)).isRevoked(certificate));
		// Once revoked, the token no longer passes the filter with these two flags set.
		assertTrue(session.getTokensForIdentity(selector(bob), null, true, true, null, null).isEmpty());
		assertEquals("QES-1Y", ((SignMeApiV2) api).getCertificateTemplate(session.getSecurityHeader(), templateId).getCertificateType());
		assertRefused(SignMeStandIn.DEC_INVALID_PARAM, () -> session.getToken("no-such-id", false, false));
	}

	/**
	 * Authorizes a process with a one-time code plus a salted password hash, then creates login
	 * processes and checks three refusals.
	 */
	@Test
	void authorizesProcessesAndCreatesLoginProcesses() throws Exception {
		ApiSession provider = openPartner();
		ApiSession session = openUser(provider, user);
		// alice offers both password and one-time-code authentication.
		assertTrue(session.getAuthenticationTokenTypesForIdentity(selector(user)).containsAll(List.of("UIDPW", "OTP")));
		String processId = provider.createSignatureProcess("QES", null, "alice", null, items("a.txt"), null, null, null).getSignatureProcessId();
		AuthenticationTokenSelector otp = new AuthenticationTokenSelector();
		otp.setAuthenticationTokenType("OTP");
		otp.setIdentityId(user.identityId);
		// A fresh one-time code from the server; the first authorization uses it up.
		otp.getAuthenticationData().add(STAND_IN.issueOneTimeCode(user).getBytes(StandardCharsets.UTF_8));
		String before = session.getAccessTokenShort();
		// Step one returns a salt in its authentication data and asks for step two.
		AccessTokenGrant step1 = session.authorizeProcess("USER", otp, processId);
		assertTrue(step1.isNeedsStep2());
		// Step two sends SHA-512 over the salt and then the password, as getHashedSecretSha512
		// builds it, and reaches two-factor quality.
		AccessTokenGrant step2 = session.authorizeProcessStep2(List.of(session.getHashedSecretSha512("pässwort", step1.getAuthenticationData().get(0))));
		assertEquals(AuthenticationQualityLevel.TWO_FACTOR, step2.getReachedAuthenticationQualityLevel());
		// A successful step two replaces the session's access token.
		assertNotEquals(before, session.getAccessTokenShort());
		assertEquals(session.getAccessTokenShort(), step2.getAccessToken()); // masked
		// The grant and getAccessTokenShort hold a masked form, unlike the full token in the
		// security header.
		assertNotEquals(session.getSecurityHeader().getAccessToken(), step2.getAccessToken());
		session.getVersion();

		LoginProcess byName = provider.createLoginProcessWithUsername("alice", null);
		LoginProcess byId = provider.createLoginProcessWithIdentityId(user.identityId, null);
		assertEquals(List.of(user.identityId, user.identityId), List.of(byName.getIdentityId(), byId.getIdentityId()));
		assertEquals(LoginProcessState.REQUESTED, byId.getLoginProcessState());
		// The login URL ends with the process id.
		assertTrue(byId.getLoginProcessURL().endsWith(byId.getLoginProcessId()));

		// a used one-time code, an unknown process, a wrong password in step 2
		assertRefused(SignMeStandIn.DEC_WRONG_AUTH, () -> session.authorizeProcess("USER", otp, processId));
		// The same selector, switched to UIDPW, serves the unknown-process refusal and then a
		// fresh step one whose step two can be refused.
		otp.setAuthenticationTokenType("UIDPW");
		assertRefused(SignMeStandIn.DEC_INVALID_PARAM, () -> session.authorizeProcess("USER", otp, "no-such-id"));
		session.authorizeProcess("USER", otp, processId);
		// Sixty-four zero bytes have the length of a SHA-512 hash but are not the right password
		// hash.
		assertRefused(SignMeStandIn.DEC_WRONG_AUTH, () -> session.authorizeProcessStep2(List.of(new byte[64])));
	}
}
