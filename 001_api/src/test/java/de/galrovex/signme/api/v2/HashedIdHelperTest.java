/*
 * Checks two helpers: the hashed identity id, built as the Base64 text of a SHA-256 digest and
 * read back out of a certificate extension, and the string shortening used for anonymised output.
 * Test certificates are built on the fly as self-signed EC certificates, with or without that
 * extension.
 */
package de.galrovex.signme.api.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;

class HashedIdHelperTest {

	@Test
	void hashesIdentityIdAndReadsItFromCertificate() throws Exception {
		// The expected hash is computed independently: SHA-256 over the UTF-8 bytes of the id,
		// then standard Base64.
		String expected = Base64.getEncoder().encodeToString(
				MessageDigest.getInstance("SHA-256").digest("identity-4711".getBytes(StandardCharsets.UTF_8)));
		assertEquals(expected, HashedIdHelper.getHashedIdFromIdentityId("identity-4711"));

		// The extension text holds semicolon-separated key:value entries, and the hash is found
		// under the ID: key even when other entries surround it.
		assertEquals(expected, HashedIdHelper.getHashedIdFromCertificate(certificate("Role:A;ID:" + expected + ";X:y")));
		// Refused here and below: an entry without the ID: key, a lone ID: value with no other
		// entry or separator, and a certificate with no extension at all.
		assertThrows(IllegalArgumentException.class, () -> HashedIdHelper.getHashedIdFromCertificate(certificate("Role:A;" + expected + ";")));
		assertThrows(IllegalArgumentException.class, () -> HashedIdHelper.getHashedIdFromCertificate(certificate("ID:" + expected)));
		assertThrows(IllegalArgumentException.class, () -> HashedIdHelper.getHashedIdFromCertificate(certificate(null)));
	}

	@Test
	void anonymisesLongValuesOnly() {
		// Eight characters keep two at each end around an ellipsis, while seven characters are
		// masked entirely.
		assertEquals("ab...gh", StringHelper.toAnonData("abcdefgh"));
		assertEquals("***", StringHelper.toAnonData("abcdefg"));
		// Twelve characters keep three at each end joined by a percent sign, and a five-character
		// value comes back unchanged.
		assertEquals("abc%jkl", StringHelper.toShortId("abcdefghijkl"));
		assertEquals("short", StringHelper.toShortId("short"));
		// With a keep count of one and the given filler, "abcz" keeps its first and last
		// character.
		assertEquals("a#z", StringHelper.toAnon("abcz", 1, "#"));
	}

	/**
	 * Builds a self-signed certificate over a fresh 256-bit EC key, valid for 86,400,000 ms, that
	 * is 24 hours; a null argument leaves out the extension so the missing case can be tested.
	 */
	private static X509Certificate certificate(String additionalInformation) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
		generator.initialize(256);
		KeyPair keys = generator.generateKeyPair();
		X500Name name = new X500Name("CN=Test");
		Date now = new Date();
		X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, now,
				new Date(now.getTime() + 86_400_000L), name, keys.getPublic());
		if (additionalInformation != null) {
			builder.addExtension(new ASN1ObjectIdentifier("1.3.36.8.3.15"), false, new DERUTF8String(additionalInformation));
		}
		return new JcaX509CertificateConverter().getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));
	}
}
