package de.obvara.security.app;

/**
 * Authentication was refused: the credentials are missing, wrong or not accepted.
 */
public class AuthenticationFailed extends SecurityApplicationException {

	private static final long serialVersionUID = 1L;

	public AuthenticationFailed(String message) {
		super(message);
	}

	public AuthenticationFailed(Throwable cause) {
		super(cause);
	}
}
