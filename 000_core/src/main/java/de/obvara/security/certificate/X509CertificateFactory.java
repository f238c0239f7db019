/*
 * Decodes CRLs through one JCA X.509 certificate factory, made when the class loads and shared by
 * every caller of get().
 */
package de.obvara.security.certificate;

import de.obvara.security.crl.IX509CRL;

import java.io.InputStream;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;

/**
 * Decodes X.509 objects.
 */
public final class X509CertificateFactory {

	private static final X509CertificateFactory INSTANCE = new X509CertificateFactory();

	private final CertificateFactory factory;

	private X509CertificateFactory() {
		try {
			factory = CertificateFactory.getInstance("X.509");
		} catch (CertificateException e) {
			// Every Java platform has to provide the X.509 type, so this failure is unexpected; it
			// surfaces as an error during class initialization.
			throw new IllegalStateException(e);
		}
	}

	public static X509CertificateFactory get() {
		return INSTANCE;
	}

	/** Decodes a DER or PEM encoded CRL. */
	public IX509CRL createCRL(InputStream input) throws CRLException {
		X509CRL crl = (X509CRL) factory.generateCRL(input);
		// The lambda implements IX509CRL and answers the decoded CRL on each call.
		return () -> crl;
	}
}
