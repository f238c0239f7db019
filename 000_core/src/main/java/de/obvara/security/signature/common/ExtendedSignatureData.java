/*
 * Adds the signer's certificate and the validation data to a bare signature value, so one result
 * carries everything to embed with it; create() is the public way in, while the protected
 * constructor stays open to subclasses.
 */
package de.obvara.security.signature.common;

import de.obvara.security.certificate.IX509PublicKeyCertificate;
import de.obvara.security.validation.IExtendedValidationData;

/**
 * A signature value with the signer's certificate (may be null) and the validation data to embed
 * with it.
 */
public class ExtendedSignatureData extends SignatureData {

	private final IX509PublicKeyCertificate certificate;
	private final IExtendedValidationData validationData;

	protected ExtendedSignatureData(byte[] signature, IX509PublicKeyCertificate certificate,
			IExtendedValidationData validationData) {
		super(signature);
		this.certificate = certificate;
		this.validationData = validationData;
	}

	public static ExtendedSignatureData create(byte[] signature, IX509PublicKeyCertificate certificate,
			IExtendedValidationData validationData) {
		return new ExtendedSignatureData(signature, certificate, validationData);
	}

	/**
	 * Answers the validation data exactly as passed to create(); nothing here checks it for null.
	 */
	public IExtendedValidationData getValidationData() {
		return validationData;
	}
}
