package de.obvara.security.validation;

import de.obvara.security.certificate.IX509PublicKeyCertificate;
import de.obvara.security.crl.IX509CRL;
import de.obvara.security.ocsp.IOCSPResponse;

import java.util.stream.Stream;

/**
 * Validation data to embed with a signature: certificates, CRLs and OCSP responses.
 */
public interface IExtendedValidationData {

	Stream<IX509CRL> getCRLs();

	Stream<IX509PublicKeyCertificate> getCertificates();

	Stream<IOCSPResponse> getOCSPResponses();
}
