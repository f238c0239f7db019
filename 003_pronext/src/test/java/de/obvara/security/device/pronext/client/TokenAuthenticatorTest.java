/*
 * Tests TokenAuthenticator, which sends a JWT naming the user to the identity provider and gets
 * back a token whose subject the server reports. Without a shared secret the JWT goes unsigned;
 * with one it is signed. Once the server is given a secret and an expected issuer, it refuses
 * unsigned JWTs and JWTs signed with another secret. The server is shared across the JVM, so both
 * settings are reset in finally.
 */
package de.obvara.security.device.pronext.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import de.obvara.security.app.AuthenticationFailed;
import de.obvara.security.app.SecurityApplicationException;
import de.obvara.security.device.pronext.StandIn;
import de.obvara.stubs.pronext.ProNextServer;
import de.obvara.tools.crypto.Secret;
import de.obvara.tools.functor.Args;

class TokenAuthenticatorTest {

    /**
     * This text is 36 bytes, that is 288 bits; the wrong secret below is 33 bytes, 264 bits, so
     * both reach 256 bits.
     */
    private static final byte[] SECRET = "a shared secret of at least 256 bits".getBytes(StandardCharsets.UTF_8);

    static final ProNextServer server = StandIn.SERVER;

    @Test
    void authenticatesNamedUserWithPlainOrSignedJwt() throws Exception {
        TokenAuthenticator plain = authenticator(null);
        assertEquals("alice", server.subjectOf(plain.authenticate(Args.create().put(TokenAuthenticator.ARG_USER_NAME, "alice"))));

        // From here the server checks signature and issuer, until the finally block clears both.
        server.setSharedSecret(SECRET);
        server.setExpectedIssuer("example-app");
        try {
            TokenAuthenticator signed = authenticator(new Secret(SECRET));
            assertEquals("bob", server.subjectOf(signed.authenticate(Args.create().put(TokenAuthenticator.ARG_USER_NAME, "bob"))));
            // a plain JWT and one signed with another secret are refused by the IdP
            assertThrows(SecurityApplicationException.class, () -> plain.authenticate(Args.create().put(TokenAuthenticator.ARG_USER_NAME, "alice")));
            TokenAuthenticator wrong = authenticator(new Secret("another secret, also of 256 bits!".getBytes(StandardCharsets.UTF_8)));
            assertThrows(SecurityApplicationException.class, () -> wrong.authenticate(Args.create().put(TokenAuthenticator.ARG_USER_NAME, "bob")));
        } finally {
            server.setSharedSecret(null);
            server.setExpectedIssuer(null);
        }
    }

    @Test
    void refusesMissingUserNameBeforeAnyRequest() {
        // a request without a subject would be refused by the IdP: SecurityApplicationException
        TokenAuthenticator authenticator = authenticator(null);
        // An absent user name and an empty one both count as missing.
        assertThrows(AuthenticationFailed.class, () -> authenticator.authenticate(Args.create()));
        assertThrows(AuthenticationFailed.class, () -> authenticator.authenticate(Args.create().put(TokenAuthenticator.ARG_USER_NAME, "")));
    }

    private static TokenAuthenticator authenticator(Secret secret) {
        TokenAuthenticator authenticator = new TokenAuthenticator(new IdpClient(server.getUrl()));
        authenticator.setSharedSecret(secret);
        // The issuer matches what the server is told to expect, and initialization follows the
        // setters before any use.
        authenticator.setIssuer("example-app");
        authenticator.initializeAfterConstruction();
        return authenticator;
    }
}
