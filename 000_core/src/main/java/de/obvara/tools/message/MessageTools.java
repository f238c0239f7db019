package de.obvara.tools.message;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives the message bundle of a class: the file Messages.properties in the class's package.
 */
public final class MessageTools {

	private MessageTools() {
	}

	public static IMessageBundle getMessageBundle(Class<?> type) {
		ResourceBundle bundle = ResourceBundle.getBundle(type.getPackageName() + ".Messages", Locale.ROOT, type.getClassLoader());
		return (key, args) -> MessageFormat.format(bundle.getString(key), args);
	}
}
