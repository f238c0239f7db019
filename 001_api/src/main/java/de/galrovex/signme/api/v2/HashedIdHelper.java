package de.galrovex.signme.api.v2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Objects;

/**
 * Class with static methods to construct or to get the hashed user id for a identity id. 
 */
public class HashedIdHelper {

  private static final String SHA_256_ALGO = "SHA-256";
  private static final String OID_ADDITIONAL_INFO_EXT_1_3_36_8_3_15 = "1.3.36.8.3.15";
  private static final String HASHED_ID_PREFIX = "ID:";
  private static final int HASHED_ID_PREFIX_LEN = HASHED_ID_PREFIX.length();
  /**
   * getExtensionValue returns the DER OCTET STRING around the extension value. The first 4 bytes
   * are skipped as tag and length headers, and the rest is decoded as UTF-8.
   */
  private static final int EXT_HEADER_LEN = 4;
  private static final String ERROR_MSG = "certificate does not contain hashed id prefix in extension with OID=" + OID_ADDITIONAL_INFO_EXT_1_3_36_8_3_15;
  
  /**
   * Constructs the hashed id from a identity id. Uses SHA-256 as hash algo and encodes the result with BASE64.
   * @param identityId the identity id used by ID Broker, must not be <code>null</code>
   * @return the hashed id in base 64 representation, never <code>null</code>
   * @throws NoSuchAlgorithmException SHA-256 is not available on the system
   */
  public static String getHashedIdFromIdentityId(String identityId) throws NoSuchAlgorithmException {
    Objects.requireNonNull(identityId, "identityId");
    MessageDigest sha256 = MessageDigest.getInstance(SHA_256_ALGO);
    // The id is hashed as UTF-8, whatever the platform charset.
    byte[] hashedId = sha256.digest(identityId.getBytes(StandardCharsets.UTF_8));
    // SHA-256 gives 32 bytes, which Base64 turns into 44 chars ending in one '='.
    return new String(Base64.getEncoder().encode(hashedId));
  }

  /**
   * Get the prefixed hashed id from a certificate which is issued on a identity from a identity id. Gets the hashed id from the extension with OID 1.3.36.8.3.15.
   * @param certificate the certificate from which to extract the hashed id, must not be <code>null</code>
   * @return the hashed id BASE64 coded, prefix is removed, never <code>null</code>
   * @throws IllegalArgumentException no prefixed id was found
   */
  public static String getHashedIdFromCertificate(X509Certificate certificate) throws IllegalArgumentException {
    Objects.requireNonNull(certificate, "certificate");
    // maybe it would be better to use e.g. BouncyCastle to get the extensions
    byte[] extensionAdditionalInformation = certificate.getExtensionValue(OID_ADDITIONAL_INFO_EXT_1_3_36_8_3_15);
    // Exactly 4 bytes give an empty string, which then fails the prefix search.
    if(extensionAdditionalInformation == null || extensionAdditionalInformation.length < EXT_HEADER_LEN)
      throw new IllegalArgumentException(ERROR_MSG);
    String additionalInformation = new String(extensionAdditionalInformation, EXT_HEADER_LEN, extensionAdditionalInformation.length - EXT_HEADER_LEN, StandardCharsets.UTF_8);

    // Only the first "ID:" occurrence is used.
    int idIndex = additionalInformation.indexOf(HASHED_ID_PREFIX);
    if(idIndex == -1) 
      throw new IllegalArgumentException(ERROR_MSG);
    
    // the hashed id ends with the first semicolon after the prefix
    int semiIndex = additionalInformation.indexOf(';', idIndex + HASHED_ID_PREFIX_LEN);
    // Example: "x;ID:abc=;y" returns "abc=". "ID:;" returns an empty string, and a missing ';' is
    // rejected.
    if(semiIndex == -1) 
      throw new IllegalArgumentException(ERROR_MSG);
    
    try {
      return additionalInformation.substring(idIndex + HASHED_ID_PREFIX_LEN, semiIndex);
    } catch(IndexOutOfBoundsException e) {
      throw new IllegalArgumentException(ERROR_MSG, e);
    }
  }
  
}
