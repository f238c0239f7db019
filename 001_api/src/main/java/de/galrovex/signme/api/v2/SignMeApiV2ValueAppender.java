/*
 * Turns API value objects from the gen package into JSON text by appending to a StringBuilder the
 * caller supplies. setApiStringifier must be called once to supply the ApiStringifier. After that,
 * appendValue picks a per-type append overload through an instanceof chain and returns false for
 * any value it does not handle. Most overloads write a struct by calling back into the
 * stringifier: they open it, write one name/value pair per getter in a fixed order, then close it.
 * A static table also tags member names as ID, PDATA or SECRET content, and getSpecialContentTypes
 * hands out a copy of it.
 */
package de.galrovex.signme.api.v2;

import de.galrovex.signme.api.v2.ApiStringifier.SpecialContentType;
import de.galrovex.signme.api.v2.gen.AccessTokenGrant;
import de.galrovex.signme.api.v2.gen.AdditionalData;
import de.galrovex.signme.api.v2.gen.Address;
import de.galrovex.signme.api.v2.gen.AuthenticationTokenSelector;
import de.galrovex.signme.api.v2.gen.Certificate;
import de.galrovex.signme.api.v2.gen.CertificateTemplate;
import de.galrovex.signme.api.v2.gen.ErrorInfo;
import de.galrovex.signme.api.v2.gen.GenericDate;
import de.galrovex.signme.api.v2.gen.GetIdentity;
import de.galrovex.signme.api.v2.gen.GetIdentityResponse;
import de.galrovex.signme.api.v2.gen.Identity;
import de.galrovex.signme.api.v2.gen.IdentitySelector;
import de.galrovex.signme.api.v2.gen.IdentityVerificationProcess;
import de.galrovex.signme.api.v2.gen.ItemProcessingResult;
import de.galrovex.signme.api.v2.gen.ItemToBeProcessed;
import de.galrovex.signme.api.v2.gen.LoginProcess;
import de.galrovex.signme.api.v2.gen.ManageIdentityChangeSet;
import de.galrovex.signme.api.v2.gen.ManageTokenParameters;
import de.galrovex.signme.api.v2.gen.ManageTokenResult;
import de.galrovex.signme.api.v2.gen.NameBlobValue;
import de.galrovex.signme.api.v2.gen.NameStringValue;
import de.galrovex.signme.api.v2.gen.Organization;
import de.galrovex.signme.api.v2.gen.Person;
import de.galrovex.signme.api.v2.gen.Place;
import de.galrovex.signme.api.v2.gen.PwChangeSet;
import de.galrovex.signme.api.v2.gen.RedirectURLs;
import de.galrovex.signme.api.v2.gen.RegisterIdentity;
import de.galrovex.signme.api.v2.gen.RegisterIdentityResponse;
import de.galrovex.signme.api.v2.gen.RegistrationProcess;
import de.galrovex.signme.api.v2.gen.SecurityHeader;
import de.galrovex.signme.api.v2.gen.SignatureParameters;
import de.galrovex.signme.api.v2.gen.SignatureProcess;
import de.galrovex.signme.api.v2.gen.SignatureTemplate;
import de.galrovex.signme.api.v2.gen.SignerStatus;
import de.galrovex.signme.api.v2.gen.Subscription;
import de.galrovex.signme.api.v2.gen.Token;
import de.galrovex.signme.api.v2.gen.TokenActivationProcess;
import de.galrovex.signme.api.v2.gen.VersionAndDate;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * An implementation of the ApiStringifier.JSONValueAppender
 * which knows all SignMe API value types and knows how to produce
 * JSON from them.
 */
public final class SignMeApiV2ValueAppender implements ApiStringifier.JSONValueAppender
{

  /**
   * Back-reference to the stringifier that supplies all the JSON syntax. It stays null until
   * setApiStringifier runs, so calling appendValue earlier with any type except Credentials fails
   * with a NullPointerException inside the chosen overload.
   */
  private ApiStringifier as = null;

  /**
   * {@inheritDoc}
   */
  @Override
  public void setApiStringifier(ApiStringifier apiStringifier)
  {
    // Write-once guard: a second call throws IllegalStateException even when it passes the same
    // instance, so one appender serves one stringifier. The null check runs after this guard, so a
    // null argument on the first call throws NullPointerException and leaves the field unset.
    if (as != null) {
      throw new IllegalStateException("as must only be set once");
    }
    as = Objects.requireNonNull(apiStringifier);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> boolean appendValue(StringBuilder sb, String name, T value)
  {

    // Both arguments are checked up front, although name is not used again in this method. A null
    // value is allowed: instanceof is false for null, so the chain falls through to return false
    // without touching sb.
    Objects.requireNonNull(sb);
    Objects.requireNonNull(name);
    // The order of the tests matters because instanceof also matches subtypes, so a more specific
    // type must be tested before any supertype. Person and Organization sit above Identity for
    // that reason; with Identity first, a Person or Organization would go through the Identity
    // overload and lose its own members. Each cast picks the matching private overload at compile
    // time.
    if (value instanceof AccessTokenGrant) {
      append(sb, (AccessTokenGrant)value);
    } else if (value instanceof AdditionalData) {
      append(sb, (AdditionalData)value);
    } else if (value instanceof Address) {
      append(sb, (Address)value);
    } else if (value instanceof AuthenticationTokenSelector) {
      append(sb, (AuthenticationTokenSelector)value);
    } else if (value instanceof Certificate) {
      append(sb, (Certificate)value);
    } else if (value instanceof CertificateTemplate) {
      append(sb, (CertificateTemplate)value);
    } else if (value instanceof ErrorInfo) {
      append(sb, (ErrorInfo)value);
    } else if (value instanceof GenericDate) {
      append(sb, (GenericDate)value);
    } else if (value instanceof Person) {
      // Taken before the Identity branch, so a Person gets its Identity members and its own
      // members. The same holds for Organization in the next branch.
      append(sb, (Person)value);
    } else if (value instanceof Organization) {
      append(sb, (Organization)value);
    } else if (value instanceof Identity) {
      append(sb, (Identity)value);
    } else if (value instanceof IdentitySelector) {
      append(sb, (IdentitySelector)value);
    } else if (value instanceof IdentityVerificationProcess) {
      append(sb, (IdentityVerificationProcess)value);
    } else if (value instanceof ItemProcessingResult) {
      append(sb, (ItemProcessingResult)value);
    } else if (value instanceof ItemToBeProcessed) {
      append(sb, (ItemToBeProcessed)value);
    } else if (value instanceof ManageIdentityChangeSet) {
      append(sb, (ManageIdentityChangeSet)value);
    } else if (value instanceof ManageTokenParameters) {
      append(sb, (ManageTokenParameters)value);
    } else if (value instanceof ManageTokenResult) {
      append(sb, (ManageTokenResult)value);
    } else if (value instanceof NameBlobValue) {
      append(sb, (NameBlobValue)value);
    } else if (value instanceof NameStringValue) {
      append(sb, (NameStringValue)value);
    } else if (value instanceof Place) {
      append(sb, (Place)value);
    } else if (value instanceof PwChangeSet) {
      append(sb, (PwChangeSet)value);
    } else if (value instanceof RedirectURLs) {
      append(sb, (RedirectURLs)value);
    } else if (value instanceof RegistrationProcess) {
      append(sb, (RegistrationProcess)value);
    } else if (value instanceof SecurityHeader) {
      append(sb, (SecurityHeader)value);
    } else if (value instanceof SignatureProcess) {
      append(sb, (SignatureProcess)value);
    } else if (value instanceof SignatureParameters) {
      append(sb, (SignatureParameters)value);
    } else if (value instanceof SignatureTemplate) {
      append(sb, (SignatureTemplate)value);
    } else if (value instanceof SignerStatus) {
      append(sb, (SignerStatus)value);
    } else if (value instanceof Subscription) {
      append(sb, (Subscription)value);
    } else if (value instanceof TokenActivationProcess) {
      append(sb, (TokenActivationProcess)value);
    } else if (value instanceof Token) {
      append(sb, (Token)value);
    } else if (value instanceof GetIdentity) {
      append(sb, (GetIdentity)value);
    } else if (value instanceof GetIdentityResponse) {
      append(sb, (GetIdentityResponse)value);
    } else if (value instanceof RegisterIdentity) {
      append(sb, (RegisterIdentity)value);
    } else if (value instanceof RegisterIdentityResponse) {
      append(sb, (RegisterIdentityResponse)value);
    } else if (value instanceof Credentials) {
      append(sb, (Credentials)value);
    } else if (value instanceof LoginProcess) {
      append(sb, (LoginProcess)value);
    } else if (value instanceof VersionAndDate) {
      append(sb, (VersionAndDate)value);
    } else {
      // Unrecognised types and null append nothing to sb and report false, so the caller can tell
      // that nothing was written.
      return false;
    }
    return true;

  }

  /**
   * accessToken comes first and carries the true flag. Every overload that writes its own struct
   * passes this flag on its first member only; Person and Organization are the exceptions, because
   * their first members come from the Identity overload. A member added ahead of accessToken
   * should take over the flag. In the table at the bottom of the class, accessToken is tagged ID
   * and authenticationData SECRET.
   */
  private void append(StringBuilder sb, AccessTokenGrant value)
  {
    // Opening and closing come from the stringifier, so the struct overloads never write braces or
    // separators themselves. Only the Credentials overload writes into sb directly.
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "accessToken", value.getAccessToken(), true);
    as.appendAsNameValue(sb, "reachedAuthenticationQualityLevel", value.getReachedAuthenticationQualityLevel());
    as.appendAsNameValue(sb, "needsStep2", value.getNeedsStep2());
    as.appendAsNameValue(sb, "tokenGrantedAtUTCMillsec", value.getTokenGrantedAtUTCMillsec());
    as.appendAsNameValue(sb, "validityDurationMillsec", value.getValidityDurationMillsec());
    as.appendAsNameValue(sb, "authenticationData", value.getAuthenticationData());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes nameStringValues, then nameBlobValues. appendValue also dispatches on NameStringValue
   * and NameBlobValue, the two name/value struct types further down. Neither member name has a
   * special-content entry.
   */
  private void append(StringBuilder sb, AdditionalData value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "nameStringValues", value.getNameStringValues(), true);
    as.appendAsNameValue(sb, "nameBlobValues", value.getNameBlobValues());
    as.appendCloseStruct(sb);
  }

  /**
   * street is the only Address member with an entry in the special-content table, where it is
   * tagged PDATA. city, state, country and zipCode have no entry there.
   */
  private void append(StringBuilder sb, Address value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "street", value.getStreet(), true);
    as.appendAsNameValue(sb, "city", value.getCity());
    as.appendAsNameValue(sb, "state", value.getState());
    as.appendAsNameValue(sb, "country", value.getCountry());
    as.appendAsNameValue(sb, "zipCode", value.getZipCode());
    as.appendCloseStruct(sb);
  }

  /**
   * Of the four members, username is tagged PDATA, identityId ID and authenticationData SECRET in
   * the table below. authenticationTokenType has no entry.
   */
  private void append(StringBuilder sb, AuthenticationTokenSelector value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "authenticationTokenType", value.getAuthenticationTokenType(), true);
    as.appendAsNameValue(sb, "username", value.getUsername());
    as.appendAsNameValue(sb, "identityId", value.getIdentityId());
    as.appendAsNameValue(sb, "authenticationData", value.getAuthenticationData());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes eleven members in a fixed order. certificateId, issuerCertificateId and serialNumber
   * are tagged ID and subjectDN PDATA. issuerDN, the validity bounds and the certificate, OCSP and
   * CRL members have no entry.
   */
  private void append(StringBuilder sb, Certificate value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "certificateId", value.getCertificateId(), true);
    as.appendAsNameValue(sb, "subjectDN", value.getSubjectDN());
    as.appendAsNameValue(sb, "issuerDN", value.getIssuerDN());
    as.appendAsNameValue(sb, "serialNumber", value.getSerialNumber());
    as.appendAsNameValue(sb, "notValidBefore", value.getNotValidBefore());
    as.appendAsNameValue(sb, "notValidAfter", value.getNotValidAfter());
    as.appendAsNameValue(sb, "issuerCertificateId", value.getIssuerCertificateId());
    as.appendAsNameValue(sb, "certificate", value.getCertificate());
    as.appendAsNameValue(sb, "ocspResponse", value.getOcspResponse());
    as.appendAsNameValue(sb, "ocspResponseProducedAt", value.getOcspResponseProducedAt());
    as.appendAsNameValue(sb, "x509CRL", value.getX509CRL());
    as.appendCloseStruct(sb);
  }

  /**
   * certificateTemplateId is tagged ID in the table; certificateType has no entry.
   */
  private void append(StringBuilder sb, CertificateTemplate value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "certificateTemplateId", value.getCertificateTemplateId(), true);
    as.appendAsNameValue(sb, "certificateType", value.getCertificateType());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes date, errorId, errorMessage and detailedErrorId in that order; none of them has a
   * special-content entry.
   */
  private void append(StringBuilder sb, ErrorInfo value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "date", value.getDate(), true);
    as.appendAsNameValue(sb, "errorId", value.getErrorId());
    as.appendAsNameValue(sb, "errorMessage", value.getErrorMessage());
    as.appendAsNameValue(sb, "detailedErrorId", value.getDetailedErrorId());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes both representations in every case; this overload does not choose between dateString
   * and dateValue or skip either one.
   */
  private void append(StringBuilder sb, GenericDate value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "dateString", value.getDateString(), true);
    as.appendAsNameValue(sb, "dateValue", value.getDateValue());
    as.appendCloseStruct(sb);
  }

  /**
   * Shared by the Person and Organization overloads, which call it for their Identity members, so
   * a change here changes the output of all three types. In the table, identityId is tagged ID,
   * username and emailAddress PDATA and passwd SECRET. The other fifteen members have no entry.
   */
  private void append(StringBuilder sb, Identity value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "identityId", value.getIdentityId(), true);
    as.appendAsNameValue(sb, "username", value.getUsername());
    as.appendAsNameValue(sb, "identityVerificationState", value.getIdentityVerificationState());
    as.appendAsNameValue(sb, "identityAdministrativeState", value.getIdentityAdministrativeState());
    as.appendAsNameValue(sb, "createdTimestamp", value.getCreatedTimestamp());
    as.appendAsNameValue(sb, "modifiedTimestamp", value.getModifiedTimestamp());
    as.appendAsNameValue(sb, "passwd", value.getPasswd());
    as.appendAsNameValue(sb, "emailAddress", value.getEmailAddress());
    as.appendAsNameValue(sb, "emailAddressVerified", value.getEmailAddressVerified());
    as.appendAsNameValue(sb, "allowExtendedEmailAddressUse", value.getAllowExtendedEmailAddressUse());
    as.appendAsNameValue(sb, "publishRequest", value.getPublishRequest());
    as.appendAsNameValue(sb, "revocationStringHash", value.getRevocationStringHash());
    as.appendAsNameValue(sb, "indoctrination", value.getIndoctrination());
    as.appendAsNameValue(sb, "coins", value.getCoins());
    as.appendAsNameValue(sb, "subscription", value.getSubscription());
    as.appendAsNameValue(sb, "preferredLanguage", value.getPreferredLanguage());
    as.appendAsNameValue(sb, "additionalData", value.getAdditionalData());
    as.appendCloseStruct(sb);
  }

  /**
   * The cast to Identity is required. Without it, the call would resolve to this Person overload
   * again and recurse until the stack overflows. The Identity members are written first through
   * that overload, and the Person members follow; none of those passes the true flag. familyNames,
   * givenNames, artisticName, placeOfResidence and mobilePhoneNumber are tagged PDATA, smsPin
   * SECRET and creatingOrganizationId ID.
   */
  private void append(StringBuilder sb, Person value)
  {
    as.appendOpenStruct(sb);

    // subclass Identity
    append(sb, (Identity) value);

    as.appendAsNameValue(sb, "familyNames", value.getFamilyNames());
    as.appendAsNameValue(sb, "givenNames", value.getGivenNames());
    as.appendAsNameValue(sb, "academicTitle", value.getAcademicTitle());
    as.appendAsNameValue(sb, "artisticName", value.getArtisticName());
    as.appendAsNameValue(sb, "dateOfBirth", value.getDateOfBirth());
    as.appendAsNameValue(sb, "placeOfResidence", value.getPlaceOfResidence());
    as.appendAsNameValue(sb, "nationality", value.getNationality());
    as.appendAsNameValue(sb, "mobilePhoneNumber", value.getMobilePhoneNumber());
    as.appendAsNameValue(sb, "mobilePhoneNumberVerified", value.getMobilePhoneNumberVerified());
    as.appendAsNameValue(sb, "smsPin", value.getSmsPin());
    as.appendAsNameValue(sb, "externalUserId", value.getExternalUserId());
    as.appendAsNameValue(sb, "maxSecurityTokens", value.getMaxSecurityTokens());
    as.appendAsNameValue(sb, "creatingOrganizationId", value.getCreatingOrganizationId());
    as.appendAsNameValue(sb, "numberOfCertificates", value.getNumberOfCertificates());
    as.appendAsNameValue(sb, "numberOfSignatures", value.getNumberOfSignatures());
    as.appendAsNameValue(sb, "identificationMethod", value.getIdentificationMethod());
    as.appendCloseStruct(sb);
  }

  /**
   * Same shape as the Person overload: the cast to Identity avoids calling this method again, and
   * the Identity members come before these. None of the Organization members has a special-content
   * entry.
   */
  private void append(StringBuilder sb, Organization value)
  {
    as.appendOpenStruct(sb);

    // subclass Identity
    append(sb, (Identity) value);

    as.appendAsNameValue(sb, "legalName", value.getLegalName());
    as.appendAsNameValue(sb, "displayName", value.getDisplayName());
    as.appendAsNameValue(sb, "shortName", value.getShortName());
    as.appendAsNameValue(sb, "debitorNumber", value.getDebitorNumber());
    as.appendAsNameValue(sb, "contractId", value.getContractId());
    as.appendAsNameValue(sb, "address", value.getAddress());
    as.appendAsNameValue(sb, "phoneNumber", value.getPhoneNumber());
    as.appendAsNameValue(sb, "webSite", value.getWebSite());
    as.appendAsNameValue(sb, "webSiteForCommunication", value.getWebSiteForCommunication());
    as.appendAsNameValue(sb, "webSiteForFAQ", value.getWebSiteForFAQ());
    as.appendAsNameValue(sb, "webSiteForSecurityInfo", value.getWebSiteForSecurityInfo());
    as.appendAsNameValue(sb, "additionalInfo", value.getAdditionalInfo());
    // usageWarnActive is read through isUsageWarnActive, the only is-style getter in this class;
    // the key is still written without the is prefix.
    as.appendAsNameValue(sb, "usageWarnActive", value.isUsageWarnActive());
    as.appendAsNameValue(sb, "usageWarnEmailAddress", value.getUsageWarnEmailAddress());
    as.appendAsNameValue(sb, "usageWarnThresholdQES", value.getUsageWarnThresholdQES());
    as.appendAsNameValue(sb, "usageWarnThresholdIdents", value.getUsageWarnThresholdIdents());
    as.appendAsNameValue(sb, "usageWarnPeriodBeginTimestamp", value.getUsageWarnPeriodBeginTimestamp());
    as.appendAsNameValue(sb, "usageWarnSentTimestampQES", value.getUsageWarnSentTimestampQES());
    as.appendAsNameValue(sb, "usageWarnSentTimestampIdents", value.getUsageWarnSentTimestampIdents());
    as.appendCloseStruct(sb);
  }

  /**
   * Both members are tagged in the table: identityId as ID and username as PDATA.
   */
  private void append(StringBuilder sb, IdentitySelector value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "identityId", value.getIdentityId(), true);
    as.appendAsNameValue(sb, "username", value.getUsername());
    as.appendCloseStruct(sb);
  }

  /**
   * The longest overload, made up mostly of process timestamps and state.
   * identityVerificationProcessId, identityVerificationProcessURL, organizationId and identityId
   * are tagged ID. externalProcessKey, externalProcessLink, providerWebsiteURL and the remaining
   * members have no entry.
   */
  private void append(StringBuilder sb, IdentityVerificationProcess value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "identityVerificationProcessId", value.getIdentityVerificationProcessId(), true);
    as.appendAsNameValue(sb, "identityVerificationProcessURL", value.getIdentityVerificationProcessURL());
    as.appendAsNameValue(sb, "organizationId", value.getOrganizationId());
    as.appendAsNameValue(sb, "identityId", value.getIdentityId());
    as.appendAsNameValue(sb, "redirectURLs", value.getRedirectURLs());
    as.appendAsNameValue(sb, "externalProcessKey", value.getExternalProcessKey());
    as.appendAsNameValue(sb, "externalProcessLink", value.getExternalProcessLink());
    as.appendAsNameValue(sb, "createdTimestamp", value.getCreatedTimestamp());
    as.appendAsNameValue(sb, "startedTimestamp", value.getStartedTimestamp());
    as.appendAsNameValue(sb, "identificationCompletedTimestamp", value.getIdentificationCompletedTimestamp());
    as.appendAsNameValue(sb, "chargingOrBillingCompletedTimestamp", value.getChargingOrBillingCompletedTimestamp());
    as.appendAsNameValue(sb, "defaultTokensCreatedTimestamp", value.getDefaultTokensCreatedTimestamp());
    as.appendAsNameValue(sb, "identityVerificationProcessUsableEndTimestamp", value.getIdentityVerificationProcessUsableEndTimestamp());
    as.appendAsNameValue(sb, "identityVerificationProcessRetrievableEndTimestamp", value.getIdentityVerificationProcessRetrievableEndTimestamp());
    as.appendAsNameValue(sb, "identityVerificationType", value.getIdentityVerificationType());
    as.appendAsNameValue(sb, "identificationMethod", value.getIdentificationMethod());
    as.appendAsNameValue(sb, "communicationWasConfirmed", value.getCommunicationWasConfirmed());
    as.appendAsNameValue(sb, "allowLoginPreset", value.getAllowLoginPreset());
    as.appendAsNameValue(sb, "pwChangeMandatory", value.getPwChangeMandatory());
    as.appendAsNameValue(sb, "state", value.getState());
    as.appendAsNameValue(sb, "statusText", value.getStatusText());
    as.appendAsNameValue(sb, "failureReason", value.getFailureReason());
    as.appendAsNameValue(sb, "rechargedCoinAmount", value.getRechargedCoinAmount());
    as.appendAsNameValue(sb, "sanctionListProtId", value.getSanctionListProtId());
    as.appendAsNameValue(sb, "providerId", value.getProviderId());
    as.appendAsNameValue(sb, "providerName", value.getProviderName());
    as.appendAsNameValue(sb, "providerWebsiteURL", value.getProviderWebsiteURL());
    as.appendAsNameValue(sb, "restrictedSessionCodeValidUntil", value.getRestrictedSessionCodeValidUntil());
    as.appendAsNameValue(sb, "restrictedSessionCodeValidationFailedCnt", value.getRestrictedSessionCodeValidationFailedCnt());
    as.appendCloseStruct(sb);
  }

  /**
   * None of name, signatureState, contentViewURL, contentOrSignedContent or verificationReport has
   * a special-content entry, so the result struct carries no tagged members.
   */
  private void append(StringBuilder sb, ItemProcessingResult value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "name", value.getName(), true);
    as.appendAsNameValue(sb, "signatureState", value.getSignatureState());
    as.appendAsNameValue(sb, "contentViewURL", value.getContentViewURL());
    as.appendAsNameValue(sb, "contentOrSignedContent", value.getContentOrSignedContent());
    as.appendAsNameValue(sb, "verificationReport", value.getVerificationReport());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes name, content, contentViewURL and detachedSignature; none of these has an entry in the
   * table.
   */
  private void append(StringBuilder sb, ItemToBeProcessed value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "name", value.getName(), true);
    as.appendAsNameValue(sb, "content", value.getContent());
    as.appendAsNameValue(sb, "contentViewURL", value.getContentViewURL());
    as.appendAsNameValue(sb, "detachedSignature", value.getDetachedSignature());
    as.appendCloseStruct(sb);
  }

  /**
   * Each changeable member is written under its ToChange name. In the table, emailAddressToChange,
   * mobilePhoneNumberToChange and usernameToChange are tagged PDATA, and smsPinToChange and
   * passwdToChange SECRET.
   */
  private void append(StringBuilder sb, ManageIdentityChangeSet value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "emailAddressToChange", value.getEmailAddressToChange(), true);
    as.appendAsNameValue(sb, "allowExtendedEmailAddressUseToChange", value.getAllowExtendedEmailAddressUseToChange());
    as.appendAsNameValue(sb, "generateNewConfirmationCode", value.getGenerateNewConfirmationCode());
    as.appendAsNameValue(sb, "generateNewConfirmationCode", value.getGenerateNewConfirmationCode());
    as.appendAsNameValue(sb, "mobilePhoneNumberToChange", value.getMobilePhoneNumberToChange());
    as.appendAsNameValue(sb, "smsPinToChange", value.getSmsPinToChange());
    as.appendAsNameValue(sb, "indoctrinationToChange", value.getIndoctrinationToChange());
    as.appendAsNameValue(sb, "publishRequestToChange", value.getPublishRequestToChange());
    as.appendAsNameValue(sb, "usernameToChange", value.getUsernameToChange());
    as.appendAsNameValue(sb, "passwdToChange", value.getPasswdToChange());
    as.appendAsNameValue(sb, "passwdToChangeV2", value.getPasswdToChangeV2());
    as.appendAsNameValue(sb, "generateNewPasswd", value.getGenerateNewPasswd());
    as.appendAsNameValue(sb, "createDefaultTokenForCapability", value.getCreateDefaultTokenForCapability());
    as.appendAsNameValue(sb, "identityAdministrativeStateToChange", value.getIdentityAdministrativeStateToChange());
    as.appendAsNameValue(sb, "identityAdministrativeStateToChange", value.getIdentityAdministrativeStateToChange());
    as.appendAsNameValue(sb, "organizationAttributesToChange", value.getOrganizationAttributesToChange());
    as.appendAsNameValue(sb, "preferredLanguageToChange", value.getPreferredLanguageToChange());
    as.appendAsNameValue(sb, "removeIdentity", value.getRemoveIdentity());
    as.appendAsNameValue(sb, "personAttributesToChange", value.getPersonAttributesToChange());
    as.appendAsNameValue(sb, "maxSecurityTokens", value.getMaxSecurityTokens());
    as.appendCloseStruct(sb);
  }

  /**
   * authenticationData is tagged SECRET in the table; action, type and platform have no entry.
   */
  private void append(StringBuilder sb, ManageTokenParameters value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "action", value.getAction(), true);
    as.appendAsNameValue(sb, "type", value.getType());
    as.appendAsNameValue(sb, "platform", value.getPlatform());
    as.appendAsNameValue(sb, "authenticationData", value.getAuthenticationData());
    as.appendCloseStruct(sb);
  }

  /**
   * authenticationData is tagged SECRET in the table; token and status have no entry.
   */
  private void append(StringBuilder sb, ManageTokenResult value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "token", value.getToken(), true);
    as.appendAsNameValue(sb, "status", value.getStatus());
    as.appendAsNameValue(sb, "authenticationData", value.getAuthenticationData());
    as.appendCloseStruct(sb);
  }

  /**
   * Uses the same two keys as the NameStringValue overload, name then value. appendValue tells the
   * two types apart only by instanceof, so the JSON keys alone do not show which type was written.
   */
  private void append(StringBuilder sb, NameBlobValue value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "name", value.getName(), true);
    as.appendAsNameValue(sb, "value", value.getValue());
    as.appendCloseStruct(sb);
  }

  /**
   * Counterpart of the NameBlobValue overload with identical keys; neither key has a
   * special-content entry.
   */
  private void append(StringBuilder sb, NameStringValue value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "name", value.getName(), true);
    as.appendAsNameValue(sb, "value", value.getValue());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes all three members, structuredPlace, freetextPlace and noPlaceInfo, whichever of them
   * are set.
   */
  private void append(StringBuilder sb, Place value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "structuredPlace", value.getStructuredPlace(), true);
    as.appendAsNameValue(sb, "freetextPlace", value.getFreetextPlace());
    as.appendAsNameValue(sb, "noPlaceInfo", value.getNoPlaceInfo());
    as.appendCloseStruct(sb);
  }

  /**
   * oldPw and newPw are both tagged SECRET in the table at the bottom of the class.
   */
  private void append(StringBuilder sb, PwChangeSet value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "oldPw", value.getOldPw(), true);
    as.appendAsNameValue(sb, "newPw", value.getNewPw());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes the ok, cancel and fail redirect targets in that order; none of the three names has a
   * table entry.
   */
  private void append(StringBuilder sb, RedirectURLs value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "redirectURLOnOk", value.getRedirectURLOnOk(), true);
    as.appendAsNameValue(sb, "redirectURLOnCancel", value.getRedirectURLOnCancel());
    as.appendAsNameValue(sb, "redirectURLOnFail", value.getRedirectURLOnFail());
    as.appendCloseStruct(sb);
  }

  /**
   * registrationProcessId, organizationId and personIdentityId are tagged ID;
   * registrationProcessURL, registrationState and the four timestamps have no entry.
   */
  private void append(StringBuilder sb, RegistrationProcess value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "registrationProcessId", value.getRegistrationProcessId(), true);
    as.appendAsNameValue(sb, "registrationProcessURL", value.getRegistrationProcessURL());
    as.appendAsNameValue(sb, "registrationState", value.getRegistrationState());
    as.appendAsNameValue(sb, "organizationId", value.getOrganizationId());
    as.appendAsNameValue(sb, "personIdentityId", value.getPersonIdentityId());
    as.appendAsNameValue(sb, "redirectURLs", value.getRedirectURLs());
    as.appendAsNameValue(sb, "createdTimestamp", value.getCreatedTimestamp());
    as.appendAsNameValue(sb, "completedTimestamp", value.getCompletedTimestamp());
    as.appendAsNameValue(sb, "registrationProcessUsableEndTimestamp", value.getRegistrationProcessUsableEndTimestamp());
    as.appendAsNameValue(sb, "registrationProcessRetrievableEndTimestamp", value.getRegistrationProcessRetrievableEndTimestamp());
    as.appendCloseStruct(sb);
  }

  /**
   * accessToken is tagged ID, the same entry used by the AccessTokenGrant overload;
   * clientIpAddress has no entry.
   */
  private void append(StringBuilder sb, SecurityHeader value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "accessToken", value.getAccessToken(), true);
    as.appendAsNameValue(sb, "clientIpAddress", value.getClientIpAddress());
    as.appendCloseStruct(sb);
  }

  /**
   * signatureProcessId, signatureProcessURL, organizationId, signerIdentityId and
   * signatureTemplateId are tagged ID. The certificate, redirect, timestamp, item, parameter and
   * lastError members have no entry.
   */
  private void append(StringBuilder sb, SignatureProcess value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "signatureProcessId", value.getSignatureProcessId(), true);
    as.appendAsNameValue(sb, "signatureProcessURL", value.getSignatureProcessURL());
    as.appendAsNameValue(sb, "organizationId", value.getOrganizationId());
    as.appendAsNameValue(sb, "signerIdentityId", value.getSignerIdentityId());
    as.appendAsNameValue(sb, "certificateV2", value.getCertificateV2());
    as.appendAsNameValue(sb, "timestampCertificate", value.getTimestampCertificate());
    as.appendAsNameValue(sb, "ocspCertificate", value.getOcspCertificate());
    as.appendAsNameValue(sb, "redirectURLs", value.getRedirectURLs());
    as.appendAsNameValue(sb, "suppressFinalDialog", value.getSuppressFinalDialog());
    as.appendAsNameValue(sb, "createdTimestamp", value.getCreatedTimestamp());
    as.appendAsNameValue(sb, "signerRequestedContentBeforeSigningTimestamp", value.getSignerRequestedContentBeforeSigningTimestamp());
    as.appendAsNameValue(sb, "signaturePerformedTimestamp", value.getSignaturePerformedTimestamp());
    as.appendAsNameValue(sb, "signatureValidatedTimestamp", value.getSignatureValidatedTimestamp());
    as.appendAsNameValue(sb, "signatureProcessUsableEndTimestamp", value.getSignatureProcessUsableEndTimestamp());
    as.appendAsNameValue(sb, "signatureProcessRetrievableEndTimestamp", value.getSignatureProcessRetrievableEndTimestamp());
    as.appendAsNameValue(sb, "itemsAndTheirProcessingResults", value.getItemsAndTheirProcessingResults());
    as.appendAsNameValue(sb, "signatureTemplateId", value.getSignatureTemplateId());
    as.appendAsNameValue(sb, "signatureParameters", value.getSignatureParameters());
    as.appendAsNameValue(sb, "lastError", value.getLastError());
    as.appendCloseStruct(sb);
  }

  /**
   * Sixteen layout members. Keys such as xPosition start in lower case while the getters are
   * getXPosition, so the key strings are written by hand and must be kept in step with the getters
   * by hand.
   */
  private void append(StringBuilder sb, SignatureParameters value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "existingFieldName", value.getExistingFieldName(), true);
    as.appendAsNameValue(sb, "visible", value.getVisible());
    as.appendAsNameValue(sb, "xPosition", value.getXPosition());
    as.appendAsNameValue(sb, "yPosition", value.getYPosition());
    as.appendAsNameValue(sb, "xSize", value.getXSize());
    as.appendAsNameValue(sb, "ySize", value.getYSize());
    as.appendAsNameValue(sb, "pageRangeType", value.getPageRangeType());
    as.appendAsNameValue(sb, "pageNumber", value.getPageNumber());
    as.appendAsNameValue(sb, "iconSourceType", value.getIconSourceType());
    as.appendAsNameValue(sb, "customSignatureIcon", value.getCustomSignatureIcon());
    as.appendAsNameValue(sb, "customSignatureIconMimeType", value.getCustomSignatureIconMimeType());
    as.appendAsNameValue(sb, "rotateArc", value.getRotateArc());
    as.appendAsNameValue(sb, "fontSize", value.getFontSize());
    as.appendAsNameValue(sb, "textVerticalAlignment", value.getTextVerticalAlignment());
    as.appendAsNameValue(sb, "textHorizontalAlignment", value.getTextHorizontalAlignment());
    as.appendAsNameValue(sb, "signatureGraphicHorizontalAlignment", value.getSignatureGraphicHorizontalAlignment());
    as.appendCloseStruct(sb);
  }

  /**
   * signatureTemplateId is tagged ID; the remaining ten settings, such as signatureFormat and
   * coinsRequired, have no entry.
   */
  private void append(StringBuilder sb, SignatureTemplate value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "signatureTemplateId", value.getSignatureTemplateId(), true);
    as.appendAsNameValue(sb, "administrativeState", value.getAdministrativeState());
    as.appendAsNameValue(sb, "signatureType", value.getSignatureType());
    as.appendAsNameValue(sb, "requiredTokenCapability", value.getRequiredTokenCapability());
    as.appendAsNameValue(sb, "oneFactorAuthenticationAllowed", value.getOneFactorAuthenticationAllowed());
    as.appendAsNameValue(sb, "signatureFormat", value.getSignatureFormat());
    as.appendAsNameValue(sb, "forDigestSigning", value.getForDigestSigning());
    as.appendAsNameValue(sb, "maxNumberOfContents", value.getMaxNumberOfContents());
    as.appendAsNameValue(sb, "usableDuration", value.getUsableDuration());
    as.appendAsNameValue(sb, "retrievableDuration", value.getRetrievableDuration());
    as.appendAsNameValue(sb, "coinsRequired", value.getCoinsRequired());
    as.appendCloseStruct(sb);
  }

  /**
   * activeIdentityVerficationProcessId is written with exactly the spelling that the table entry
   * uses, so the two strings must change together to stay matched. signerIdentityId, tokenId,
   * activeSignatureProcessIds and finalSignatureProcessIds are tagged ID as well.
   */
  private void append(StringBuilder sb, SignerStatus value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "signingPossible", value.getSigningPossible(), true);
    as.appendAsNameValue(sb, "signerExisting", value.getSignerExisting());
    as.appendAsNameValue(sb, "signerIdentityId", value.getSignerIdentityId());
    as.appendAsNameValue(sb, "signerEmailAddressNeedsConfirmation", value.getSignerEmailAddressNeedsConfirmation());
    as.appendAsNameValue(sb, "signerNeedsToAgreeToTermsAndConditions", value.getSignerNeedsToAgreeToTermsAndConditions());
    as.appendAsNameValue(sb, "signerPasswordNeedsReset", value.getSignerPasswordNeedsReset());
    as.appendAsNameValue(sb, "signerPasswordNeedsChangeOfInitPassword", value.getSignerPasswordNeedsChangeOfInitPassword());
    as.appendAsNameValue(sb, "activeIdentityVerficationProcessId", value.getActiveIdentityVerficationProcessId());
    as.appendAsNameValue(sb, "activeIdentityVerficationProcessURL", value.getActiveIdentityVerficationProcessURL());
    as.appendAsNameValue(sb, "signerNeedsIdentificationAndTokenCreation", value.getSignerNeedsIdentificationAndTokenCreation());
    as.appendAsNameValue(sb, "identityVerificationStateSufficient", value.getIdentityVerificationStateSufficient());
    as.appendAsNameValue(sb, "currentIdentityVerificationState", value.getCurrentIdentityVerificationState());
    as.appendAsNameValue(sb, "minimumIdentityVerificationState", value.getMinimumIdentityVerificationState());
    as.appendAsNameValue(sb, "validTokenExisting", value.getValidTokenExisting());
    as.appendAsNameValue(sb, "tokenId", value.getTokenId());
    as.appendAsNameValue(sb, "onDemandTokenCreationPossible", value.getOnDemandTokenCreationPossible());
    as.appendAsNameValue(sb, "onDemandTokenActivationPossibleForType", value.getOnDemandTokenActivationPossibleForType());
    as.appendAsNameValue(sb, "onDemandTokenActivationRequiredForQualifiedForIdentity", value.getOnDemandTokenActivationRequiredForQualifiedForIdentity());
    as.appendAsNameValue(sb, "identificationStillValidForTokenCreation", value.getIdentificationStillValidForTokenCreation());
    as.appendAsNameValue(sb, "identificationValidityEndDate", value.getIdentificationValidityEndDate());
    as.appendAsNameValue(sb, "subscriptionActive", value.getSubscriptionActive());
    as.appendAsNameValue(sb, "coinBalanceSufficient", value.getCoinBalanceSufficient());
    as.appendAsNameValue(sb, "coinBalanceSufficient", value.getCoinBalanceSufficient());
    as.appendAsNameValue(sb, "activeSignatureProcessIds", value.getActiveSignatureProcessIds());
    as.appendAsNameValue(sb, "finalSignatureProcessIds", value.getFinalSignatureProcessIds());
    as.appendAsNameValue(sb, "validAtTimestamp", value.getValidAtTimestamp());
    as.appendAsNameValue(sb, "minimumValidityDurationSec", value.getMinimumValidityDurationSec());
    as.appendCloseStruct(sb);
  }

  /**
   * None of the six members, from subscriptionProcessId to enforceAppUse, has a special-content
   * entry.
   */
  private void append(StringBuilder sb, Subscription value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "subscriptionProcessId", value.getSubscriptionProcessId(), true);
    as.appendAsNameValue(sb, "subscriptionState", value.getSubscriptionState());
    as.appendAsNameValue(sb, "startTimestamp", value.getStartTimestamp());
    as.appendAsNameValue(sb, "endTimestamp", value.getEndTimestamp());
    as.appendAsNameValue(sb, "duration", value.getDuration());
    as.appendAsNameValue(sb, "enforceAppUse", value.getEnforceAppUse());
    as.appendCloseStruct(sb);
  }

  /**
   * activationProcessId, organizationId, requesterIdentityId, certificateId, tokenId and
   * certificateTemplateId are tagged ID; the timestamps, states and revokeReason have no entry.
   */
  private void append(StringBuilder sb, TokenActivationProcess value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "activationProcessId", value.getActivationProcessId(), true);
    as.appendAsNameValue(sb, "dTrustAntragsID", value.getDTrustAntragsID());
    as.appendAsNameValue(sb, "activationProcessURL", value.getActivationProcessURL());
    as.appendAsNameValue(sb, "organizationId", value.getOrganizationId());
    as.appendAsNameValue(sb, "requesterIdentityId", value.getRequesterIdentityId());
    as.appendAsNameValue(sb, "redirectURLs", value.getRedirectURLs());
    as.appendAsNameValue(sb, "createdTimestamp", value.getCreatedTimestamp());
    as.appendAsNameValue(sb, "activatedTimestamp", value.getActivatedTimestamp());
    as.appendAsNameValue(sb, "certificatePublishedTimestamp", value.getCertificatePublishedTimestamp());
    as.appendAsNameValue(sb, "certificateRevokedTimestamp", value.getCertificateRevokedTimestamp());
    as.appendAsNameValue(sb, "revokeReason", value.getRevokeReason());
    as.appendAsNameValue(sb, "reservationEndTimestamp", value.getReservationEndTimestamp());
    as.appendAsNameValue(sb, "activationProcessRetrievableEndTimestamp", value.getActivationProcessRetrievableEndTimestamp());
    as.appendAsNameValue(sb, "activationState", value.getActivationState());
    as.appendAsNameValue(sb, "certificateId", value.getCertificateId());
    as.appendAsNameValue(sb, "tokenId", value.getTokenId());
    as.appendAsNameValue(sb, "certificateTemplateId", value.getCertificateTemplateId());
    as.appendCloseStruct(sb);
  }

  /**
   * tokenId, ownerIdentityId, activationProcessId and certificateId are tagged ID.
   * activationProcess and certificate are written under names that have no entry.
   */
  private void append(StringBuilder sb, Token value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "tokenId", value.getTokenId(), true);
    as.appendAsNameValue(sb, "ownerIdentityId", value.getOwnerIdentityId());
    as.appendAsNameValue(sb, "activationProcessId", value.getActivationProcessId());
    as.appendAsNameValue(sb, "activationProcess", value.getActivationProcess());
    as.appendAsNameValue(sb, "tokenAdministrativeState", value.getTokenAdministrativeState());
    as.appendAsNameValue(sb, "tokenName", value.getTokenName());
    as.appendAsNameValue(sb, "tokenTypeDescription", value.getTokenTypeDescription());
    as.appendAsNameValue(sb, "tokenDetails", value.getTokenDetails());
    as.appendAsNameValue(sb, "tokenVersion", value.getTokenVersion());
    as.appendAsNameValue(sb, "tokenVersion", value.getTokenVersion());
    as.appendAsNameValue(sb, "tokenCapabilitySet", value.getTokenCapabilitySet());
    as.appendAsNameValue(sb, "defaultToken", value.getDefaultToken());
    as.appendAsNameValue(sb, "authTokenType", value.getAuthTokenType());
    as.appendAsNameValue(sb, "certificateId", value.getCertificateId());
    as.appendAsNameValue(sb, "certificate", value.getCertificate());
    as.appendCloseStruct(sb);
  }

  /**
   * securityHeader leads, followed by identitySelector and the five include flags in a fixed
   * order.
   */
  private void append(StringBuilder sb, GetIdentity value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "securityHeader", value.getSecurityHeader(), true);
    as.appendAsNameValue(sb, "identitySelector", value.getIdentitySelector());
    as.appendAsNameValue(sb, "includeTimestamps", value.getIncludeTimestamps());
    as.appendAsNameValue(sb, "includeAllowedRoles", value.getIncludeAllowedRoles());
    as.appendAsNameValue(sb, "includeVerificationInfo", value.getIncludeVerificationInfo());
    as.appendAsNameValue(sb, "includeCoins", value.getIncludeCoins());
    as.appendAsNameValue(sb, "includeLanguageTag", value.getIncludeLanguageTag());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes both the person key and the organization key every time; this overload does not check
   * which of the two is present.
   */
  private void append(StringBuilder sb, GetIdentityResponse value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "person", value.getPerson(), true);
    as.appendAsNameValue(sb, "organization", value.getOrganization());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes securityHeader, person, organization and suppressConfirmationEmail; both identity keys
   * appear every time.
   */
  private void append(StringBuilder sb, RegisterIdentity value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "securityHeader", value.getSecurityHeader(), true);
    as.appendAsNameValue(sb, "person", value.getPerson());
    as.appendAsNameValue(sb, "organization", value.getOrganization());
    as.appendAsNameValue(sb, "suppressConfirmationEmail", value.getSuppressConfirmationEmail());
    as.appendCloseStruct(sb);
  }

  /**
   * A struct with one member; identityId is tagged ID in the table.
   */
  private void append(StringBuilder sb, RegisterIdentityResponse value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "identityId", value.getIdentityId(), true);
    as.appendCloseStruct(sb);
  }

  /**
   * The only overload that bypasses the stringifier: it appends the toString text directly. It
   * therefore works even before setApiStringifier, and its form depends entirely on
   * Credentials.toString.
   */
  private void append(StringBuilder sb, Credentials value)
  {
    sb.append(value.toString());
  }

  /**
   * organizationId and identityId are tagged ID and username PDATA; loginProcessId,
   * loginProcessURL and the remaining members have no entry.
   */
  private void append(StringBuilder sb, LoginProcess value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "loginProcessId", value.getLoginProcessId(), true);
    as.appendAsNameValue(sb, "loginProcessURL", value.getLoginProcessURL());
    as.appendAsNameValue(sb, "loginProcessState", value.getLoginProcessState());
    as.appendAsNameValue(sb, "organizationId", value.getOrganizationId());
    as.appendAsNameValue(sb, "username", value.getUsername());
    as.appendAsNameValue(sb, "identityId", value.getIdentityId());
    as.appendAsNameValue(sb, "redirectURLs", value.getRedirectURLs());
    as.appendAsNameValue(sb, "createdTimestamp", value.getCreatedTimestamp());
    as.appendAsNameValue(sb, "completedTimestamp", value.getCompletedTimestamp());
    as.appendAsNameValue(sb, "loginProcessUsableEndTimestamp", value.getLoginProcessUsableEndTimestamp());
    as.appendAsNameValue(sb, "loginProcessRetrievableEndTimestamp", value.getLoginProcessRetrievableEndTimestamp());
    as.appendAsNameValue(sb, "lastError", value.getLastError());
    as.appendCloseStruct(sb);
  }

  /**
   * Writes version, revision and date in that order; none of these has a special-content entry.
   */
  private void append(StringBuilder sb, VersionAndDate value)
  {
    as.appendOpenStruct(sb);
    as.appendAsNameValue(sb, "version", value.getVersion(), true);
    as.appendAsNameValue(sb, "revision", value.getRevision());
    as.appendAsNameValue(sb, "date", value.getDate());
    as.appendCloseStruct(sb);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<SpecialContentTypeMapping> getSpecialContentTypes() {
    // Cloning first means Arrays.asList is backed by a fresh array, so set on the returned list
    // cannot change the shared static table. The list has a fixed size, so add and remove throw
    // UnsupportedOperationException. The mapping objects themselves are shared, not copied, by the
    // shallow clone.
    return Arrays.asList(specialContentTypeMappings.clone());
  }

  /**
   * Maps member names to a content category, ID, PDATA or SECRET, kept in alphabetical order of
   * name. Keys are bare names with no owning type. identityId, for example, is the key that the
   * Identity, IdentitySelector, IdentityVerificationProcess, AuthenticationTokenSelector,
   * LoginProcess and RegisterIdentityResponse overloads all write. The array is declared below the
   * method that reads it, but as a static field it is filled when the class is initialised, before
   * any instance method runs.
   */
  private static final SpecialContentTypeMapping[] specialContentTypeMappings = {
      new SpecialContentTypeMapping("accessToken", SpecialContentType.ID),
      new SpecialContentTypeMapping("activationProcessId", SpecialContentType.ID),
      new SpecialContentTypeMapping("activeIdentityVerficationProcessId", SpecialContentType.ID),
      new SpecialContentTypeMapping("activeSignatureProcessIds", SpecialContentType.ID),
      new SpecialContentTypeMapping("artisticName", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("authenticationData", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("certificateId", SpecialContentType.ID),
      new SpecialContentTypeMapping("certificateTemplateId", SpecialContentType.ID),
      new SpecialContentTypeMapping("code", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("creatingOrganizationId", SpecialContentType.ID),
      new SpecialContentTypeMapping("emailAddress", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("emailAddressToChange", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("externalReference", SpecialContentType.ID),
      new SpecialContentTypeMapping("familyNames", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("finalSignatureProcessIds", SpecialContentType.ID),
      new SpecialContentTypeMapping("givenNames", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("identityId", SpecialContentType.ID),
      new SpecialContentTypeMapping("identityVerificationProcessId", SpecialContentType.ID),
      new SpecialContentTypeMapping("identityVerificationProcessURL", SpecialContentType.ID),
      new SpecialContentTypeMapping("issuerCertificateId", SpecialContentType.ID),
      new SpecialContentTypeMapping("mobilePhoneNumber", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("mobilePhoneNumberToChange", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("newPw", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("oldPw", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("organizationId", SpecialContentType.ID),
      new SpecialContentTypeMapping("ownerIdentityId", SpecialContentType.ID),
      new SpecialContentTypeMapping("passwd", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("passwdToChange", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("personIdentityId", SpecialContentType.ID),
      new SpecialContentTypeMapping("pin", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("placeOfResidence", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("registrationProcessId", SpecialContentType.ID),
      new SpecialContentTypeMapping("requesterIdentityId", SpecialContentType.ID),
      new SpecialContentTypeMapping("serialNumber", SpecialContentType.ID),
      new SpecialContentTypeMapping("signatureProcessId", SpecialContentType.ID),
      new SpecialContentTypeMapping("signatureProcessURL", SpecialContentType.ID),
      new SpecialContentTypeMapping("signatureTemplateId", SpecialContentType.ID),
      new SpecialContentTypeMapping("signerIdentityId", SpecialContentType.ID),
      new SpecialContentTypeMapping("signerUsername", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("smsPin", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("smsPinToChange", SpecialContentType.SECRET),
      new SpecialContentTypeMapping("street", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("subjectDN", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("tokenActivationProcessId", SpecialContentType.ID),
      new SpecialContentTypeMapping("tokenId", SpecialContentType.ID),
      new SpecialContentTypeMapping("username", SpecialContentType.PDATA),
      new SpecialContentTypeMapping("usernameToChange", SpecialContentType.PDATA),
  };

}
