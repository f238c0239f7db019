/*
 * Parses an encoded OCSP response and extracts its details into final fields while the constructor
 * runs. For a successful response it decodes the embedded basic response, checks its signature
 * with the first embedded certificate, renders the responder ID, and reads status, revocation data
 * and update times of its single entry; for any other status those fields stay null, -1 or false.
 * checkAgainstRequest then compares a decoded response with the OCSPRequest it answers and throws
 * on the first failing check. equals and hashCode also cover the creation instant, so two objects
 * built from the same bytes at different moments usually differ.
 */
package de.galrovex.signme.api.ocsp;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers;
import org.bouncycastle.asn1.ocsp.ResponderID;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RespID;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.cert.ocsp.UnknownStatus;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.util.encoders.HexEncoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All fields beyond the raw response and its status are filled only when that status is
 * successful; callers read them only after isStatusSuccessful returns true.
 */
public final class OCSPResponse {

   // ------------------------------------------------------------------------------------------------

   public static enum CertStatus {
      /**
       * Status of the single certificate entry; the field holding it stays null when the overall
       * response was not successful.
       */
      GOOD, REVOKED, UNKNOWN
   }

   // ------------------------------------------------------------------------------------------------

   private final static Logger LOG = LoggerFactory.getLogger(OCSPResponse.class);
   /**
    * Prefix of each exception message thrown by checkAgainstRequest.
    */
   private final static String FAIL_MSG_PREFIX = "request for OCSP response failed; ";
   /**
    * Text that the rendered responder ID must contain, compared after upper-casing both sides.
    */
   private final static String RESPONDER_ID_PART_1 = "D-Trust GmbH";

   // ------------------------------------------------------------------------------------------------

   private final Instant createdTimestamp = Instant.now();

   /**
    * the OCSP response, i.e. ASN.1 encoded structure
    */
   private final OCSPResp ocspResp;
   /**
    * extracted from ocspResp
    */
   private final int status;

   /**
    * embedded in ocspResp
    */
   private final BasicOCSPResp basicOCSPResp;
   /**
    * encoded form of basicOCSPResp
    */
   private final byte[] basicOCSPRespEncoded;

   // extracted from basicOCSPResp

   private final int version;
   /**
    * result of verifying the signature with the first certificate embedded in the response
    */
   private final boolean signatureValid;

   /**
    * Certificates embedded in the basic response; index 0 is taken as the signer both for the
    * signature check and for the authorization check against the issuer.
    */
   private final X509CertificateHolder[] certificates;
   private final RespID responderId;
   /**
    * Responder name as an X.500 string, or the responder key hash as hex when the response
    * identifies the responder by key.
    */
   private final String responderIdStr;
   private final Date producedAt;
   private final CertificateID certificateId;
   private final CertStatus certStatus;
   /**
    * may be -1, if certStatus != REVOKED<br>
    * may be -1, even if certStatus == REVOKED (if the reason is not provided in the response)
    */
   private final int revocationReason;
   /**
    * may be null, if certStatus != REVOKED<br>
    * may be null, even if certStatus == REVOKED (if the reason is not provided in the response)
    */
   private final String revocationReasonString;

   /**
    * may be null, if certStatus != REVOKED
    */
   private final Date revocationTime;
   private final Date thisUpdate;
   private final Date nextUpdate;

   // ------------------------------------------------------------------------------------------------

   private static final BouncyCastleProvider provider = new BouncyCastleProvider();

   /**
    * Parsing fails fast: unreadable bytes raise IOException from OCSPResp, and any structural
    * problem on the successful path raises IllegalArgumentException, so a constructed object has
    * every field set for its status.
    */
   public OCSPResponse(byte[] encodedOCSPResponse) throws IOException {
      Preconditions.checkNotNull(encodedOCSPResponse, "encodedOCSPResponse");
      Preconditions.checkArgument(encodedOCSPResponse.length > 0, "encodedOCSPResponse must not be empty");

      ocspResp = new OCSPResp(encodedOCSPResponse);
      status = ocspResp.getStatus();

      if (status == OCSPResp.SUCCESSFUL) {
         /*
          * OCSP response is successful -> extract details
          */

         // try to decode basicOcspResp from ocspResp
         try {
            // The cast rejects response types other than the basic OCSP response; the
            // ClassCastException or any decoding exception is rethrown as IllegalArgumentException
            // naming the expected OID.
            basicOCSPResp = (BasicOCSPResp) ocspResp.getResponseObject();
            basicOCSPRespEncoded = basicOCSPResp.getEncoded();
         } catch (Exception e) {
            String message = "problem decoding OCSP response: " + e.getMessage() + "; can only handle basic OCSP responses with OID=" + OCSPObjectIdentifiers.id_pkix_ocsp_basic.toString();
            throw new IllegalArgumentException(message, e);
         }

         version = basicOCSPResp.getVersion();

         /*
          * verify signature
          */
         certificates = basicOCSPResp.getCerts();
         // Without an embedded certificate there is no key to verify with, so such responses are
         // rejected rather than recorded as unsigned.
         if (certificates == null || certificates.length < 1) {
            String message = "problem decoding OCSP response: does not contain signer certificates";
            throw new IllegalArgumentException(message);
         }

         try {
            X509CertificateHolder ocspCertHolder = certificates[0];
            // The verifier uses the public key of the first certificate through the shared Bouncy
            // Castle provider instance; a valid result only shows that this embedded key signed
            // the data, and whether its holder may sign is checked later in isSignerAuthorizedBy.
            ContentVerifierProvider ocspSignatureVerifier = new JcaContentVerifierProviderBuilder().setProvider(provider).build(ocspCertHolder);
            signatureValid = basicOCSPResp.isSignatureValid(ocspSignatureVerifier);
         } catch (Exception e) {
            String message = "problem verifying signature of OCSP response: " + e.getMessage();
            throw new IllegalArgumentException(message, e);
         }

         responderId = basicOCSPResp.getResponderId();
         // A ResponderID holds either a name or a key hash, so a null name means the key-hash
         // form.
         ResponderID responderIdAsn1 = responderId.toASN1Primitive();
         X500Name responderIdName = responderIdAsn1.getName();
         if (responderIdName != null) {
            responderIdStr = responderIdName.toString();
         } else {
            byte[] responderIdKeyHash = responderIdAsn1.getKeyHash();
            // Hex doubles the length because each byte becomes two characters; a 20-byte hash
            // gives a 40-character string.
            byte[] responderIdBuffer = new byte[2 * responderIdKeyHash.length];
            new HexEncoder().encode(responderIdKeyHash, 0, responderIdKeyHash.length, responderIdBuffer, 0);
            responderIdStr = new String(responderIdBuffer);
         }

         producedAt = basicOCSPResp.getProducedAt();

         SingleResp[] singleResps = basicOCSPResp.getResponses();
         // Exactly one entry is accepted; an empty array or two entries both throw, because the
         // fields below describe one certificate only.
         if (singleResps == null || singleResps.length != 1) {
            String message = "problem decoding OCSP response: does not contain excactly on single response";
            throw new IllegalArgumentException(message);
         }
         SingleResp singleResp = singleResps[0];
         certificateId = singleResp.getCertID();

         CertificateStatus certStatus = singleResp.getCertStatus();
         // Bouncy Castle represents a good status by the constant CertificateStatus.GOOD, which is
         // null, so identity comparison is used; revoked and unknown are separate classes matched
         // with instanceof.
         if (certStatus == CertificateStatus.GOOD) {
            this.certStatus = CertStatus.GOOD;
            revocationReason = -1;
            revocationReasonString = null;
            revocationTime = null;
         } else if (certStatus instanceof RevokedStatus) {
            this.certStatus = CertStatus.REVOKED;
            RevokedStatus revokedStatus = (RevokedStatus) certStatus;
            // The reason is optional in a revocation entry; without it both reason fields stay -1
            // and null while the revocation time is still set.
            if (revokedStatus.hasRevocationReason()) {
               revocationReason = revokedStatus.getRevocationReason();
               // CRLReason.lookup maps the integer code to its named enumeration, whose text is
               // kept for display.
               revocationReasonString = CRLReason.lookup(revocationReason).toString();
            } else {
               revocationReason = -1;
               revocationReasonString = null;
            }
            revocationTime = revokedStatus.getRevocationTime();
         } else if (certStatus instanceof UnknownStatus) {
            this.certStatus = CertStatus.UNKNOWN;
            revocationReason = -1;
            revocationReasonString = null;
            revocationTime = null;
         } else {
            // Reached only for a status object of some other type.
            String message = "problem decoding OCSP response: invalid status in response; certStatus=" + certStatus;
            throw new IllegalArgumentException(message);
         }

         thisUpdate = singleResp.getThisUpdate();
         // nextUpdate is optional in an entry, and Bouncy Castle returns null when it is absent.
         nextUpdate = singleResp.getNextUpdate();
      } else {
         /*
          * OCSP response has invalid status -> don't extract further details
          */
         LOG.info("OCSP response is not successful with status=" + status);
         // A non-successful response keeps only the raw response and status; every other field
         // takes null, -1 or false so the getters still return without throwing.
         basicOCSPResp = null;
         basicOCSPRespEncoded = null;
         version = -1;
         certificates = null;
         signatureValid = false;
         responderId = null;
         responderIdStr = null;
         certificateId = null;
         producedAt = null;
         certStatus = null;
         revocationReason = -1;
         revocationReasonString = null;
         revocationTime = null;
         thisUpdate = null;
         nextUpdate = null;
      }

   }

   // ------------------------------------------------------------------------------------------------

   public ASN1Primitive toASN1Primitive() {
      // Re-derives the ASN.1 form of the whole parsed response, outer status included, not only
      // the basic response.
      return ocspResp.toASN1Structure().toASN1Primitive();
   }

   // ------------------------------------------------------------------------------------------------

   public final Instant getCreatedTimestamp() {
      // Set when this object is built, not taken from the response; producedAt holds the
      // responder's own time.
      return createdTimestamp;
   }

   public int getStatus() {
      return status;
   }

   public boolean isStatusSuccessful() {
      return (status == OCSPResp.SUCCESSFUL);
   }

   public byte[] getBasicOCSPRespEncoded() {
      return basicOCSPRespEncoded;
   }

   public int getVersion() {
      return version;
   }

   public boolean isSignatureValid() {
      return signatureValid;
   }

   public RespID getResponderId() {
      return responderId;
   }

   public String getResponderIdStr() {
      return responderIdStr;
   }

   public Date getProducedAt() {
      return producedAt;
   }

   public CertificateID getCertificateID() {
      return certificateId;
   }

   public CertStatus getCertStatus() {
      return certStatus;
   }

   public int getRevocationReason() {
      return revocationReason;
   }

   public String getRevocationReasonString() {
      return revocationReasonString;
   }

   public Date getRevocationTime() {
      return revocationTime;
   }

   public Date getThisUpdate() {
      return thisUpdate;
   }

   public Date getNextUpdate() {
      return nextUpdate;
   }

   // ------------------------------------------------------------------------------------------------

   protected void checkAgainstRequest(OCSPRequest ocspRequest) throws IllegalStateException, SecurityException {
      // Order matters: status is checked first because the later checks read certificates and
      // responderIdStr, which are null for unsuccessful responses; then the signature, the
      // signer's authorization by the request's issuer, the responder name, and finally that the
      // response answers the same certificate ID as the request.
      Preconditions.checkArgument(ocspRequest != null, "ocpsRequest must not be null");

      if (!isStatusSuccessful())
         throw new IllegalStateException(FAIL_MSG_PREFIX + "status of response must be SUCCESSFUL (" + OCSPResp.SUCCESSFUL + ") but was status=" + status);
      if (!isSignatureValid())
         throw new IllegalStateException(FAIL_MSG_PREFIX + "signature of response was invalid");
      if (!isSignerAuthorizedBy(ocspRequest.getIssuerCertificate()))
         throw new IllegalStateException(FAIL_MSG_PREFIX + "signer of response must be the issuer or hold a certificate for OCSP signing issued by it");
      // Upper-casing both sides makes the match case-insensitive, so a responder name holding the
      // fragment in lower case still passes.
      if (!responderIdStr.toUpperCase().contains(RESPONDER_ID_PART_1.toUpperCase()))
         throw new IllegalStateException(FAIL_MSG_PREFIX + "responderId name must contain '" + RESPONDER_ID_PART_1 + "' (case-insensitive)");
      if (!ocspRequest.getCertificateId().equals(certificateId))
         throw new IllegalStateException(FAIL_MSG_PREFIX + "certificateID or request must equal certificateID of response, but was different");
   }

   /**
    * RFC 6960, 4.2.2.2: the response is signed by the issuer itself, or by a responder whose certificate the issuer
    * signed for OCSP signing.
    */
   private boolean isSignerAuthorizedBy(X509CertificateHolder issuerCertificate) {
      // Needs certificates to be non-null, which holds only for successful responses;
      // checkAgainstRequest ensures that by checking the status first.
      X509CertificateHolder signerCertificate = certificates[0];
      // Direct case: the issuer signed the response itself with that same certificate.
      if (signerCertificate.equals(issuerCertificate))
         return true;
      try {
         ExtendedKeyUsage extendedKeyUsage = ExtendedKeyUsage.fromExtensions(signerCertificate.getExtensions());
         // Delegated case needs all three conditions: the signer was issued under the issuer's
         // subject name, carries the OCSP-signing extended key usage, and its signature verifies
         // with the issuer's public key; a missing EKU extension gives null and fails, and the
         // costly signature check runs only after the cheaper tests pass.
         return signerCertificate.getIssuer().equals(issuerCertificate.getSubject()) && extendedKeyUsage != null
               && extendedKeyUsage.hasKeyPurposeId(KeyPurposeId.id_kp_OCSPSigning)
               && signerCertificate.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider(provider).build(issuerCertificate));
      } catch (Exception e) {
         // Any parsing or verification exception counts as not authorized instead of propagating.
         LOG.info("signer certificate of OCSP response cannot be verified with the issuer certificate: " + e.getMessage());
         return false;
      }
   }

   // ------------------------------------------------------------------------------------------------

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Arrays are hashed by content with Arrays.hashCode; passing them to Objects.hash would hash
      // them by identity and break agreement with equals.
      result = prime * result + Arrays.hashCode(basicOCSPRespEncoded);
      result = prime * result + Arrays.hashCode(certificates);
      // Covers the same fields as equals, createdTimestamp included, so equal objects hash alike.
      result = prime * result + Objects.hash(basicOCSPResp, certStatus, certificateId, createdTimestamp, nextUpdate,
            ocspResp, producedAt, responderId, responderIdStr, revocationReason, revocationReasonString,
            revocationTime, signatureValid, status, thisUpdate, version);
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      OCSPResponse other = (OCSPResponse) obj;
      // Arrays are compared by content, certStatus by identity since enum constants are unique.
      return Objects.equals(basicOCSPResp, other.basicOCSPResp)
            && Arrays.equals(basicOCSPRespEncoded, other.basicOCSPRespEncoded) && certStatus == other.certStatus
            && Objects.equals(certificateId, other.certificateId) && Arrays.equals(certificates, other.certificates)
            && Objects.equals(createdTimestamp, other.createdTimestamp)
            && Objects.equals(nextUpdate, other.nextUpdate) && Objects.equals(ocspResp, other.ocspResp)
            && Objects.equals(producedAt, other.producedAt) && Objects.equals(responderId, other.responderId)
            && Objects.equals(responderIdStr, other.responderIdStr) && revocationReason == other.revocationReason
            && Objects.equals(revocationReasonString, other.revocationReasonString)
            && Objects.equals(revocationTime, other.revocationTime) && signatureValid == other.signatureValid
            && status == other.status && Objects.equals(thisUpdate, other.thisUpdate) && version == other.version;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OCSPResponse [");

      // The identity string from Object.toString is added only at debug level, to tell instances
      // apart in logs.
      if (LOG.isDebugEnabled())
         builder.append(super.toString());

      if (createdTimestamp != null) {
         builder.append("createdTimestamp=");
         builder.append(createdTimestamp);
         builder.append(", ");
      }

      builder.append("status=");
      builder.append(status);

      // Details are printed only for successful responses, matching the fields the constructor
      // fills.
      if (status == OCSPResp.SUCCESSFUL) {
         builder.append(", ");
         if (version != -1) {
            builder.append("version=");
            builder.append(version);
            builder.append(", ");
         }
         builder.append("signatureValid=");
         builder.append(signatureValid);

         builder.append(", ");
         // Each embedded certificate is listed by issuer DN and serial number; two certificates
         // give two issuerDN/serialNumber pairs separated by a comma.
         if (certificates != null && certificates.length > 0) {
            builder.append("certs= [");
            for (int i = 0; i < certificates.length; i++) {
               if (i > 0)
                  builder.append(", ");
               builder.append("issuerDN=");
               builder.append(certificates[i].getIssuer().toString());
               builder.append(", ");
               builder.append("serialNumber=");
               builder.append(certificates[i].getSerialNumber().toString());
            }
            builder.append("]");
         }
         if (responderIdStr != null) {
            builder.append("responderId=");
            builder.append(responderIdStr);
            builder.append(", ");
         }
         if (producedAt != null) {
            builder.append("producedAt=");
            builder.append(producedAt);
            builder.append(", ");
         }
         if (certificateId != null) {
            builder.append("certificateId.serialNumber=");
            builder.append(certificateId.getSerialNumber());
            builder.append(", ");
         }
         if (certStatus != null) {
            builder.append("certStatus=");
            builder.append(certStatus.name());
            builder.append(", ");
         }
         // -1 marks a missing reason, so reason text and code appear only when the response
         // supplied one.
         if (revocationReason != -1) {
            builder.append("revocationReason=");
            builder.append(revocationReasonString);
            builder.append(" (");
            builder.append(revocationReason);
            builder.append("), ");
         }
         if (revocationTime != null) {
            builder.append("revocationTime=");
            builder.append(revocationTime);
            builder.append(", ");
         }
         if (thisUpdate != null) {
            builder.append("thisUpdate=");
            builder.append(thisUpdate);
            builder.append(", ");
         }
         if (nextUpdate != null) {
            builder.append("nextUpdate=");
            builder.append(nextUpdate);
         }
      }

      builder.append("]");
      return builder.toString();
   }

   // ------------------------------------------------------------------------------------------------

}
