package de.obvara.tools.functor;

/**
 * Typed access to named arguments.
 */
public final class ArgTools {

	private ArgTools() {
	}

	/** The argument as a string, or defaultValue when it is not given. */
	public static String getString(IArgs args, String name, String defaultValue) {
		Object value = args.get(name);
		return value == null ? defaultValue : value.toString();
	}
}
