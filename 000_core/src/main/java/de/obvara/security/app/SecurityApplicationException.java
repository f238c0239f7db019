package de.obvara.security.app;

/**
 * The checked exception of the security applications: signing, sealing and authentication.
 */
public class SecurityApplicationException extends Exception {

	private static final long serialVersionUID = 1L;

	public SecurityApplicationException(String message) {
		super(message);
	}

	public SecurityApplicationException(Throwable cause) {
		super(cause);
	}

	public SecurityApplicationException(String message, Throwable cause) {
		super(message, cause);
	}
}
