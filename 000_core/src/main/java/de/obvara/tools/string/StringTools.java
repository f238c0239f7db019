package de.obvara.tools.string;

/**
 * String helpers.
 */
public final class StringTools {

	private StringTools() {
	}

	/** True for null and for the empty string. */
	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
