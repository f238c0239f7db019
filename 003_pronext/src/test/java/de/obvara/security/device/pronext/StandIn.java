package de.obvara.security.device.pronext;

import de.obvara.stubs.TestPki;
import de.obvara.stubs.pronext.ProNextServer;

/**
 * The identity provider / key manager / signing service stand-in that all tests of this JVM share
 * (clients that use the JSSE defaults may keep the trust store they first saw, so there is one).
 */
public final class StandIn {

    public static final TestPki PKI = new TestPki();
    public static final ProNextServer SERVER = start();

    private StandIn() {
    }

    private static ProNextServer start() {
        try {
            ProNextServer server = new ProNextServer(PKI);
            server.installTrustStore();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
