package de.galrovex.signme.api.v2;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.util.Objects;

/**
 * Class which allows to sign a challenges with a key held in a PKCS#12 key store. An instance must be created with the key store, a password to open it,
 * and the alias of the key pair which will be used to sign with the private key. Also the key pair's public X509 certificate needs to be in the key store.
 * Only the SHA512withECDSA as algorithm is allowed.
 */
public final class ECDSAChallengeSigner {
  
  /**
   * This algorithm has to be used to sign challenges with this signer class, ie. the construction of the signature.
   */
  public static final String SIGN_ALGO = "SHA512withECDSA";
  
  /**
   * One generator is shared by all signers and passed to initSign, because ECDSA draws a fresh
   * random value for every signature.
   */
  private static final SecureRandom secureRandom = new SecureRandom();
  
  private final ECDSAKeyStore keyStore;
  private final X509Certificate x509Certificate;
  private final ECDSAChallengeSignerDNScanner subjectDNScanner;
  
  /**
   * Instantiates a new signer with a given key store file, the password to open it and the alias of the key pair to use for signing.
   * @param keyStoreFile the actual key store as file, must include a key pair and the corresponding public certificate, must not be <code>null</code>
   * @param keystorePw the password for the key store and for the private key, must not be <code>null</code>
   * @param keyPairAlias the alias of the certificate entry with public and private key, must not be <code>null</code>
   * @throws IllegalArgumentException if something wents wrong reading the key store from the specified file object
   * @throws IllegalStateException if something goes wrong in the opening of the key store or when getting the public key and the certificate
   */
  public ECDSAChallengeSigner(File keyStoreFile, final char[] keystorePw, final String keyPairAlias) throws IllegalArgumentException, IllegalStateException {
    // The key store is loaded first. The certificate comes from it, and the scanner then reads
    // that certificate. If any step throws, no signer is created.
    this.keyStore = new ECDSAKeyStore(keyStoreFile, keystorePw, keyPairAlias);
    this.x509Certificate = keyStore.getX509Certificate();
    // The scanner throws IllegalStateException when CN, O, OU, C, L or either hex-encoded OID is
    // missing from the subject DN, or when the key algorithm does not start with "EC".
    this.subjectDNScanner = new ECDSAChallengeSignerDNScanner(x509Certificate); // this scans and cache the subject DN parts of the cert additionally
  }

  /**
   * Returns null after destroy(), because the key store drops its public key then.
   */
  public ECPublicKey getPublicKey() {
    return keyStore.getPublicKey();
  }
  
  public X509Certificate getX509Certificate() {
    return x509Certificate;
  }
  
  /**
   * The username is derived from the subject distinguished name of the certificate which the private key belongs to. 
   * It is built using the common name of the certificate and the serial number. The <code>UserResource</code> objects in the backend for requestable 
   * bundles shall have usernames, which correspond to the usernames of the sign me API credential user. The result from this method can be used for this.
   * @return
   */
  public String getUsername() {
    return subjectDNScanner.getUsername();
  }

  /**
   * This algorithm have to be used to sign digests with this signer class, ie. the construction of the signature.
   * @return
   */
  public String getSignAlgo() {
    return SIGN_ALGO;
  }
  
  /**
   * Signs a challenges with the instantiated private key. The algorithm SHA512withECDSA is used for this.
   * @param challengeToBeSigned the challenges to be signed, must not be <code>null</code>
   * @return signature for the specified input challenges, never <code>null</code>
   * @throws IllegalStateException the private key is already destroyed / signature itself does not work
   */
  public byte[] sign(byte[] challengeToBeSigned) throws IllegalStateException {
    
    // A null input fails here, before any Signature is built. An empty array is not rejected and
    // gets signed like any other input.
    Objects.requireNonNull(challengeToBeSigned, "digest");
    
    try {
      // Signature objects keep state between update and sign, so each call builds its own instead
      // of sharing one in a field.
      Signature signatureGenerator = Signature.getInstance(SIGN_ALGO);
      // After destroy() the key store returns null here instead of a key.
      signatureGenerator.initSign(keyStore.getPrivate(), secureRandom);
      signatureGenerator.update(challengeToBeSigned);
      return signatureGenerator.sign();
    } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
      // The checked JCA exceptions are wrapped in an unchecked one, and the cause is kept.
      throw new IllegalStateException("challenge sign does not work", e);
    }

  }

  /**
   * Destroys the private key in the key store. After this the signer instance cannot be used for signing anymore.
   */
  public void destroy() {
    // Only the key store is cleared. This signer keeps its own certificate and scanner, so
    // getX509Certificate() and getUsername() still return values afterwards.
    keyStore.destroy();
  }

}
