package de.obvara.security.device;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * A key held on a device, with its certificate chain (the key's own certificate first).
 */
public record DevicePrincipal(String id, X509Certificate[] certificateChain, PrivateKey privateKey) {
}
