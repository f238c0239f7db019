/*
 * Pairs one Certificate with a fixed rank and the roles it fills, records whether the revocation
 * data it must carry is present, and writes the certificate with that data to files. The
 * package-private constructor sets the first role and the rank. addUsage then appends further
 * roles, but only at that same rank, and the roles shape the output file names.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.v2.gen.Certificate;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CertificateUsage {
  private static final Logger LOG = LoggerFactory.getLogger(CertificateUsage.class);

  private final Certificate certificate;
  private final List<CertificateRole> roles;
  private final CertificateRank rank;
  private final boolean mustHaveOcspResp;
  private final boolean mustHaveCRL;
  private final boolean revocationInfoComplete;

  /**
   * The certificate, role and level must be non-null. The flags say whether an OCSP response and a
   * CRL are required.
   */
  CertificateUsage(Certificate certificate, CertificateRole role, CertificateRank level, boolean mustHaveOcspResp, boolean mustHaveCRL) {
    this.certificate = Objects.requireNonNull(certificate);
    this.roles = new ArrayList<>();
    this.rank = Objects.requireNonNull(level);
    this.addUsage(Objects.requireNonNull(role), level);
    this.mustHaveOcspResp = mustHaveOcspResp;
    this.mustHaveCRL = mustHaveCRL;
    // Evaluated once here, so later changes to the certificate do not alter it. For example,
    // mustHaveOcspResp true with no OCSP response gives false whatever the CRL.
    this.revocationInfoComplete = ((!mustHaveOcspResp) || certificate.getOcspResponse() != null)
      && ((!mustHaveCRL) || certificate.getX509CRL() != null);
  }

  void addUsage(CertificateRole role, CertificateRank level) {
    // A certificate keeps one rank, so adding it at another rank, such as ROOT after ISSUER,
    // throws. A repeated role is not filtered and appears twice.
    if (Objects.requireNonNull(level) != this.rank) {
      throw new IllegalArgumentException("cannot change level " + this.rank + " to " + level + " for certifcate " + this.certificate.getSubjectDN());
    }
    this.roles.add(Objects.requireNonNull(role));
  }

  public final Certificate getCertificate() {
    return this.certificate;
  }

  public final CertificateRank getRank() {
    return this.rank;
  }

  public final List<CertificateRole> getRoles() {
    return Collections.unmodifiableList(this.roles);
  }

  /**
   * Joins the lowercased role names with + in insertion order, then appends the rank. For example,
   * SIGNATURE then OCSP at ISSUER gives signature+ocsp-issuer.
   */
  public final String getRoleRankString() {
    String roleRankString = this.roles.stream()
      .map(r -> r.name().toLowerCase())
      .collect(Collectors.joining("+"));
    return roleRankString + "-" + this.rank.name().toLowerCase();
  }

  public boolean mustHaveOcspResp() {
    return this.mustHaveOcspResp;
  }

  public boolean mustHaveCRL() {
    return this.mustHaveCRL;
  }

  public final boolean isRevocationInfoComplete() {
    return revocationInfoComplete;
  }

  public void storeCertPlusCrlOcsp(File storagePath) throws IOException {
    Objects.requireNonNull(storagePath);
    // The subject DN is used in the file name with its path separators replaced, so every file
    // stays in storagePath. store() creates storagePath if it is missing.
    String certFilenameBase = getRoleRankString() + "-" + this.certificate.getSubjectDN().replaceAll("[/\\\\]", "_");
    store(this.certificate.getCertificate(), new File(storagePath, certFilenameBase + ".crt"));
    // A required but absent OCSP response or CRL only logs a warning and writes no file. Data
    // whose flag is false is never written, even if present.
    if (this.mustHaveOcspResp) {
      if (this.certificate.getOcspResponse() != null) {
        store(this.certificate.getOcspResponse(), new File(storagePath, certFilenameBase + ".ocsp"));
      } else {
        LOG.warn("no OCSP response for subject cert: " + certFilenameBase);
      }
    }
    if (this.mustHaveCRL) {
      if (this.certificate.getX509CRL() != null) {
        store(this.certificate.getX509CRL(), new File(storagePath, certFilenameBase + ".crl"));
      } else {
        LOG.warn("no CRL for issuer/root cert:" + certFilenameBase);
      }
    }

  }

  private static void store(byte[] content, File file) throws IOException {
    File dir = file.getParentFile();
    // The result of mkdirs is not checked; if the directory is missing, Files.write throws
    // IOException. An existing file is overwritten.
    if (dir != null) {
      dir.mkdirs();
    }
    Files.write(file.toPath(), content);
  }
}
