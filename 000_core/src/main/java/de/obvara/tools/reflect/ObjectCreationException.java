package de.obvara.tools.reflect;

/**
 * An object could not be created, e.g. by reflection from its class.
 */
public class ObjectCreationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectCreationException(String message, Throwable cause) {
		super(message, cause);
	}
}
