/*
 * Gives the package's classes one shared message bundle, loaded once through MessageTools; it
 * cannot be instantiated.
 */
package de.obvara.security.device.pronext.client;

import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

/**
 * The messages of this package (Messages.properties).
 */
public final class PACKAGE {

    public static final IMessageBundle Messages = MessageTools.getMessageBundle(PACKAGE.class);

    private PACKAGE() {
    }
}
