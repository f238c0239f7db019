/*
 * Builds the certificate usages of a signature process, fetching each certificate's issuer chain
 * through a partner session and caching chains per issuer certificate id for one hour. The
 * constructor binds the session into a function that getCertificateUsagesFor passes to the usages
 * builder, which calls it to resolve chains. Reads and writes of the cache map are synchronized on
 * the map, but the remote fetch runs outside the lock, so two callers may fetch the same chain at
 * once and the later put replaces the earlier entry.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.v2.ApiSession;
import de.galrovex.signme.api.v2.CertificateUsages;
import de.galrovex.signme.api.v2.LtvInfoManager;
import de.galrovex.signme.api.v2.gen.Certificate;
import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.SignatureProcess;

import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LtvInfoManagerImpl implements LtvInfoManager {
	private static final Logger LOG = LoggerFactory.getLogger(LtvInfoManagerImpl.class);

	private final Function<Certificate, List<Certificate>> chainSupplier;

	public LtvInfoManagerImpl(ApiSession partnerSession) {
		Objects.requireNonNull(partnerSession);
		// Capturing the session here lets the builder resolve chains from a certificate alone.
		this.chainSupplier = certificate -> getCachedIssuerChain(partnerSession, certificate);
	}

	private static class CachedChainEntry {
		private static final int ISSUER_CHAIN_CACHE_LIFETIME_SEC = 60 * 60;

		/**
		 * The expiry is fixed when the entry is created, 3600 seconds later, and is not extended
		 * by later hits.
		 */
		private final Instant expiresAtTimestamp = Instant.now().plusSeconds(ISSUER_CHAIN_CACHE_LIFETIME_SEC);
		private final List<Certificate> chain;

		private CachedChainEntry(List<Certificate> chain) {
			this.chain = Objects.requireNonNull(chain);
			if (chain.size() < 2) {
				throw new IllegalArgumentException("chain length not sufficient (min=2): " + chain.size());
			}
		}
	}

	/**
	 * Keyed by the issuer certificate id; entries are only removed lazily, when a lookup finds
	 * them expired.
	 */
	private final HashMap<String, CachedChainEntry> cachedIssuerChains = new HashMap<>();

	/**
	 * Returns a fresh cached chain if present; otherwise it fetches the chain with
	 * getCertificate(id, true). The fetched chain is returned either way, but it is cached only
	 * when it has at least two certificates and every certificate carries a CRL. A SignMeException
	 * or a null result yields an empty list, never null.
	 */
	private List<Certificate> getCachedIssuerChain(ApiSession partnerSession, Certificate certificate) {
		Objects.requireNonNull(partnerSession);
		Objects.requireNonNull(certificate);
		List<Certificate> issuerChain = null;
		try {
			String issuerCertificateId = certificate.getIssuerCertificateId();
			synchronized(cachedIssuerChains) {
				CachedChainEntry cachedChainEntry = cachedIssuerChains.get(issuerCertificateId);
				if (cachedChainEntry != null) {
					if (Instant.now().isBefore(cachedChainEntry.expiresAtTimestamp)) {
						issuerChain = cachedChainEntry.chain;
					}
					else {
						// After removal, a fetched chain that fails the caching checks leaves no
						// entry, so the next call fetches again.
						cachedIssuerChains.remove(issuerCertificateId);
					}
				}
			}
			if (issuerChain == null) {
				issuerChain = partnerSession.getCertificate(issuerCertificateId, true);
				boolean sizeSufficient = (issuerChain != null) && (issuerChain.size() >= 2);
				// A single certificate without a CRL keeps the whole chain out of the cache.
				boolean crlPresent = (issuerChain != null) && issuerChain.stream().allMatch( c -> c.getX509CRL() != null );
				if (sizeSufficient && crlPresent) {
					synchronized(cachedIssuerChains) {
						cachedIssuerChains.put(issuerCertificateId, new CachedChainEntry(issuerChain));
					}
				}
				else {
					LOG.info("issuer chain will not be cached because sizeSufficient=" + sizeSufficient + " crlPresent=" + crlPresent);
				}
			}
		}
		catch (SignMeException e) {
			LOG.warn("problem accessing certificate chain supplier", e);
		}
		if (issuerChain != null) {
			return issuerChain;
		}
		else {
			return Collections.emptyList();
		}
	}

	@Override
	public CertificateUsages getCertificateUsagesFor(SignatureProcess signatureProcess) throws SignMeException {
		CertificateUsagesImpl.Builder builder = CertificateUsagesImpl.newBuilder(chainSupplier);
		// Only the signature certificate is added with true; the OCSP and timestamp certificates
		// are added with false.
		builder.addSubjectUsage(signatureProcess.getCertificateV2(), CertificateRole.SIGNATURE, true);
		builder.addSubjectUsage(signatureProcess.getOcspCertificate(), CertificateRole.OCSP, false);
		builder.addSubjectUsage(signatureProcess.getTimestampCertificate(), CertificateRole.SIGNATURE_TIMESTAMP, false);
		return builder.build();
	}
}
