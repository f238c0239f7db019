/*
 * Holds a signer's options; so far only the validation data options, created once and changed in
 * place through their getter.
 */
package de.obvara.security.app.signature;

/**
 * The options of a signer.
 */
public class SignatureOptions {

	private final ValidationDataOptions validationDataOptions = new ValidationDataOptions();

	public ValidationDataOptions getValidationDataOptions() {
		return validationDataOptions;
	}
}
