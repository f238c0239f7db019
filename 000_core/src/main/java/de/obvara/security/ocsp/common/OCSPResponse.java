/*
 * Wraps a Bouncy Castle basic OCSP response so it can travel as an IOCSPResponse; the getter
 * answers the very object given.
 */
package de.obvara.security.ocsp.common;

import de.obvara.security.ocsp.IOCSPResponse;

import org.bouncycastle.cert.ocsp.BasicOCSPResp;

/**
 * An OCSP response held as its basic response.
 */
public class OCSPResponse implements IOCSPResponse {

	private final BasicOCSPResp basicOCSPResp;

	public OCSPResponse(BasicOCSPResp basicOCSPResp) {
		this.basicOCSPResp = basicOCSPResp;
	}

	@Override
	public BasicOCSPResp getBasicOCSPResp() {
		return basicOCSPResp;
	}
}
