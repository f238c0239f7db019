package de.obvara.tools.exception;

/**
 * Helpers for exceptions and their cause chains.
 */
public final class ExceptionTools {

	private ExceptionTools() {
	}

	/** True when the exception or one of its causes is of the given type. */
	public static boolean isInChain(Throwable exception, Class<? extends Throwable> type) {
		for (Throwable current = exception; current != null; current = current.getCause()) {
			if (type.isInstance(current)) {
				return true;
			}
		}
		return false;
	}

	/** The exception itself when it is unchecked, otherwise a RuntimeException wrapping it. */
	public static RuntimeException wrap(Throwable exception) {
		if (exception instanceof RuntimeException runtimeException) {
			return runtimeException;
		}
		return new RuntimeException(exception.getMessage(), exception);
	}
}
