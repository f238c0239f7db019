/*
 * Stand-in for the certificate authorities behind the real services: a small in-memory test PKI
 * (a root CA, an issuing CA, an OCSP responder certificate and the end certificates issued for
 * the stand-ins), with CRLs and OCSP responses built with BouncyCastle. Nothing is committed: all
 * keys and certificates are made when the PKI is created.
 */
package de.obvara.stubs;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CRLConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cert.ocsp.BasicOCSPRespBuilder;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.OCSPRespBuilder;
import org.bouncycastle.cert.ocsp.Req;
import org.bouncycastle.cert.ocsp.RespID;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.UnknownStatus;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

public final class TestPki {

	/** A key pair with the certificate the PKI issued for it. */
	public record Issued(KeyPair keyPair, X509Certificate certificate) {
	}

	private record Revocation(X500Principal issuer, Date time, int reason) {
	}

	private static final long DAY_MS = 24L * 60 * 60 * 1000;
	private final SecureRandom random = new SecureRandom();
	private final Map<BigInteger, Revocation> revoked = new ConcurrentHashMap<>();
	private final Set<BigInteger> issued = ConcurrentHashMap.newKeySet();

	public final Issued root;
	public final Issued ca;
	public final Issued ocspResponder;

	/** Setting: the OCSP URL written into the AIA extension of end certificates (null: none). */
	private volatile String ocspUrl;

	public TestPki() {
		this(null);
	}

	public TestPki(String ocspUrl) {
		this.ocspUrl = ocspUrl;
		try {
			KeyPair rootKeys = keyPair("RSA");
			root = new Issued(rootKeys, build("CN=Test Root CA,O=Test PKI,C=DE", rootKeys, null, true, null));
			KeyPair caKeys = keyPair("RSA");
			ca = new Issued(caKeys, build("CN=Test Issuing CA,O=Test PKI,C=DE", caKeys, root, true, null));
			KeyPair ocspKeys = keyPair("RSA");
			// OCSPResponse.checkAgainstRequest (001_api) accepts only responders whose name holds this organisation
			ocspResponder = new Issued(ocspKeys, build("CN=Test OCSP Responder,O=D-Trust GmbH,C=DE", ocspKeys, ca, false,
					b -> b.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_OCSPSigning))));
		} catch (GeneralSecurityException | OperatorCreationException | java.io.IOException e) {
			throw new IllegalStateException("test PKI cannot be created", e);
		}
	}

	public void setOcspUrl(String ocspUrl) {
		this.ocspUrl = ocspUrl;
	}

	public String getOcspUrl() {
		return ocspUrl;
	}

	/** Issues an end certificate from the issuing CA for a new key pair ("RSA" or "EC"). */
	public Issued issue(String subjectDn, String keyAlgorithm) {
		try {
			KeyPair keys = keyPair(keyAlgorithm);
			String url = ocspUrl;
			return new Issued(keys, build(subjectDn, keys, ca, false, b -> {
				b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment));
				if (url != null) {
					b.addExtension(Extension.authorityInfoAccess, false, new AuthorityInformationAccess(
							AccessDescription.id_ad_ocsp, new GeneralName(GeneralName.uniformResourceIdentifier, url)));
				}
			}));
		} catch (GeneralSecurityException | OperatorCreationException | java.io.IOException e) {
			throw new IllegalStateException("certificate cannot be issued", e);
		}
	}

	/** Issues a TLS server certificate for this machine (127.0.0.1 and localhost). */
	public Issued issueTlsServer() {
		try {
			KeyPair keys = keyPair("RSA");
			return new Issued(keys, build("CN=localhost,O=Test PKI,C=DE", keys, ca, false, b -> {
				b.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
				b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
						new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost") }));
			}));
		} catch (GeneralSecurityException | OperatorCreationException | java.io.IOException e) {
			throw new IllegalStateException("certificate cannot be issued", e);
		}
	}

	/** Revokes a certificate; its reason is a {@link CRLReason} value. */
	public void revoke(X509Certificate certificate, int reason) {
		revoked.put(certificate.getSerialNumber(), new Revocation(certificate.getIssuerX500Principal(), new Date(), reason));
	}

	public boolean isRevoked(X509Certificate certificate) {
		return revoked.containsKey(certificate.getSerialNumber());
	}

	/** The current CRL of a CA of this PKI ({@link #root} or {@link #ca}). */
	public X509CRL crl(Issued issuer) {
		try {
			Date now = new Date();
			X509v2CRLBuilder builder = new X509v2CRLBuilder(new JcaX509CertificateHolder(issuer.certificate()).getSubject(), now);
			builder.setNextUpdate(new Date(now.getTime() + DAY_MS));
			revoked.forEach((serial, revocation) -> {
				if (revocation.issuer().equals(issuer.certificate().getSubjectX500Principal())) {
					builder.addCRLEntry(serial, revocation.time(), revocation.reason());
				}
			});
			return new JcaX509CRLConverter().getCRL(builder.build(signer(issuer.keyPair())));
		} catch (GeneralSecurityException | OperatorCreationException e) {
			throw new IllegalStateException("CRL cannot be built", e);
		}
	}

	/** An encoded OCSP response for a certificate issued by the issuing CA. */
	public byte[] ocspResponse(X509Certificate subject) {
		try {
			CertificateID id = new CertificateID(new JcaDigestCalculatorProviderBuilder().build().get(CertificateID.HASH_SHA1),
					new JcaX509CertificateHolder(ca.certificate()), subject.getSerialNumber());
			return answer(List.of(id)).getEncoded();
		} catch (GeneralSecurityException | OperatorCreationException | OCSPException | java.io.IOException e) {
			throw new IllegalStateException("OCSP response cannot be built", e);
		}
	}

	/** Answers an OCSP request: GOOD, REVOKED or, for another issuer or a serial it never issued, UNKNOWN. */
	public OCSPResp answer(OCSPReq request) throws OCSPException {
		List<CertificateID> ids = new ArrayList<>();
		for (Req req : request.getRequestList()) {
			ids.add(req.getCertID());
		}
		return answer(ids);
	}

	private OCSPResp answer(List<CertificateID> ids) throws OCSPException {
		try {
			X509CertificateHolder responderHolder = new JcaX509CertificateHolder(ocspResponder.certificate());
			BasicOCSPRespBuilder builder = new BasicOCSPRespBuilder(new RespID(responderHolder.getSubject()));
			X509CertificateHolder caHolder = new JcaX509CertificateHolder(ca.certificate());
			Date now = new Date();
			for (CertificateID id : ids) {
				CertificateStatus status = CertificateStatus.GOOD;
				if (!id.matchesIssuer(caHolder, new JcaDigestCalculatorProviderBuilder().build()) || !issued.contains(id.getSerialNumber())) {
					status = new UnknownStatus();
				} else if (revoked.containsKey(id.getSerialNumber())) {
					Revocation revocation = revoked.get(id.getSerialNumber());
					status = new RevokedStatus(revocation.time(), revocation.reason());
				}
				builder.addResponse(id, status, now, new Date(now.getTime() + DAY_MS));
			}
			return new OCSPRespBuilder().build(OCSPRespBuilder.SUCCESSFUL,
					builder.build(signer(ocspResponder.keyPair()), new X509CertificateHolder[] { responderHolder }, now));
		} catch (GeneralSecurityException | OperatorCreationException e) {
			throw new OCSPException("OCSP response cannot be signed", e);
		}
	}

	private interface Extensions {
		void add(X509v3CertificateBuilder builder) throws java.io.IOException;
	}

	private X509Certificate build(String subjectDn, KeyPair keys, Issued issuer, boolean isCa, Extensions extensions)
			throws GeneralSecurityException, OperatorCreationException, java.io.IOException {
		X500Name subject = new X500Name(subjectDn);
		X500Name issuerName = issuer == null ? subject : new JcaX509CertificateHolder(issuer.certificate()).getSubject();
		Date now = new Date();
		X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuerName, new BigInteger(64, random).abs(),
				new Date(now.getTime() - DAY_MS), new Date(now.getTime() + 365 * DAY_MS), subject, keys.getPublic());
		if (isCa) {
			builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
			builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
		}
		if (extensions != null) {
			extensions.add(builder);
		}
		KeyPair signerKeys = issuer == null ? keys : issuer.keyPair();
		X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(builder.build(signer(signerKeys)));
		issued.add(certificate.getSerialNumber());
		return certificate;
	}

	private static ContentSigner signer(KeyPair keys) throws OperatorCreationException {
		String algorithm = keys.getPrivate().getAlgorithm().startsWith("EC") ? "SHA256withECDSA" : "SHA256withRSA";
		return new JcaContentSignerBuilder(algorithm).build(keys.getPrivate());
	}

	private static KeyPair keyPair(String algorithm) throws GeneralSecurityException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
		if ("EC".equals(algorithm)) {
			generator.initialize(new ECGenParameterSpec("secp256r1"));
		} else {
			generator.initialize(2048);
		}
		return generator.generateKeyPair();
	}
}
