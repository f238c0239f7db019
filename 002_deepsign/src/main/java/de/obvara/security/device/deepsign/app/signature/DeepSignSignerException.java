/*
 * Checked exception for failures of the remote signing device and its signers; DeepSignDevice
 * raises it for token request I/O or parse errors and for refusals.
 */
package de.obvara.security.device.deepsign.app.signature;

import de.obvara.security.app.SecurityApplicationException;

/**
 * A failure of the DeepSign device or its signers.
 */
public class DeepSignSignerException extends SecurityApplicationException {

	private static final long serialVersionUID = 1L;

	public DeepSignSignerException(String message) {
		super(message);
	}

	public DeepSignSignerException(Throwable cause) {
		super(cause);
	}

	public DeepSignSignerException(String message, Throwable cause) {
		super(message, cause);
	}
}
