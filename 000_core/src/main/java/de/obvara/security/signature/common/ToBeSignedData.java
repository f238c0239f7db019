package de.obvara.security.signature.common;

/**
 * The data of a task as a signer gets it: its digest.
 */
public class ToBeSignedData {

	private final Digest digest;

	public ToBeSignedData(Digest digest) {
		this.digest = digest;
	}

	public Digest getDigest() {
		return digest;
	}
}
