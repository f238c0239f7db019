/*
 * Builds a single-certificate OCSP request and finds the responder URL to send it to. The
 * constructor derives the certificate ID from the issuer certificate and the subject's serial
 * number, encodes it into a request, and reads the URL from the subject's Authority Information
 * Access extension. Any failure surfaces as IllegalArgumentException, so a constructed object
 * always holds a request, an ID and a URL. Callers send getEncoded() to getOcspServerUrl() and use
 * getCertificateId() to match the response.
 */
package de.galrovex.signme.api.ocsp;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.Instant;

import org.bouncycastle.asn1.ASN1IA5String;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents an OCSP request for one certificate.
 * 
 */
final class OCSPRequest {

	private static final Logger LOG = LoggerFactory.getLogger(OCSPRequest.class);

	/**
	 * Object identifier of the Authority Information Access certificate extension, which lists how
	 * to reach services of the issuing authority.
	 */
	private static final ASN1ObjectIdentifier AUTHORITY_INFO_ACCESS_OID = new ASN1ObjectIdentifier(
			"1.3.6.1.5.5.7.1.1");

	/**
	 * Access method identifier marking an OCSP responder entry inside that extension.
	 */
	private static final ASN1ObjectIdentifier OCSP_AD_OID = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.48.1");

	/**
	 * Field initializers run before the constructor body, so this is the creation time even if the
	 * rest of construction is slow.
	 */
	private final Instant createdTimestamp = Instant.now();

	private final OCSPReq ocspReq;

	private final String issuerName;

	private final X509CertificateHolder issuerCertificate;

	private final CertificateID certificateId;

	private URL ocspServerUrl;

	/**
	 * One provider instance shared by all requests; it supplies the SHA-1 digest for each
	 * certificate ID.
	 */
	private static final BouncyCastleProvider provider = new BouncyCastleProvider();

	/**
	 * @param issuerCertificate
	 *            never null
	 * @param subjectCertificate
	 *            never null
	 */
	protected OCSPRequest(X509CertificateHolder issuerCertificate, X509CertificateHolder subjectCertificate) {
		Preconditions.checkNotNull(issuerCertificate, "issuerCertificate");
		Preconditions.checkNotNull(subjectCertificate, "subjectCertificate");
		try {
			// Taken from the subject field of issuerCertificate. It is used only by toString().
			issuerName = issuerCertificate.getSubject().toString();
			this.issuerCertificate = issuerCertificate;

			DigestCalculatorProvider digCalcProv = new JcaDigestCalculatorProviderBuilder().setProvider(provider)
					.build();
			// The ID combines SHA-1 hashes of the issuer's name and public key with the subject
			// serial number; the response must carry the same value to match.
			certificateId = new CertificateID(digCalcProv.get(CertificateID.HASH_SHA1), issuerCertificate,
					subjectCertificate.getSerialNumber());

			OCSPReqBuilder gen = new OCSPReqBuilder();
			gen.addRequest(certificateId);

			// Built without a signer, so the request is unsigned and holds exactly the one ID
			// added above.
			ocspReq = gen.build();

			this.ocspServerUrl = getOcspServerURL(subjectCertificate);
		} catch (Exception e) {
			String message = "problem generating OCSP request: " + e.getMessage();
			throw new IllegalArgumentException(message, e);
		}
		if (ocspServerUrl == null) {
			String message = "problem generating OCSP request, because ocspServerUrl is null";
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Returns a URL or throws; it never returns null.
	 */
	private URL getOcspServerURL(X509CertificateHolder subjectCertificate) throws MalformedURLException {
		Extension extensionValue = subjectCertificate.getExtension(AUTHORITY_INFO_ACCESS_OID);
		if (extensionValue != null) {
			// The extension value is an octet string wrapping a DER-encoded access description
			// sequence, so its octets are parsed again.
			ASN1OctetString ocspServerUrlDER = extensionValue.getExtnValue();

			AuthorityInformationAccess authorityInformationAccess = AuthorityInformationAccess
					.getInstance(ocspServerUrlDER.getOctets());
			AccessDescription[] accessDescriptions = authorityInformationAccess.getAccessDescriptions();
			GeneralName generalNameUrl = null;
			// With a CA-issuers entry followed by an OCSP entry, the loop skips the first and
			// stops at the second.
			for (int i = 0; i < accessDescriptions.length; i++) {
				AccessDescription accessDescription = accessDescriptions[i];
				if (OCSP_AD_OID.equals(accessDescription.getAccessMethod())) {
					generalNameUrl = accessDescription.getAccessLocation();
					break;
				}
			}

			// Only the first OCSP entry counts; if it is not a URI, this throws even when a later
			// OCSP entry holds one.
			if (generalNameUrl != null && generalNameUrl.getTagNo() == GeneralName.uniformResourceIdentifier) {
				String ocspServerUrlStr = ASN1IA5String.getInstance(generalNameUrl.getName()).getString();
				// A scheme with no installed URL handler makes this throw MalformedURLException,
				// which the constructor wraps.
				URL ocspServerUrl = new URL(ocspServerUrlStr);
				LOG.info("ocspServerUrl=" + ocspServerUrl);
				return ocspServerUrl;
			}
			String msg = "no OCSP access method defined for certificate with OID='" + OCSP_AD_OID + "'";
			LOG.info(msg);
			throw new IllegalArgumentException(msg);
		}
		String msg = "no OCSP access method defined for certificate, because no extension='"
				+ AUTHORITY_INFO_ACCESS_OID + "'";
		LOG.info(msg);
		throw new IllegalArgumentException(msg);
	}

	/**
	 * @return never null
	 * @see OCSPReq#getEncoded()
	 */
	public final byte[] getEncoded() {
		try {
			// Returns the DER encoding; the checked IOException becomes an unchecked one.
			return ocspReq.getEncoded();
		} catch (IOException e) {
			String message = "problem encodeing OCSP request: " + e.getMessage();
			throw new IllegalStateException(message, e);
		}
	}

	/**
	 * @return never null
	 */
	public Instant getCreatedTimestamp() {
		return createdTimestamp;
	}

	/**
	 * @return never null
	 */
	public final CertificateID getCertificateId() {
		return certificateId;
	}

	/**
	 * @return never null
	 */
	public final X509CertificateHolder getIssuerCertificate() {
		return issuerCertificate;
	}

	/**
	 * @return never null
	 */
	public final URL getOcspServerUrl() {
		return ocspServerUrl;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OCSPRequest [");
		// The identity hash is added only when debug logging is on, to tell instances apart.
		if (LOG.isDebugEnabled()) {
			builder.append(super.toString());
		}
		if (createdTimestamp != null) {
			builder.append("createdTimestamp=").append(createdTimestamp).append(", ");
		}
		if (issuerName != null) {
			builder.append("certificateId.issuerName=").append(issuerName).append(", ");
		}
		if (certificateId != null) {
			builder.append("certificateId.serialNumber=").append(certificateId.getSerialNumber()).append(", ");
		}
		if (ocspServerUrl != null) {
			builder.append("ocspServerUrl=").append(ocspServerUrl);
		}
		builder.append("]");
		return builder.toString();
	}

}
