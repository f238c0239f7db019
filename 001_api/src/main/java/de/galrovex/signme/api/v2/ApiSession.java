/*
 * Defines the client-side session for a signing service: token timing, refresh and export of the
 * session, then the calls that create, update, cancel and query signature, registration,
 * identity-verification, login and token-activation processes. Most people-related calls come in
 * pairs, one naming the user by username and one by identity id, with the same parameter types
 * otherwise. The process, identity and token operations declare the checked SignMeException, while
 * the hashing, date and certificate helpers and the plain session getters declare none. A two-call
 * authorization exchange (authorizeProcess, then authorizeProcessStep2) and close bound the
 * session's use.
 */
package de.galrovex.signme.api.v2;

import de.galrovex.signme.api.v2.gen.AccessTokenGrant;
import de.galrovex.signme.api.v2.gen.AuthenticationTokenSelector;
import de.galrovex.signme.api.v2.gen.Certificate;
import de.galrovex.signme.api.v2.gen.GetIdentity;
import de.galrovex.signme.api.v2.gen.GetIdentityResponse;
import de.galrovex.signme.api.v2.gen.IdentitySelector;
import de.galrovex.signme.api.v2.gen.IdentityVerificationProcess;
import de.galrovex.signme.api.v2.gen.ItemToBeProcessed;
import de.galrovex.signme.api.v2.gen.LoginProcess;
import de.galrovex.signme.api.v2.gen.ManageIdentityChangeSet;
import de.galrovex.signme.api.v2.gen.ManageTokenParameters;
import de.galrovex.signme.api.v2.gen.ManageTokenResult;
import de.galrovex.signme.api.v2.gen.Person;
import de.galrovex.signme.api.v2.gen.RedirectURLs;
import de.galrovex.signme.api.v2.gen.RegisterIdentity;
import de.galrovex.signme.api.v2.gen.RegisterIdentityResponse;
import de.galrovex.signme.api.v2.gen.RegistrationProcess;
import de.galrovex.signme.api.v2.gen.SecurityHeader;
import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.SignatureParameters;
import de.galrovex.signme.api.v2.gen.SignatureProcess;
import de.galrovex.signme.api.v2.gen.SignatureTemplate;
import de.galrovex.signme.api.v2.gen.SignerStatus;
import de.galrovex.signme.api.v2.gen.Subscription;
import de.galrovex.signme.api.v2.gen.Token;
import de.galrovex.signme.api.v2.gen.TokenActivationProcess;
import de.galrovex.signme.api.v2.gen.TokenCapability;
import de.galrovex.signme.api.v2.gen.VersionAndDate;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Being AutoCloseable, a session can be opened in a try-with-resources block so close runs when
 * the block exits, including when a SignMeException escapes it.
 */
public interface ApiSession
extends AutoCloseable {
   /**
    * Redeclaring close without a throws clause means try-with-resources callers need not catch the
    * checked Exception that AutoCloseable.close allows.
    */
   @Override
	public void close();

	/**
	 * The caller's flag decides whether the token is refreshed before the session is written
	 * out.
	 */
	public byte[] toExtern(boolean doRefreshFirst);

	/**
	 * Grant time, validity duration and expiry are exposed as three separate longs, and the
	 * interface fixes no relation between them, so callers comparing them against the clock should
	 * read the one they need.
	 */
	public long getTokenGrantedAtUTCMillsec();

	public long getTokenValidityDurationMillsec();

	public long getTokenValidUntilUTCMillsec();

	/**
	 * IllegalStateException is unchecked, so listing it documents the failure without forcing
	 * callers to catch it; the same holds for getSecurityHeader and both authorize methods.
	 */
	public void forceRefresh() throws IllegalStateException;

	/**
	 * The signer is named by username here; the WithSignerIdentityId variant below takes the same
	 * arguments with an identity id in that slot. suppressFinalDialog is a boxed Boolean, so null
	 * can be passed as well as true or false.
	 */
	public SignatureProcess createSignatureProcess(final String signatureType,
			SignatureParameters signatureParameters, final String signerUsername, final String tokenId,
			final List<ItemToBeProcessed> itemsToBeProcessed, final RedirectURLs redirectURLs, final Boolean suppressFinalDialog,
			final String externalProcessId) throws SignMeException;

	public SignatureProcess createSignatureProcessWithSignerIdentityId(final String signatureType,
			SignatureParameters signatureParameters, final String signerIdentityId, final String tokenId,
			final List<ItemToBeProcessed> itemsToBeProcessed, final RedirectURLs redirectURLs, final Boolean suppressFinalDialog,
			final String externalProcessId) throws SignMeException;

	public void updateSignatureProcess(final String signatureProcessId, final List<ItemToBeProcessed> updatedItems)
			throws SignMeException;

	public void cancelSignatureProcess(final String signatureProcessId) throws SignMeException;

	/**
	 * The boxed optCancelAuthorizationOnly flag may be null; the one-argument overload above
	 * exposes no such flag at all.
	 */
	public void cancelSignatureProcess(final String signatureProcessId, final Boolean optCancelAuthorizationOnly)
			throws SignMeException;

	/**
	 * This differs from the next overload only by the flag getUpdatedRevocationInfo.
	 */
	public SignatureProcess getSignatureProcess(final String signatureProcessId, final boolean getContentOrSignedContent,
			final boolean getVerificationReport, final boolean getSignerIdentity, final boolean getUpdatedRevocationInfo) throws SignMeException;

	/**
	 * The flags here are primitive booleans, so unlike the Boolean options elsewhere in this
	 * interface none of them can be passed as null.
	 */
	public SignatureProcess getSignatureProcess(final String signatureProcessId, final boolean getContentOrSignedContent,
			final boolean getVerificationReport, final boolean getSignerIdentity) throws SignMeException;

	public LtvInfoManager getLtvInfoManager();

	/**
	 * The two process-count limits are BigInteger objects, so a caller holding an int must wrap
	 * it, for example BigInteger.valueOf(5).
	 */
	public SignerStatus getSignerStatus(final String signatureType, final String signerUsername,
			final XMLGregorianCalendar validAtTimestamp, final BigInteger minimumValidityDurationSec,
			final BigInteger maxActiveSignatureProcesses,
			final BigInteger maxFinalSignatureProcesses) throws SignMeException;

	/**
	 * Same query without the two process-count limits.
	 */
	public SignerStatus getSignerStatus(final String signatureType, final String signerUsername,
			final XMLGregorianCalendar validAtTimestamp, final BigInteger minimumValidityDurationSec)
			throws SignMeException;

	/**
	 * Unlike getSignerStatus, the WithSignerIdentityId variants take signerIdentityId where
	 * getSignerStatus takes signerUsername. Both are Strings, so the compiler will not catch a mix-up.
	 */
	public SignerStatus getSignerStatusWithSignerIdentityId(final String signatureType,
			final String signerIdentityId, final XMLGregorianCalendar validAtTimestamp,
			final BigInteger minimumValidityDurationSec, final BigInteger maxActiveSignatureProcesses,
			final BigInteger maxFinalSignatureProcesses) throws SignMeException;

	public SignerStatus getSignerStatusWithSignerIdentityId(final String signatureType,
			final String signerIdentityId, final XMLGregorianCalendar validAtTimestamp,
			final BigInteger minimumValidityDurationSec) throws SignMeException;

	/**
	 * includeCoins is boxed, so null is accepted alongside true and false.
	 */
	public SignatureTemplate getSignatureTemplate(final String templateId, final Boolean includeCoins)
			throws SignMeException;

	@Deprecated
	public TokenActivationProcess createTokenActivationProcess(final String identityId, final String tokenType,
			final String requesterDisplayName, final RedirectURLs redirectURLs) throws SignMeException;

	@Deprecated
	public void cancelTokenActivationProcess(final String tokenActivationProcessId) throws SignMeException;

	@Deprecated
	public TokenActivationProcess getTokenActivationProcess(final String tokenActivationProcessId)
			throws SignMeException;

	@Deprecated
	public void reportUserConfirmationInTokenActivationProcess(final String tokenActivationProcessId)
			throws SignMeException;

	/**
	 * Not deprecated, so revoking the certificate by activation process id remains a supported
	 * call even though the other activation-process methods are marked deprecated.
	 */
	public void revokeCertificateOfTokenActivationProcess(final String activationProcessId) throws SignMeException;

	/**
	 * The owner is chosen by an IdentitySelector rather than an id string, and the result can be
	 * narrowed by a capability list plus four boxed flags.
	 */
	public List<Token> getTokensForIdentity(final IdentitySelector identitySelector,
			final List<TokenCapability> havingTokenCapabilities, final Boolean includeOnlyIfDefaultToken,
			final Boolean includeOnlyIfHasValidCertificateOnly, final Boolean includeSubjectCertificateIfAny, final Boolean includeActivationProcessIfAny)
			throws SignMeException;

	public Token getToken(final String tokenId, final Boolean includeSubjectCertificateIfAny, final Boolean includeActivationProcessIfAny)
			throws SignMeException;

	public List<Certificate> getCertificate(final String certId, final boolean includeChain)
			throws SignMeException;

	/**
	 * The registration process is created with a Person and later changed by id through
	 * updateRegistrationProcess, whose complete and suppressConfirmationEmail flags are boxed and
	 * may be null.
	 */
	public RegistrationProcess createRegistrationProcess(final RedirectURLs redirectURLs, final Person person)
			throws SignMeException;

	public void updateRegistrationProcess(final String registrationProcessId, final Person person,
			final Boolean complete, final Boolean suppressConfirmationEmail) throws SignMeException;

	public RegistrationProcess getRegistrationProcess(final String registrationProcessId) throws SignMeException;

	/**
	 * This and getIdentity take and return whole generated request and response objects instead of
	 * separate arguments.
	 */
	public RegisterIdentityResponse registerIdentity(final RegisterIdentity registerIdentity) throws SignMeException;

	public GetIdentityResponse getIdentity(final GetIdentity getIdentity) throws SignMeException;

	public void confirmCommunication(final String code) throws SignMeException;

	/**
	 * This overload names the user by username; the one below uses an identity id, and the
	 * five-argument form after it starts from a Person instead.
	 */
	public IdentityVerificationProcess createIdentityVerificationProcess(final String preferredIdentityVerificationType,
			final String username, final RedirectURLs redirectURLs, final String externalProcessId)
			throws SignMeException;

	public IdentityVerificationProcess createIdentityVerificationProcessWithSignerIdentityId(final String preferredIdentityVerificationType,
			final String identityId, final Boolean suppressConfirmationEmail, final RedirectURLs redirectURLs,
			final String externalProcessId) throws SignMeException;

	public IdentityVerificationProcess createIdentityVerificationProcess(final String preferredIdentityVerificationType, final Person person,
			final Boolean suppressConfirmationEmail, final RedirectURLs redirectURLs, final String externalProcessId)
			throws SignMeException;

	/**
	 * The deprecated form takes both username and Person and has no externalProcessId parameter.
	 */
	@Deprecated
	public IdentityVerificationProcess createIdentityVerificationProcess(final String preferredIdentityVerificationType,
			final String username, final Person person, final Boolean suppressConfirmationEmail, final RedirectURLs redirectURLs)
			throws SignMeException;

	public void cancelIdentityVerificationProcess(final String identityVerificationProcessId) throws SignMeException;

	/**
	 * Returns the QR code as a byte array rather than as an image object.
	 */
	public byte[] createIdentificationProcessQRCode(final String identityVerificationProcessId) throws SignMeException;

	public void changeIdentificationProcessType(final String identityVerificationProcessId, final String identityVerificationType)
			throws SignMeException;

	public IdentityVerificationProcess getIdentityVerificationProcess(String identityVerificationProcessId, Boolean includeCoins)
			throws SignMeException;

	public IdentityVerificationProcess getIdentityVerificationProcess(String identityVerificationProcessId) throws SignMeException;

	/**
	 * Calling getIdentityVerificationProcess(id, null) does not compile, because the null literal
	 * fits both this List parameter and the Boolean includeCoins overload; a cast picks one.
	 */
	public IdentityVerificationProcess getIdentityVerificationProcess(String identityVerificationProcessId,
			List<byte[]> authenticationData) throws SignMeException;

	/**
	 * Like the subscription and coin methods below, this change comes in an identityId form and a
	 * ByUsername form; both keys are Strings, so passing one for the other still compiles.
	 */
	public void manageIdentity(String identityId, ManageIdentityChangeSet requestedChanges) throws SignMeException;

	public void manageIdentityByUsername(String username, ManageIdentityChangeSet requestedChanges)
			throws SignMeException;

	/**
	 * startingOffset and duration are primitive ints, so neither can be left out with null; their
	 * units are not fixed by this signature.
	 */
	public Subscription manageSubscription(String identityId, int startingOffset, int duration)
			throws SignMeException;

	public Subscription manageSubscriptionByUsername(String username, int startingOffset, int duration)
			throws SignMeException;

	public void rechargeCoins(String identityId, String rechargeType) throws SignMeException;

	public void rechargeCoinsByUsername(String username, String rechargeType) throws SignMeException;

	/**
	 * Unlike the methods above it, manageToken has no ByUsername counterpart and is addressed only
	 * by identity id.
	 */
	public ManageTokenResult manageToken(String identityId, ManageTokenParameters parameters) throws SignMeException;

	public List<String> getAuthenticationTokenTypesForIdentity(IdentitySelector singleIdentitySelector)
			throws SignMeException;

	/**
	 * Paired with authorizeProcessStep2, which receives only authenticationData, so the role,
	 * token selector and processId given here are not repeated in that call.
	 */
	public AccessTokenGrant authorizeProcess(final String roleName, AuthenticationTokenSelector authenticationTokenSelector,
			String processId) throws SignMeException, IllegalStateException;

	public AccessTokenGrant authorizeProcessStep2(List<byte[]> authenticationData) throws SignMeException, IllegalStateException;

	public LoginProcess createLoginProcessWithUsername(String username, RedirectURLs redirectURLs)
			throws SignMeException;

	public LoginProcess createLoginProcessWithIdentityId(String identityId, RedirectURLs redirectURLs)
			throws SignMeException;

	public VersionAndDate getVersion() throws SignMeException;

	/**
	 * The hashing helpers take the secret as String or byte[] plus a salt; getHashedSecret takes
	 * the algorithm as a String, so an unknown name can only surface at run time.
	 */
	public byte[] getHashedSecretSha512(String secret, byte[] salt);

	public byte[] getHashedSecretSha512(byte[] secret, byte[] salt);

	public byte[] getHashedSecretSha1(String secret, byte[] salt);

	public byte[] getHashedSecret(String algo, String secret, byte[] salt);

	/**
	 * This conversion and the reverse one below let a java.util.Date fill the XMLGregorianCalendar
	 * arguments of getSignerStatus.
	 */
	public XMLGregorianCalendar getXMLGregorianCalendarFromDate(Date date);

	public Date getDateFromXMLGregorianCalendar(XMLGregorianCalendar xmlGC);

	/**
	 * Turns encoded certificate bytes into an X509Certificate without declaring a checked
	 * exception.
	 */
	public X509Certificate getX509CertificateFromBinaryForm(byte[] certificateBinary);

	public SecurityHeader getSecurityHeader() throws IllegalStateException;

	/**
	 * Session getters for the role, user and identity; getRole has the same name and type as the
	 * method on Credentials.
	 */
	public String getRole();

	public String getUsername();

	public String getIdentityId();

	public String getPid();

	public String getAccessTokenShort();

	/**
	 * Returns the identityId of the user that is logged in.
	 */
	public String getIdentityIdLoggedIn();
}
