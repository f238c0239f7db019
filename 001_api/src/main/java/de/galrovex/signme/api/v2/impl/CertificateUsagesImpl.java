/*
 * Records which certificates serve which signing role and exports them, with their revocation
 * data, for long-term validation. A Builder owns one instance. Each subject certificate it is
 * given is stored together with the issuer chain that chainSupplier returns, and three
 * completeness flags are updated along the way. The flags start true and only ever turn false.
 * Once build() is called, the same instance is handed out and the builder refuses further non-null
 * certificates. The export methods all walk the same map of stored certificates, so their output
 * follows HashMap iteration order rather than the order certificates were added.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.v2.CertificateUsages;
import de.galrovex.signme.api.v2.gen.Certificate;
import de.galrovex.signme.api.v2.gen.SignMeException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Die Klasse speichert, ob die enthaltenen Zertifikate die Signatur-, das
 * Siegel- und/oder die Erstellungszertifikate sind.
 */
public final class CertificateUsagesImpl implements CertificateUsages {

    private final static Logger LOG = LoggerFactory.getLogger(CertificateUsagesImpl.class);
    /**
     * Keyed by certificate id. A certificate reached from several roles or chains is stored once,
     * and later uses are added to that entry, which keeps the OCSP and CRL flags of the first use.
     */
    private final HashMap<String, CertificateUsage> certificateUses;
    /**
     * Given a subject certificate, returns its issuer chain. The last element is ranked ROOT and
     * every earlier one ISSUER.
     */
    private final Function<Certificate, List<Certificate>> chainSupplier;

    /**
     * Each flag can only go from true to false, so any one missing certificate marks the whole
     * result incomplete.
     */
    private boolean subjectCertsComplete = true;
    private boolean issuerChainCertsComplete = true;
    private boolean revocationInfoComplete = true;

    public static Builder newBuilder(Function<Certificate, List<Certificate>> chainSupplier) {
        return new Builder(chainSupplier);
    }

    public static final class Builder {

        /**
         * Set by build(). A later addSubjectUsage with a non-null certificate then throws, but a
         * null certificate is still just logged.
         */
        private boolean built = false;
        private final CertificateUsagesImpl certificateUsages;

        private Builder(Function<Certificate, List<Certificate>> chainSupplier) {
            this.certificateUsages = new CertificateUsagesImpl(chainSupplier);
        }

        /**
         * mustHaveOcspResp applies to the subject only; issuer certificates are always added
         * expecting a CRL and no OCSP response. A null certificate is skipped before role is
         * checked, so both may be null without an exception.
         */
        public Builder addSubjectUsage(final Certificate certificate, final CertificateRole role, final boolean mustHaveOcspResp) throws SignMeException {
            if (certificate != null) {
                Objects.requireNonNull(role);
                if (built) {
                    throw new IllegalStateException("CertificateUsages already built -create a new builder for creating a new one.");
                }
                certificateUsages.addSubjectAndChainUsage(certificate, role, mustHaveOcspResp);
            } else {
                LOG.info(role + " certificate not available");
            }
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy.
         */
        public CertificateUsages build() {
            this.built = true;
            return certificateUsages;
        }

    }

    private CertificateUsagesImpl(Function<Certificate, List<Certificate>> chainSupplier) {
        this.chainSupplier = Objects.requireNonNull(chainSupplier);
        certificateUses = new HashMap<>();
    }

    /**
     * Folds the subject and its chain into the map and the flags. subjectCertsComplete is cleared
     * only when addUsage returns empty, which happens only for a null certificate.
     */
    private void addSubjectAndChainUsage(final Certificate certificate, final CertificateRole role, final boolean mustHaveOcspResp) throws SignMeException {
        final Optional<CertificateUsage> newSubjectCertUsage = addUsage(certificate, role, CertificateRank.SUBJECT, mustHaveOcspResp, false);
        if (newSubjectCertUsage.isPresent()) {
            revocationInfoComplete = revocationInfoComplete && newSubjectCertUsage.get().isRevocationInfoComplete();

            // Without an issuer id no chain is fetched, and the issuer and revocation flags stay
            // as they were.
            if (certificate.getIssuerCertificateId() != null) {
                List<Certificate> issuerCertificates = chainSupplier.apply(certificate);
                int level = 1;
                final int maxLevel = issuerCertificates.size();
                for (Certificate issuerCertificate : issuerCertificates) {
                    // For a chain of size 3, levels 1 and 2 become ISSUER and level 3 becomes
                    // ROOT. A chain of size 1 yields a single ROOT.
                    final CertificateRank certificateRank = (level < maxLevel) ? CertificateRank.ISSUER : CertificateRank.ROOT;
                    final Optional<CertificateUsage> newIssuerCertUsage = addUsage(issuerCertificate, role, certificateRank, false, true);
                    if (newIssuerCertUsage.isPresent()) {
                        revocationInfoComplete = revocationInfoComplete && newIssuerCertUsage.get().isRevocationInfoComplete();
                    } else {
                        // A null entry in the chain makes addUsage return empty, and this clears
                        // both the chain flag and the revocation flag.
                        issuerChainCertsComplete = false;
                        revocationInfoComplete = false;
                    }
                    level++;
                }
            } else {
                LOG.info("no issuer for " + certificate.getSubjectDN() + " in " + role);
            }
        } else {
            subjectCertsComplete = false;
        }
    }

    /**
     * Returns the stored usage, new or existing, so the caller can read its revocation
     * completeness. It is empty only when certificate is null.
     */
    private Optional<CertificateUsage> addUsage(final Certificate certificate, final CertificateRole role, final CertificateRank level, final boolean mustHaveOcspResp, final boolean mustHaveCRL) {
        Objects.requireNonNull(role);
        if (certificate != null) {
            final String certificateId = certificate.getCertificateId();
            // A duplicate id only gains the extra role and rank; the mustHave flags passed in this
            // call are ignored for it.
            CertificateUsage certificateUseExisting = certificateUses.get(certificateId);
            if (certificateUseExisting != null) {
                certificateUseExisting.addUsage(role, level);
                return Optional.of(certificateUseExisting);
            } else {
                final CertificateUsage certificateUsage = new CertificateUsage(certificate, role, level, mustHaveOcspResp, mustHaveCRL);
                certificateUses.put(certificateId, certificateUsage);
                return Optional.of(certificateUsage);
            }
        } else {
            LOG.info("no " + role + " certificate available!");
            return Optional.empty();
        }
    }

    @Override
    public final boolean isLtvInfoComplete() {
        // True only if no subject or chain certificate was missing and every stored usage reported
        // complete revocation info at the time it was added.
        return this.subjectCertsComplete && this.issuerChainCertsComplete && this.revocationInfoComplete;
    }

    @Override
    public final boolean isSubjectCertsComplete() {
        return this.subjectCertsComplete;
    }

    @Override
    public final boolean isIssuerChainCertsComplete() {
        return this.issuerChainCertsComplete;
    }

    @Override
    public final boolean isRevocationInfoComplete() {
        return this.revocationInfoComplete;
    }

    /**
     * Holds byte lists in unmodifiable wrappers. The arrays inside are the clones made by
     * toLtvInfo.
     */
    public static class LtvInfoImpl implements LtvInfo {

        private final List<byte[]> x509Certificates;
        private final List<byte[]> ocspResponses;
        private final List<byte[]> crls;

        private LtvInfoImpl(List<byte[]> x509Certificates, List<byte[]> ocspResponses, List<byte[]> crls) {
            this.x509Certificates = Collections.unmodifiableList(Objects.requireNonNull(x509Certificates));
            this.ocspResponses = Collections.unmodifiableList(Objects.requireNonNull(ocspResponses));
            this.crls = Collections.unmodifiableList(Objects.requireNonNull(crls));
        }

        @Override
        public final List<byte[]> getX509Certificates() {
            return x509Certificates;
        }

        @Override
        public final List<byte[]> getOcspResponses() {
            return ocspResponses;
        }

        @Override
        public final List<byte[]> getCrls() {
            return crls;
        }
    }

    @Override
    public LtvInfo toLtvInfo() {
        final List<byte[]> x509Certificates = new ArrayList<>();
        final List<byte[]> ocspResponses = new ArrayList<>();
        final List<byte[]> crls = new ArrayList<>();
        // Each stored certificate contributes at most one certificate, one OCSP response and one
        // CRL. The certificate bytes go in whenever present, but an OCSP response or CRL goes in
        // only if that usage asked for it, so issuers add CRLs and subjects with the flag add OCSP
        // responses.
        for (CertificateUsage certificateUse : certificateUses.values()) {
            Certificate certificate = certificateUse.getCertificate();
            if (certificate.getCertificate() != null) {
                // Cloned so callers changing the returned arrays do not change the Certificate
                // objects.
                x509Certificates.add(certificate.getCertificate().clone());
            }
            if (certificateUse.mustHaveOcspResp() && certificate.getOcspResponse() != null) {
                ocspResponses.add(certificate.getOcspResponse().clone());
            }
            if (certificateUse.mustHaveCRL() && certificate.getX509CRL() != null) {
                crls.add(certificate.getX509CRL().clone());
            }
        }
        return new LtvInfoImpl(x509Certificates, ocspResponses, crls);
    }

    /**
     * Same content as LtvInfoImpl, but each entry is a Base64 string.
     */
    public static class LtvInfoBase64Impl implements LtvInfoBase64 {

        private final List<String> x509Certificates;
        private final List<String> ocspResponses;
        private final List<String> crls;

        private LtvInfoBase64Impl(List<String> x509Certificates, List<String> ocspResponses, List<String> crls) {
            this.x509Certificates = Collections.unmodifiableList(Objects.requireNonNull(x509Certificates));
            this.ocspResponses = Collections.unmodifiableList(Objects.requireNonNull(ocspResponses));
            this.crls = Collections.unmodifiableList(Objects.requireNonNull(crls));
        }

        @Override
        public final List<String> getX509Certificates() {
            return x509Certificates;
        }

        @Override
        public final List<String> getOcspResponses() {
            return ocspResponses;
        }

        @Override
        public final List<String> getCrls() {
            return crls;
        }
    }

    @Override
    public LtvInfoBase64 toLtvInfoBase64() {
        final List<String> x509Certificates = new ArrayList<>();
        final List<String> ocspResponses = new ArrayList<>();
        final List<String> crls = new ArrayList<>();
        // The basic encoder emits no line breaks. Selection rules match toLtvInfo, so both exports
        // list the same items.
        final Base64.Encoder encoder = Base64.getEncoder();
        for (CertificateUsage certificateUse : certificateUses.values()) {
            final Certificate certificate = certificateUse.getCertificate();
            if (certificate.getCertificate() != null) {
                x509Certificates.add(encoder.encodeToString(certificate.getCertificate()));
            }
            if (certificateUse.mustHaveOcspResp() && certificate.getOcspResponse() != null) {
                ocspResponses.add(encoder.encodeToString(certificate.getOcspResponse()));
            }
            if (certificateUse.mustHaveCRL() && certificate.getX509CRL() != null) {
                crls.add(encoder.encodeToString(certificate.getX509CRL()));
            }
        }
        return new LtvInfoBase64Impl(x509Certificates, ocspResponses, crls);
    }

    @Override
    public void storeLtvInfoToFiles(final File storagePath) throws IOException {
        Objects.requireNonNull(storagePath);
        // Each usage writes its own files. An IOException stops the loop, and files written for
        // earlier entries are not removed here.
        for (CertificateUsage certificateUse : certificateUses.values()) {
            certificateUse.storeCertPlusCrlOcsp(storagePath);
        }
    }

}
