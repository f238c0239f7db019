/*
 * Holds one signature value as an ISignatureData; create() builds it, and the protected
 * constructor lets ExtendedSignatureData extend it.
 */
package de.obvara.security.signature.common;

/**
 * A signature value alone.
 */
public class SignatureData implements ISignatureData {

	private final byte[] signature;

	protected SignatureData(byte[] signature) {
		this.signature = signature;
	}

	public static SignatureData create(byte[] signature) {
		return new SignatureData(signature);
	}

	@Override
	public byte[] getSignature() {
		return signature;
	}
}
