package de.galrovex.signme.api.v2;

import jakarta.annotation.Nonnull;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scans the distinguished name of the subject inside of a X509Certificate for some potentially useful parts inside of it. Used by the {@link ECDSAChallengeSigner}.
 */
public final class ECDSAChallengeSignerDNScanner {
  
  private final Logger LOG = LoggerFactory.getLogger(ECDSAChallengeSignerDNScanner.class);
  
  /**
   * Upper bound for the username, counting the common-name part, the "_" separator and the serial
   * number together.
   */
  private static final int MAX_USERNAME_LEN = 80;
  
  private final String serialNumber;
  private final String commonName;
  private final String organization;
  private final String organizationUnit;
  private final String subjectSerialId_oid2_5_4_5;
  private final String orgId_oid2_5_4_97;
  private final String country;
  private final String locality;
  
  private final String username;
  
  
  /**
   * Inits the instance and scans the subject DN data for some pieces using formal OIDs and short names. If a piece is not found a {@link IllegalStateException} is thrown.
   * @param x509Certificate the certificate with the DN to scan, must not be <code>null</code>
   */
  public ECDSAChallengeSignerDNScanner(X509Certificate x509Certificate) {
    Objects.requireNonNull(x509Certificate, "x509Certificate");
    
    // The serial number comes from the certificate itself, not from the subject DN.
    this.serialNumber = getSerialNumber(x509Certificate);
      
    Map<String, String> subjectDNPartsMap = getSubjectDNPartsMap(x509Certificate);
    
    // Each lookup throws if its label is absent or empty. The order of these calls decides which
    // missing part is reported first.
    this.commonName = getValueForLabel(subjectDNPartsMap, "CN", "commonName"); 
    this.organization = getValueForLabel(subjectDNPartsMap, "O", "organization"); 
    this.organizationUnit = getValueForLabel(subjectDNPartsMap, "OU", "organizationUnit");
    this.country = getValueForLabel(subjectDNPartsMap, "C", "country"); 
    this.locality = getValueForLabel(subjectDNPartsMap, "L", "locality"); 
    
    if(LOG.isDebugEnabled())
    LOG.debug("commonName: " + commonName + " organization: " +  organization + " organizationUnit: " + organizationUnit + " country: " + country + 
             " locality: " + locality);
    
    // Both OID parts are mandatory. Their absence ends in IllegalStateException from the decoders
    // below.
    this.subjectSerialId_oid2_5_4_5 = getSubjectSerialId_oid2_5_4_5(subjectDNPartsMap);
    
    this.orgId_oid2_5_4_97 = getOrgId_oid2_5_4_97(subjectDNPartsMap);
    
    // check if public key algo is ECDSA
    PublicKey pubKey = x509Certificate.getPublicKey();
    String algorithm  = pubKey.getAlgorithm();
    // This check runs after the DN parsing, so a certificate with an incomplete DN reports the DN
    // problem first. Any algorithm name starting with "EC" is accepted.
    if(!algorithm.startsWith("EC")) {
      String message = "key algorithm of public key must be EC, but was: " + algorithm;
      LOG.error(message);
      throw new IllegalStateException(message);
    }
    
    // The username is built only after every check has passed.
    this.username = getUsername(commonName, serialNumber);
    
  }

  @Nonnull
  protected static final String getUsername(String commonName, String serialNumber) {
    int snLen = serialNumber.length();
    // Example: serial "12345" gives 80 - 5 - 1 = 74 chars left for the common name, so the
    // username is at most 80 chars.
    int cnMaxLen = MAX_USERNAME_LEN - snLen - 1;
    return transformCommonName(commonName, cnMaxLen) + "_" + serialNumber; // no encoding now, only some basic transformation
  }

  /**
   * Takes a string as input and removes all disallowed chars, by assigning an underscore instead.
   * @param cn
   * @return 
   */
  private static String transformCommonName(String cn, int maxLen) {
    // Truncation happens before the mapping. Each input char yields exactly one output char, so
    // the output has cnPartLen chars.
    int cnPartLen = Math.min(maxLen, cn.length());
    StringBuffer sb = new StringBuffer(cnPartLen);
    for(int i = 0; i < cnPartLen; i++) {
      char ch = cn.charAt(i);
      // The test is Unicode-aware. For example, "Max Müller" becomes "max_müller".
      if(Character.isLetterOrDigit(ch)) {
        sb.append(Character.toLowerCase(ch));
      } else {
        // Only these five symbols pass unchanged. Spaces, commas and every other symbol become
        // '_'. A character outside the BMP arrives as two surrogate chars and becomes "__".
        switch (ch) {
          case '&':
          case '+':
          case '-':
          case '.':
          case '_':
            sb.append(ch);
            break;
          default:
            sb.append('_');
            break;
        }
      }
    }
    return sb.toString();
  }
  
  @Nonnull
  private String getSerialNumber(X509Certificate x509Certificate) {
    // BigInteger.toString() is decimal and never empty. For example, serial 0x1A becomes "26".
    String serialNumber = x509Certificate.getSerialNumber().toString();
    if(serialNumber != null && !serialNumber.isEmpty()) {
      return serialNumber;
    } else {
      String message = "serialNumber cannot be decoded: " + serialNumber;
      LOG.error(message);
      throw new IllegalStateException(message);
    }
  }
  
  @Nonnull
  private Map<String, String> getSubjectDNPartsMap(X509Certificate x509Certificate) {
    String subjectDN = x509Certificate.getSubjectX500Principal().getName();
    LOG.info("subjectDN: " + subjectDN);
    Map<String, String> subjectDNPartsMap = new HashMap<>();
    try {
      // parts separated by comma or, within a multi-valued part, by plus; escaped characters belong to the value
      List<Rdn> subjectDNParts = new LdapName(subjectDN).getRdns(); // the last part of subjectDN comes first
      for (int i = subjectDNParts.size() - 1; i >= 0; i--) {
        for (Attribute nvp : Collections.list(subjectDNParts.get(i).toAttributes().getAll())) {
          // A key that occurs twice, such as two OU entries, keeps its first value. A hex-encoded
          // value keeps its leading "#".
          Object value = nvp.get();
          subjectDNPartsMap.putIfAbsent(nvp.getID(), value instanceof byte[] ? Rdn.escapeValue(value) : value.toString());
        }
      }
    } catch (NamingException e) {
      String message = "subjectDN cannot be decoded: " + subjectDN;
      LOG.error(message, e);
      throw new IllegalStateException(message, e);
    }
    return subjectDNPartsMap;
  }

  @Nonnull
  private String getValueForLabel(Map<String, String> subjectDNPartsMap, String labelInCert, String labelInLog) {
    // Keys are matched exactly, as emitted by getName(): upper-case short names or dotted OIDs.
    String value = subjectDNPartsMap.get(labelInCert);
    
    if(value != null && !value.isEmpty()) {
      return value;
    } else {
      String message = labelInLog + " cannot be decoded: " + value;
      LOG.error(message);
      throw new IllegalStateException(message);
    }
  }
  
  @Nonnull
  private String getSubjectSerialId_oid2_5_4_5(Map<String, String> subjectDNPartsMap) {
    // SERIAL NUMBER is in a hex encoded format with a leading "#"
    String oid2_5_4_5 = subjectDNPartsMap.get("2.5.4.5");
    try {
      // A missing attribute makes this throw NullPointerException, which the catch below turns
      // into IllegalStateException.
      String oid2_5_4_5x = oid2_5_4_5.substring(1);// cut leading #
      // The bytes include the DER tag and length. trim() drops them only because both are at most
      // 0x20, which holds for values up to 32 bytes. Example: "#1303414243" gives 13 03 41 42 43,
      // which trims to "ABC". The platform charset is used.
      String subjectSerialId_oid2_5_4_5 = (new String(new BigInteger(oid2_5_4_5x, 16).toByteArray())).trim();
      
      if(LOG.isDebugEnabled())
      LOG.debug("subjectSerialId_oid2_5_4_5: " + subjectSerialId_oid2_5_4_5);
      
      return subjectSerialId_oid2_5_4_5;
    } catch (Exception e) {
      String message = "subjectSerialId_oid2_5_4_5 cannot be decoded: " + oid2_5_4_5;
      LOG.error(message, e);
      throw new IllegalStateException(message, e);
    }
  }

  /**
   * Implementation of OID 2.5.4.97, which carries an Org ID according to "ETSI EN 319 412-1".
   * In the subject DN its value is hex encoded with a leading "#".
   */
  @Nonnull
  private String getOrgId_oid2_5_4_97(Map<String, String> subjectDNPartsMap) {
    
    String oid2_5_4_97 = subjectDNPartsMap.get("2.5.4.97");
    try {
      String oid2_5_4_97x = oid2_5_4_97.substring(1);// cut leading #
      String orgId_oid2_5_4_97 = (new String(new BigInteger(oid2_5_4_97x, 16).toByteArray())).trim();
      
      if(LOG.isDebugEnabled())
      LOG.debug("orgId_oid2_5_4_97: " + orgId_oid2_5_4_97);
      
      return orgId_oid2_5_4_97;
    } catch (Exception e) {
      String message = "orgId_oid2_5_4_97 cannot be decoded: " + oid2_5_4_97;
      LOG.error(message, e);
      throw new IllegalStateException(message, e);
    }
    
  }
  

  @Nonnull
  public String getSerialNumber() {
    return serialNumber;
  }

  @Nonnull
  public String getCommonName() {
    return commonName;
  }

  @Nonnull
  public String getOrganization() {
    return organization;
  }

  @Nonnull
  public String getOrganizationUnit() {
    return organizationUnit;
  }

  @Nonnull
  public String getCountry() {
    return country;
  }

  @Nonnull
  public String getLocality() {
    return locality;
  }

  @Nonnull
  public String getSubjectSerialId_oid2_5_4_5() {
    return subjectSerialId_oid2_5_4_5;
  }

  @Nonnull
  public String getOrgId_oid2_5_4_97() {
    return orgId_oid2_5_4_97;
  }

  @Nonnull
  public String getUsername() {
    return username;
  }
  
  
}
