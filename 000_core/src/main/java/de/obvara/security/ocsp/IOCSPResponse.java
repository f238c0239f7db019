package de.obvara.security.ocsp;

import org.bouncycastle.cert.ocsp.BasicOCSPResp;

/**
 * A basic OCSP response.
 */
public interface IOCSPResponse {

	BasicOCSPResp getBasicOCSPResp();
}
