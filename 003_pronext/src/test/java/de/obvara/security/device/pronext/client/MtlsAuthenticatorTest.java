/*
 * Tests MtlsAuthenticator, which gets a token from the identity provider using a certificate and
 * private key taken either from a card or from a device set on it. A card is simulated as a PKCS12
 * file named by a system property that DispatchSmartcardDeviceProvider reads. The property is
 * cleared after each test so one test's card does not leak into the next. The returned token is
 * checked by asking the shared server which subject it was issued to.
 */
package de.obvara.security.device.pronext.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.obvara.security.app.AuthenticationFailed;
import de.obvara.security.device.DevicePrincipal;
import de.obvara.security.device.pronext.StandIn;
import de.obvara.security.device.smartcard.device.DispatchSmartcardDeviceProvider;
import de.obvara.stubs.TestPki;
import de.obvara.stubs.pronext.ProNextServer;
import de.obvara.tools.functor.Args;

class MtlsAuthenticatorTest {

    static final TestPki pki = StandIn.PKI;
    static final ProNextServer server = StandIn.SERVER;

    @TempDir
    Path dir;

    @AfterEach
    void removeCard() {
        System.clearProperty(DispatchSmartcardDeviceProvider.PROPERTY_CARD);
    }

    @Test
    void authenticatesWithRsaCertificateOfCard() throws Exception {
        // The card holds an RSA and an EC key; the subject returned must be the RSA certificate's
        // common name, not the EC one's.
        insertCard(pki.issue("CN=erin,O=Test,C=DE", "RSA"), pki.issue("CN=erin-ec,O=Test,C=DE", "EC"));
        // One constructor takes an IdpClient and the other the server URL; both forms are used in
        // these tests.
        MtlsAuthenticator authenticator = new MtlsAuthenticator(new IdpClient(server.getUrl()));
        assertTrue(authenticator.isAvailable());
        assertEquals("erin", server.subjectOf(authenticator.authenticate(Args.create())));
    }

    @Test
    void usesSetDeviceAndRefusesUntrustedCertificate() throws Exception {
        // With no card property set, a new authenticator reports no principal available.
        removeCard();
        assertFalse(new MtlsAuthenticator(server.getUrl()).isAvailable());

        MtlsAuthenticator authenticator = new MtlsAuthenticator(server.getUrl());
        TestPki.Issued frank = pki.issue("CN=frank,O=Test,C=DE", "RSA");
        // A set device replaces the card lookup. It yields the principals that pass the
        // authenticator's filter, here one RSA principal with its certificate chain and private
        // key.
        authenticator.setAuthenticationDevice(filter -> Stream
                .of(new DevicePrincipal("frank", new X509Certificate[] { frank.certificate() }, frank.keyPair().getPrivate())).filter(filter).iterator());
        assertEquals("frank", server.subjectOf(authenticator.authenticate(Args.create())));

        // This key comes from a separate TestPki, not the CA the server trusts, so authentication
        // fails with AuthenticationFailed.
        insertCard(new TestPki().issue("CN=mallory,O=Test,C=DE", "RSA"));
        assertThrows(AuthenticationFailed.class, () -> new MtlsAuthenticator(server.getUrl()).authenticate(Args.create()));
    }

    private void insertCard(TestPki.Issued... keys) throws Exception {
        KeyStore card = KeyStore.getInstance("PKCS12");
        card.load(null, null);
        for (TestPki.Issued key : keys) {
            // The alias is the subject name, and key and store use the same PIN that is passed as
            // PROPERTY_PIN below.
            card.setKeyEntry(key.certificate().getSubjectX500Principal().getName(), key.keyPair().getPrivate(), "1234".toCharArray(),
                    new Certificate[] { key.certificate() });
        }
        File file = dir.resolve("card.p12").toFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.store(out, "1234".toCharArray());
        }
        System.setProperty(DispatchSmartcardDeviceProvider.PROPERTY_CARD, file.getAbsolutePath());
        System.setProperty(DispatchSmartcardDeviceProvider.PROPERTY_PIN, "1234");
    }
}
