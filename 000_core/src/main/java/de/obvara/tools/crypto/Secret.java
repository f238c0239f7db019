package de.obvara.tools.crypto;

/**
 * Secret key material, such as a shared secret.
 */
public class Secret {

	private final byte[] bytes;

	public Secret(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	public byte[] getBytes() {
		return bytes.clone();
	}
}
