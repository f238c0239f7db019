/*
 * Tests how AuthenticationContext keeps a user's token. ensureAuthenticated authenticates once,
 * reuses the token while it is under five minutes old, and refreshes it at the identity provider
 * after that. AgingContext shifts the reported issuing time back by age, so the token looks older
 * without the test waiting.
 */
package de.obvara.security.device.pronext.device;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.Instant;

import org.junit.jupiter.api.Test;

import de.obvara.security.app.SecurityApplicationException;
import de.obvara.security.device.pronext.StandIn;
import de.obvara.security.device.pronext.client.IdpClient;
import de.obvara.security.device.pronext.client.TokenAuthenticator;
import de.obvara.stubs.pronext.ProNextServer;
import de.obvara.tools.functor.Args;

class AuthenticationContextTest {

    static final ProNextServer server = StandIn.SERVER;

    /** A context whose token can be made older without waiting. */
    static class AgingContext extends AuthenticationContext {
        Duration age = Duration.ZERO;

        AgingContext(TokenAuthenticator authenticator, IdpClient idpClient) {
            super(authenticator, Args.create().put(TokenAuthenticator.ARG_USER_NAME, "dave"), idpClient);
        }

        @Override
        protected Instant getTokenIssuingTime() {
            // Subtracting age makes a token issued now look issued age ago; an age of 6 minutes
            // puts it past the five-minute limit.
            return super.getTokenIssuingTime().minus(age);
        }
    }

    @Test
    void keepsUserAuthenticatedAndRefreshesAfterFiveMinutes() throws Exception {
        IdpClient idp = new IdpClient(server.getUrl());
        TokenAuthenticator authenticator = new TokenAuthenticator(idp);
        authenticator.initializeAfterConstruction();
        AgingContext context = new AgingContext(authenticator, idp);
        assertTrue(context.isAuthenticationPrincipalAvailable());

        context.ensureAuthenticated();
        byte[] first = context.getToken();
        assertEquals("dave", server.subjectOf(first));
        // Four minutes is below the limit, so the same token is kept.
        context.age = Duration.ofMinutes(4);
        context.ensureAuthenticated();
        assertArrayEquals(first, context.getToken());

        context.age = Duration.ofMinutes(6);
        context.ensureAuthenticated();
        byte[] refreshed = context.getToken();
        assertEquals("dave", server.subjectOf(refreshed));
        // After the refresh, the old token no longer resolves to a subject at the server.
        assertNull(server.subjectOf(first));

        // Deauthentication drops both the token and the authenticated state.
        context.deauthenticate();
        assertFalse(context.isAuthenticated());
        assertNull(context.getToken());

        // the IdP refuses to refresh a token it has replaced
        context.setToken(first);
        // Setting the token by hand lets refresh be called directly, and the refusal surfaces as
        // SecurityApplicationException.
        assertThrows(SecurityApplicationException.class, context::refresh);
    }
}
