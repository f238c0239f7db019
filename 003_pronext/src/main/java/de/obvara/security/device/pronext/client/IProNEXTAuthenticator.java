package de.obvara.security.device.pronext.client;

import de.obvara.security.app.SecurityApplicationException;
import de.obvara.tools.functor.IArgs;

import java.io.IOException;

/**
 * Authenticates a user at the identity provider and answers the access token it issues.
 */
public interface IProNEXTAuthenticator {

    byte[] authenticate(IArgs authenticationData) throws SecurityApplicationException, IOException;

    /**
     * Whether the principal this authenticator authenticates with can be had now.
     */
    boolean isAvailable();
}
