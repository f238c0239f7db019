/*
 * Tests ECDSAChallengeSigner on PKCS#12 files written per test: a challenge signed with
 * SHA512withECDSA that verifies against its public key, the username built from the subject's
 * common name and the certificate's serial number, destroy(), and refusal of subjects without
 * locality or organization identifier and of RSA keys.
 */
package de.galrovex.signme.api.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ECDSAChallengeSignerTest {

	private static final String FULL_DN = "CN=Max Müller,O=Org,OU=Unit,C=DE,L=Berlin,2.5.4.5=PNODE-123,2.5.4.97=VATDE-42";
	private static final char[] PW = "secret".toCharArray();

	@TempDir
	Path dir;

	@Test
	void signsChallengeAndDerivesUsername() throws Exception {
		// A one-element array that keyStore() fills with the certificate it made, so the test can
		// read its serial number.
		X509Certificate[] cert = new X509Certificate[1];
		File p12 = keyStore(FULL_DN, "EC", cert);
		ECDSAChallengeSigner signer = new ECDSAChallengeSigner(p12, PW, "key");

		byte[] challenge = "challenge".getBytes(StandardCharsets.UTF_8);
		byte[] signature = signer.sign(challenge);
		Signature verifier = Signature.getInstance("SHA512withECDSA");
		verifier.initVerify(signer.getPublicKey());
		verifier.update(challenge);
		assertTrue(verifier.verify(signature));
		// The username is the common name in lower case with the space as an underscore, then an
		// underscore and the serial number: Max Müller with serial n gives max_müller_n.
		assertEquals("max_müller_" + cert[0].getSerialNumber(), signer.getUsername());
		// an escaped comma in the common name, and a second OU, are read as such
		File escaped = keyStore(FULL_DN.replace("CN=Max Müller", "CN=Müller\\, Max"), "EC", cert);
		// Müller, Max gives müller__max: the comma and the space each become one underscore.
		assertEquals("müller__max_" + cert[0].getSerialNumber(), new ECDSAChallengeSigner(escaped, PW, "key").getUsername());
		File twoUnits = keyStore(FULL_DN.replace("OU=Unit", "OU=Unit,OU=Team"), "EC", cert);
		assertEquals("max_müller_" + cert[0].getSerialNumber(), new ECDSAChallengeSigner(twoUnits, PW, "key").getUsername());

		// After destroy() the key is gone: the public key reads as null and signing throws
		// IllegalStateException.
		signer.destroy();
		assertNull(signer.getPublicKey());
		assertThrows(IllegalStateException.class, () -> signer.sign(challenge));
	}

	@Test
	void refusesIncompleteSubjectOrNonEcKey() throws Exception {
		File withoutLocality = keyStore(FULL_DN.replace(",L=Berlin", ""), "EC", new X509Certificate[1]);
		// A subject without locality or organization identifier fails in the constructor with
		// IllegalStateException.
		assertThrows(IllegalStateException.class, () -> new ECDSAChallengeSigner(withoutLocality, PW, "key"));
		File withoutOrgId = keyStore(FULL_DN.replace(",2.5.4.97=VATDE-42", ""), "EC", new X509Certificate[1]);
		assertThrows(IllegalStateException.class, () -> new ECDSAChallengeSigner(withoutOrgId, PW, "key"));
		File rsa = keyStore(FULL_DN, "RSA", new X509Certificate[1]);
		// An RSA key is refused with a ClassCastException.
		assertThrows(ClassCastException.class, () -> new ECDSAChallengeSigner(rsa, PW, "key"));
	}

	private File keyStore(String dn, String algorithm, X509Certificate[] certOut) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
		// Key size 256 for EC, 2048 for RSA.
		generator.initialize("EC".equals(algorithm) ? 256 : 2048);
		KeyPair keys = generator.generateKeyPair();
		Date now = new Date();
		// Self-signed: issuer and subject are the same name. The serial is the current time in
		// milliseconds, and validity runs 86,400,000 ms, one day.
		X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(new X500Name(dn),
				BigInteger.valueOf(now.getTime()), now, new Date(now.getTime() + 86_400_000L), new X500Name(dn), keys.getPublic())
				.build(new JcaContentSignerBuilder("EC".equals(algorithm) ? "SHA256withECDSA" : "SHA256withRSA").build(keys.getPrivate())));
		certOut[0] = cert;
		KeyStore store = KeyStore.getInstance("PKCS12");
		// Loading with null creates an empty key store before the entry is added.
		store.load(null, null);
		// Stored under alias key with the same password as the file, the values the tests pass to
		// the signer.
		store.setKeyEntry("key", keys.getPrivate(), PW, new Certificate[] { cert });
		// nanoTime keeps file names apart when one test writes several stores.
		File file = dir.resolve(algorithm + System.nanoTime() + ".p12").toFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			store.store(out, PW);
		}
		return file;
	}
}
