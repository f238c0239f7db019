package de.galrovex.signme.api.ocsp;

import com.google.common.base.Preconditions;

import java.io.IOException;

import org.bouncycastle.cert.X509CertificateHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helps creating OCSP requests and handle OCSP responses.
 * 
 */
final class OCSPRequestManager {

	private static final Logger LOG = LoggerFactory.getLogger(OCSPRequestManager.class);

	/**
	 * Constructor.
	 */
	public OCSPRequestManager() {
	}

	/**
	 * Generate a {@link OCSPRequest}.
	 * 
	 * @param issuerCertificate
	 * @param subjectCertificate
	 * @return {@link OCSPRequest}
	 */
	public OCSPRequest createOCSPRequest(X509CertificateHolder issuerCertificate,
			X509CertificateHolder subjectCertificate) {
		// Throws IllegalArgumentException when the subject certificate names no OCSP responder URL
		// or the request cannot be built.
		OCSPRequest ocspRequest = new OCSPRequest(issuerCertificate, subjectCertificate);
		if (LOG.isDebugEnabled()) {
			LOG.debug("created ocspRequest=" + ocspRequest);
		}
		return ocspRequest;
	}

	/**
	 * Process an OCSPResponse.
	 * 
	 * @param encodedOCSPResponse
	 *            encoded OCSP response
	 * @param initiatedForOCSPRequest
	 *            {@link OCSPRequest}. This is the request that this response was
	 *            created for.
	 * @return {@link OCSPResponse} never null
	 * @throws IllegalArgumentException
	 * @throws IOException
	 */
	public OCSPResponse handleOCSPResponse(byte[] encodedOCSPResponse, OCSPRequest initiatedForOCSPRequest)
			throws IOException {
		Preconditions.checkArgument(encodedOCSPResponse != null, "encodedOCSPResponse must not be null");
		Preconditions.checkArgument(initiatedForOCSPRequest != null, "initiatedForOCSPRequest must not be null");

		OCSPResponse oscpResponse = new OCSPResponse(encodedOCSPResponse);
		// With debug logging on, every response is logged. Otherwise only unsuccessful responses
		// or responses with an invalid signature are logged, at info level.
		if (LOG.isDebugEnabled()) {
			LOG.debug("decoded oscpResponse=" + oscpResponse);
		} else if (!oscpResponse.isStatusSuccessful() || !oscpResponse.isSignatureValid()) {
			LOG.info("decoded unsuccessful oscpResponse=" + oscpResponse);
		}

		// In this method, status and signature affect only logging. The response is still checked
		// against its request and returned.
		oscpResponse.checkAgainstRequest(initiatedForOCSPRequest);
		if (LOG.isDebugEnabled()) {
			LOG.debug("check against initiatedForOCSPRequest=" + initiatedForOCSPRequest + " o.k.");
		}
		return oscpResponse;
	}

}
