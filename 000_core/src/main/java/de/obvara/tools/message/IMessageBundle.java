package de.obvara.tools.message;

/**
 * Localized messages of one package, looked up by key and formatted with their arguments.
 */
public interface IMessageBundle {

	String getString(String key, Object... args);
}
