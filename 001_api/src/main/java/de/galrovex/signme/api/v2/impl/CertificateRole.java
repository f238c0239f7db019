/*
 * Purposes a certificate serves: signing, signature timestamping, or OCSP.
 */
package de.galrovex.signme.api.v2.impl;

public enum CertificateRole {
  SIGNATURE,
  SIGNATURE_TIMESTAMP,
  OCSP;

}
