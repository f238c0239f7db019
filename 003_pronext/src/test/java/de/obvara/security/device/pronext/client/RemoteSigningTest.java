/*
 * Exercises the clients of the remote signing flow in the order they are used. The user's access
 * token from TokenAuthenticator goes to KeyManagerClient to list keys, and to IdpClient to augment
 * it into signature activation data for one key and set of hashes. That data, with the same key
 * and hashes, goes to SsaClient, which returns one signature per hash. Each step is also checked
 * to fail with an IOException whose message starts with the refusal text and the HTTP status.
 */
package de.obvara.security.device.pronext.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.nimbusds.jwt.SignedJWT;

import de.obvara.security.device.pronext.StandIn;
import de.obvara.security.device.pronext.client.dto.RemoteSignatureKeyJson;
import de.obvara.security.device.pronext.client.dto.SignatureActivationData;
import de.obvara.security.device.pronext.client.dto.TokenAugmentationRequest;
import de.obvara.stubs.pronext.ProNextServer;
import de.obvara.tools.functor.Args;

class RemoteSigningTest {

    static final ProNextServer server = StandIn.SERVER;
    static IdpClient idp;
    /**
     * The token is obtained once for the class and shared by all tests.
     */
    static byte[] token;

    @BeforeAll
    static void authenticate() throws Exception {
        idp = new IdpClient(server.getUrl());
        TokenAuthenticator authenticator = new TokenAuthenticator(idp);
        // Initialization runs before authenticate, as it does everywhere in these tests.
        authenticator.initializeAfterConstruction();
        token = authenticator.authenticate(Args.create().put(TokenAuthenticator.ARG_USER_NAME, "carol"));
    }

    @Test
    void augmentsTokenToSignatureActivationData() throws Exception {
        String keyId = server.keysOf("carol").get(0).id();
        // The activation data is the ASCII text of a signed JWT whose subject, keyId and hashes
        // claims echo the request.
        byte[] sad = idp.augmentToken(new TokenAugmentationRequest(token, keyId, List.of(new byte[32])));
        var claims = SignedJWT.parse(new String(sad, StandardCharsets.US_ASCII)).getJWTClaimsSet();
        assertEquals("carol", claims.getSubject());
        assertEquals(keyId, claims.getStringClaim("keyId"));
        // Each hash appears in the claim as one Base64 string.
        assertEquals(List.of("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="), claims.getStringListClaim("hashes"));

        // A 32-byte token not obtained from authentication is refused with status 401.
        IOException unknown = assertThrows(IOException.class, () -> idp.augmentToken(new TokenAugmentationRequest(new byte[32], keyId, List.of(new byte[32]))));
        assertTrue(unknown.getMessage().startsWith("The identity provider refused to issue signature activation data: 401"), unknown.getMessage());
    }

    @Test
    void listsKeysOfUser() throws Exception {
        KeyManagerClient keyManager = new KeyManagerClient(server.getUrl());
        List<RemoteSignatureKeyJson> keys = keyManager.listKeys(token);
        // The user has exactly one key, its id matches what the server reports, and its DER
        // certificate names the user.
        assertEquals(1, keys.size());
        assertEquals(server.keysOf("carol").get(0).id(), keys.get(0).getKeyId());
        assertTrue(certificate(keys.get(0)).getSubjectX500Principal().getName().contains("CN=carol"));

        IOException unknown = assertThrows(IOException.class, () -> keyManager.listKeys(new byte[32]));
        assertTrue(unknown.getMessage().startsWith("The key manager refused to list the keys: 401"), unknown.getMessage());
    }

    @Test
    void signsHashesRemotely() throws Exception {
        RemoteSignatureKeyJson key = new KeyManagerClient(server.getUrl()).listKeys(token).get(0);
        List<byte[]> hashes = List.of(new byte[] { 1, 2, 3 }, new byte[] { 4, 5, 6 });
        byte[] sad = idp.augmentToken(new TokenAugmentationRequest(token, key.getKeyId(), hashes));
        SsaClient ssa = new SsaClient(server.getUrl());

        // Signatures come back in the same order as the hashes in the request.
        List<byte[]> signatures = ssa.remoteSign(new SignatureActivationData(sad, key.getKeyId(), hashes));
        assertEquals(2, signatures.size());
        for (int i = 0; i < 2; i++) {
            // NONEwithECDSA verifies over the bytes as given, with no further hashing, so each
            // signature must cover the hash value itself.
            Signature verifier = Signature.getInstance("NONEwithECDSA");
            verifier.initVerify(certificate(key));
            verifier.update(hashes.get(i));
            assertTrue(verifier.verify(signatures.get(i)));
        }

        // Reusing the activation data with a hash it was not issued for is refused with 403.
        IOException refused = assertThrows(IOException.class, () -> ssa.remoteSign(new SignatureActivationData(sad, key.getKeyId(), List.of(new byte[] { 7 }))));
        assertTrue(refused.getMessage().startsWith("The signing service refused to sign: 403"), refused.getMessage());
    }

    private static X509Certificate certificate(RemoteSignatureKeyJson key) throws Exception {
        // Parses the DER bytes carried in the key's JSON into an X.509 certificate.
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(key.getCertificate()));
    }
}
