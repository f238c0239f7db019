package de.obvara.security.signature.common;

/**
 * One item of a batch to sign: what is to be signed, its name, and the signature once it is made.
 */
public class SignatureTask {

	public String name;

	public final ToBeSignedData toBeSignedData;

	/** The signature, set when the signer completes the task. */
	public ISignatureData signatureData;

	public SignatureTask(ToBeSignedData toBeSignedData) {
		this.toBeSignedData = toBeSignedData;
	}
}
