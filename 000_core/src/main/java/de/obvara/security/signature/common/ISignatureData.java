package de.obvara.security.signature.common;

/**
 * The result of one signature task.
 */
public interface ISignatureData {

	/** The encoded signature value. */
	byte[] getSignature();
}
