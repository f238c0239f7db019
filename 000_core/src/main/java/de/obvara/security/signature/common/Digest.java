package de.obvara.security.signature.common;

/**
 * A digest value with the name of its algorithm (for example "SHA-256").
 */
public class Digest {

	private final String algorithmName;
	private final byte[] bytes;

	public Digest(String algorithmName, byte[] bytes) {
		this.algorithmName = algorithmName;
		this.bytes = bytes;
	}

	public String getAlgorithmName() {
		return algorithmName;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
