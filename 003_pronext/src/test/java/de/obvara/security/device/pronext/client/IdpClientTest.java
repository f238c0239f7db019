package de.obvara.security.device.pronext.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.nimbusds.jwt.SignedJWT;

import de.obvara.security.device.pronext.client.dto.TokenAugmentationRequest;
import de.obvara.stubs.TestPki;
import de.obvara.stubs.pronext.ProNextServer;
import de.obvara.tools.functor.Args;

class IdpClientTest {

    static ProNextServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new ProNextServer(new TestPki());
        server.installTrustStore();
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    @Test
    void augmentsTokenToSignatureActivationData() throws Exception {
        IdpClient idp = new IdpClient(server.getUrl());
        TokenAuthenticator authenticator = new TokenAuthenticator(idp);
        authenticator.initializeAfterConstruction();
        byte[] token = authenticator.authenticate(Args.create().put(TokenAuthenticator.ARG_USER_NAME, "carol"));
        String keyId = server.keysOf("carol").get(0).id();

        byte[] sad = idp.augmentToken(new TokenAugmentationRequest(token, keyId, List.of(new byte[32])));
        var claims = SignedJWT.parse(new String(sad, StandardCharsets.US_ASCII)).getJWTClaimsSet();
        assertEquals("carol", claims.getSubject());
        assertEquals(keyId, claims.getStringClaim("keyId"));
        assertEquals(List.of("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="), claims.getStringListClaim("hashes"));

        IOException unknown = assertThrows(IOException.class, () -> idp.augmentToken(new TokenAugmentationRequest(new byte[32], keyId, List.of(new byte[32]))));
        assertTrue(unknown.getMessage().startsWith("The identity provider refused to issue signature activation data: 401"), unknown.getMessage());
    }
}
