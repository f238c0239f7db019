package de.obvara.security.certificate;

/**
 * An X.509 public key certificate.
 */
public interface IX509PublicKeyCertificate {
}
