/*
 * Position of a certificate in its chain: root, issuer or subject.
 */
package de.galrovex.signme.api.v2.impl;

public enum CertificateRank {
  ROOT,
  ISSUER,
  SUBJECT;

}
