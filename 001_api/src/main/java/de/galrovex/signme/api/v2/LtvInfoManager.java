package de.galrovex.signme.api.v2;

import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.SignatureProcess;

/**
 * Interface of a manager class which can get a certificate usage for a signature process by the signature process object. 
 * Could e.g. maintain a registry keeping track of signature processes and the certificates for own signatures for the long term validation.
 * A instance of a implementation can be passed to the constructor of our client (api client instantiation), together with the certificate and the corresponding 
 * private key. If LTV information of signatures in our signature documents shall be used, then this can be useful.
 */
public interface LtvInfoManager {

  /**
   * Must return for each signatureProcess from each signature of a signed document a <code>CertificateUsage</code> object.
   * @param signatureProcess
   * @return a certifcate usage object
   * @throws SignMeException
   */
  public CertificateUsages getCertificateUsagesFor(SignatureProcess signatureProcess) throws SignMeException;
  
}
