/*
 * Wraps the sign-me API client for one set of credentials and keeps that user's access token grant
 * and security header, so callers never handle login or refresh themselves. Each pass-through
 * method asks getSecurityHeader(), which runs ensureAccessTokenIsValid(): it returns at once while
 * more than a minute of validity remains, refreshes the grant near its end, and logs in again when
 * the grant is missing, expired or cannot be refreshed. A SignMeException from a pass-through call
 * goes through handleUnauthorized(), which drops the grant on the unauthorized error so the next
 * call starts with a fresh login. Grant and header are read and replaced under the instance lock.
 * The nested Context class turns the session state into JSON bytes and back, and helper methods
 * hash secrets, convert dates and parse X.509 certificates.
 */
package de.galrovex.signme.api.v2.impl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Preconditions;

import de.galrovex.signme.api.v2.ApiSession;
import de.galrovex.signme.api.v2.Credentials;
import de.galrovex.signme.api.v2.LtvInfoManager;
import de.galrovex.signme.api.v2.SignMeApiV2Ext;
import de.galrovex.signme.api.v2.StringHelper;
import de.galrovex.signme.api.v2.gen.AccessTokenGrant;
import de.galrovex.signme.api.v2.gen.AuthenticationQualityLevel;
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

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods that replace accessTokenGrant and securityHeader are synchronized on this instance; most
 * pass-through methods are not, and hold the lock only while fetching the header copy.
 */
public final class ApiSessionImpl implements ApiSession {
	private static final Logger LOG = LoggerFactory.getLogger(ApiSessionImpl.class);
	/**
	 * Margin before the grant's end. While more time than this remains, ensureAccessTokenIsValid()
	 * takes the quick path; inside the margin the grant is refreshed. With a grant valid for
	 * 600000 ms from T, the quick path holds until T+540000.
	 */
	private static final long REFRESH_AT_MILLISECONDS_BEFORE_TIMEOUT = 60000L; // 1 min
	/**
	 * Assumed full validity of a grant; used only by forceRefresh() to turn
	 * MIN_TIME_BEFORE_FORCED_REFRESH_MS into a refresh margin of 600000 - 10000 = 590000 ms.
	 */
	private static final long SESSION_TIMEOUT_MS = 600000L; // 10 min
	/**
	 * Minimum age a grant must reach before forceRefresh() actually calls the server; a younger
	 * grant is kept as it is.
	 */
	private static final long MIN_TIME_BEFORE_FORCED_REFRESH_MS = 10000L; // 10 sec
	/**
	 * logout() skips the server call once less than this remains, because the token is about to
	 * time out anyway.
	 */
	private static final long MIN_VALIDITY_DURATION_FOR_LOGOUT_MS = 1000L; // 1 sec
	
	// everything not authorized, e.g. not logged-in
	private static final String DEC_UNAUTHORIZED = "E001.000.01/040001";
	
	// invalid parameter
	private static final String DEC_INVALID_PARAM_CODE = "E001.000.04/040004";
	
	// wrong authentication code
	private static final String DEC_WRONG_AUTH_CODE = "E002.000.17/080011";
	
	// terms and conditions not accepted
	private static final String DEC_TERMS_AND_COND_NOT_ACCEPTED = "E002.001.16/081010";
	
	/**
	 * Concrete client that performs all server calls; the constructor casts the SignMeApiV2Ext it
	 * receives, so other implementations fail with ClassCastException.
	 */
	private final SignMeApiV2ExtImpl signMeApiV2;
	/**
	 * Optional session whose security header is sent along with this session's login; it must not
	 * have such a session itself, so the chain is at most one level deep.
	 */
	private final ApiSessionImpl appProviderApiSession;
	
	/**
	 * Its concrete class decides the token type used in login(Credentials).
	 */
	public final Credentials credentials;
	/**
	 * Copied into every security header this session builds; never null after construction.
	 */
	private final String clientIpAddress;
	
	/**
	 * Current grant from login, refresh or authorizeProcess. It is null before the first login and
	 * after logout, a failed login or refresh, or an unauthorized error, and is always replaced
	 * together with securityHeader.
	 */
	private AccessTokenGrant accessTokenGrant;
	/**
	 * Header derived from accessTokenGrant and clientIpAddress; getSecurityHeader() hands out
	 * copies of it, never this object.
	 */
	private SecurityHeader securityHeader;
	/**
	 * Set by login() from the first authentication data entry of the grant; null when there is
	 * none or the login failed.
	 */
	private String identityIdLoggedIn;
	/**
	 * Last failure seen by login, refresh, logout or a pass-through call.
	 * ensureAccessTokenIsValid() clears it at its start and uses it as the cause when it fails.
	 */
	private SignMeException lastSignmeException;

	
	/**
	 * Created once per session; each factory is used only inside a block synchronized on that
	 * factory.
	 */
	private final DatatypeFactory calFactory;
	private final CertificateFactory certFactory;
	/**
	 * Shared with the app provider session when there is one, otherwise owned by this session.
	 */
	private final LtvInfoManager ltvInfoManager;

	
	
	public ApiSessionImpl(SignMeApiV2Ext signMeApiV2, ApiSession appProviderApiSession, Credentials credentials, String clientIpAddress) {
		Objects.requireNonNull(signMeApiV2, "signMeApiV2 must not be null");
		Objects.requireNonNull(credentials, "credentials must not be null");
		// Only credentials from the factory methods are accepted; any other Credentials
		// implementation is refused here with IllegalStateException instead of failing later in
		// login(Credentials).
		if (!(credentials instanceof CredentialsImpl))
			throw new IllegalStateException("credentials must be created by factory method in " + SignMeApiV2Ext.class.getName());
			
		Objects.requireNonNull(clientIpAddress, "clientIpAddress must not be null");
		this.signMeApiV2 = (SignMeApiV2ExtImpl) signMeApiV2;
		
		// A session that has its own app provider session is refused, so only a top-level session
		// can serve as app provider. The LTV manager is then taken from it rather than created
		// anew.
		if (appProviderApiSession != null) {
			this.appProviderApiSession = (ApiSessionImpl) appProviderApiSession;
			if (this.appProviderApiSession.appProviderApiSession != null)
				throw new IllegalArgumentException("appProviderApiSession does not seem to be a session logged in at least with PARTNER role");
			this.ltvInfoManager = this.appProviderApiSession.getLtvInfoManager();
			
		} else {
			this.appProviderApiSession = null;
			// Without an app provider, the session creates its own LtvInfoManagerImpl bound to
			// itself.
			this.ltvInfoManager = new LtvInfoManagerImpl(this);
		}
		
		this.credentials = credentials;
		this.clientIpAddress = clientIpAddress;
		
		// Creation failures of either factory become IllegalStateException, so a constructed
		// session always has both factories.
		try {
			this.calFactory = DatatypeFactory.newInstance();
			this.certFactory = CertificateFactory.getInstance("X.509");
			
		} catch (DatatypeConfigurationException | CertificateException e) {
			throw new IllegalStateException("problem creating client instance", e);
		}
	}

	@Override
	public synchronized byte[] toExtern(boolean doRefreshFirst) {
		// With doRefreshFirst, forceRefresh() renews a grant older than about 10 seconds and
		// ensures a valid token before export; if even a login fails, IllegalStateException is
		// thrown and nothing is exported.
		if (doRefreshFirst)
			forceRefresh();
		// Only username, role, client IP and the grant fields are exported; no password is read
		// from the credentials. Without a grant the token fields stay null, false or 0.
		return new Context(credentials, clientIpAddress, accessTokenGrant).toExtern();
	}
	
	/**
	 * Rebuilds a session from bytes made by toExtern(). The restored session has no app provider
	 * session, its own LTV manager, and credentials without a password.
	 */
	public static ApiSessionImpl toIntern(SignMeApiV2Ext signMeApiV2, byte[] contextExternalized) {
		Objects.requireNonNull(contextExternalized, "contextExternalized must not be null");
		
		// Unknown JSON properties or malformed input make parsing fail with IllegalStateException
		// before the input array is touched.
		Context context = Context.fromExtern(contextExternalized);
		// security: clear byte-array
		Arrays.fill(contextExternalized, (byte) 0);
		
		// Always UIDPW credentials with the exported role and username, whatever credential type
		// the exported session had.
		Credentials credentials = new CredentialsUidPwImpl(context.role, context.username, (String) null);
		
		// The constructor rejects a null client IP read from the JSON with NullPointerException.
		ApiSessionImpl loginSession = new ApiSessionImpl(signMeApiV2, null, credentials, context.clientIpAddress);
		AccessTokenGrant accessTokenGrant = new AccessTokenGrant();
		accessTokenGrant.setAccessToken(context.accessToken);
		accessTokenGrant.setReachedAuthenticationQualityLevel(context.reachedAuthenticationQualityLevel);
		accessTokenGrant.setNeedsStep2(context.needsStep2);
		accessTokenGrant.setTokenGrantedAtUTCMillsec(context.tokenGrantedAtUTCMillsec);
		accessTokenGrant.setValidityDurationMillsec(context.validityDurationMillsec);
		// A null list in the JSON leaves the grant's authentication data empty; otherwise each
		// decoded entry is added in order.
		if (context.authenticationData != null)
			for (byte[] data : context.authenticationData)
				accessTokenGrant.getAuthenticationData().add(data);
		loginSession.accessTokenGrant = accessTokenGrant;
		// The header is rebuilt from the restored grant so it is usable at once; the grant's age
		// is checked only on the first getSecurityHeader() call.
		loginSession.securityHeader = loginSession.getSecurityHeader(accessTokenGrant, context.clientIpAddress);
		return loginSession;
	}
	
	@Override
	public void close() {
		// logout()'s boolean result is ignored here, so close() reports neither a failed server
		// logout nor a skipped one.
		logout();
	}
	
	@Override
	public synchronized long getTokenGrantedAtUTCMillsec() {
		// 0 stands for no grant; the next two getters use the same convention.
		if (this.accessTokenGrant != null)
			return this.accessTokenGrant.getTokenGrantedAtUTCMillsec();
		else
			return 0;
	}
	
	@Override
	public synchronized long getTokenValidityDurationMillsec() {
		if (this.accessTokenGrant != null)
			return this.accessTokenGrant.getValidityDurationMillsec();
		else
			return 0;
	}

	@Override
	public synchronized long getTokenValidUntilUTCMillsec() {
		// Sum of grant time and validity, e.g. 1000000 + 600000 = 1600000. A result of 0 means no
		// grant, not an expired one.
		if (this.accessTokenGrant != null)
			return this.accessTokenGrant.getTokenGrantedAtUTCMillsec() + this.accessTokenGrant.getValidityDurationMillsec();
		else
			return 0;
	}
	
	@Override
	public String getRole() {
		return this.credentials.getRole();
	}
	
	@Override
	public String getUsername() {
		return this.credentials.getUsername();
	}

	@Override
	public String getIdentityId() {
		// Only identity-id credentials carry an id. This is the configured id, not the one
		// returned at login (see getIdentityIdLoggedIn).
		if (credentials instanceof CredentialsIdentityIdImpl)
			return ((CredentialsIdentityIdImpl) this.credentials).getIdentityId();
		else
			return null;
	}
	
	@Override
	public String getPid() {
		// Only PID/code credentials carry a pid; every other credential type gives null.
		if (credentials instanceof CredentialsPidcodeImpl)
			return ((CredentialsPidcodeImpl) this.credentials).getPid();
		else
			return null;
	}
	
	@Override
	public String getAccessTokenShort() {
		// Short form made by StringHelper.toShortId; null before login or after the grant was
		// dropped.
		if (this.accessTokenGrant != null && this.accessTokenGrant.getAccessToken() != null)
			return StringHelper.toShortId(this.accessTokenGrant.getAccessToken());
		else
			return null;
	}
	
	@Override
	public final String getIdentityIdLoggedIn() {
		// Not synchronized and not cleared by logout(); it keeps the value from the last login()
		// call.
		return identityIdLoggedIn;
	}
	

	/** Basically pass-thru-methods of {@link SignMeApiV2Ext} BUT with implicite Security-Header for current logged-in user (this instance) */
	@Override
	public SignatureProcess createSignatureProcess(String signatureType, SignatureParameters signatureParameters, String signerUsername, String tokenId, List<ItemToBeProcessed> itemsToBeProcessed, RedirectURLs redirectURLs, Boolean suppressFinalDialog, String externalProcessId) throws SignMeException {
		try {
			// Pattern of the pass-through methods below: fetch a fresh header copy, which may
			// refresh or log in and throws IllegalStateException if that fails, call the client,
			// and route a SignMeException through handleUnauthorized before rethrowing it. Here
			// the signer identity id slot is passed as null.
			return this.signMeApiV2.createSignatureProcess(getSecurityHeader(), signatureType, signatureParameters, signerUsername, null, tokenId, itemsToBeProcessed, redirectURLs, suppressFinalDialog, externalProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("createSignatureProcess", e);
		}
	}
	
	@Override
	public SignatureProcess createSignatureProcessWithSignerIdentityId(String signatureType, SignatureParameters signatureParameters, String signerIdentityId, String tokenId, List<ItemToBeProcessed> itemsToBeProcessed, RedirectURLs redirectURLs, Boolean suppressFinalDialog, String externalProcessId) throws SignMeException {
		try {
			// Same client call as above with the username slot null and the signer identity id
			// filled in; failures are logged under createSignatureProcess.
			return this.signMeApiV2.createSignatureProcess(getSecurityHeader(), signatureType, signatureParameters, null, signerIdentityId, tokenId, itemsToBeProcessed, redirectURLs, suppressFinalDialog, externalProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("createSignatureProcess", e);
		}
	}
	
	@Override
	public void updateSignatureProcess(String signatureProcessId, List<ItemToBeProcessed> itemsToBeProcessed) throws SignMeException {
		try {
			this.signMeApiV2.updateSignatureProcess(getSecurityHeader(), signatureProcessId, itemsToBeProcessed);
		} catch (SignMeException e) {
			throw handleUnauthorized("updateSignatureProcess", e);
		}
	}

	@Override
	public void cancelSignatureProcess(String signatureProcessId) throws SignMeException {
		try {
			// The one-argument form always passes false for optCancelAuthorizationOnly.
			this.signMeApiV2.cancelSignatureProcess(getSecurityHeader(), signatureProcessId, false);
		} catch (SignMeException e) {
			throw handleUnauthorized("cancelSignatureProcess", e);
		}
	}

	@Override
	public void cancelSignatureProcess(String signatureProcessId, Boolean optCancelAuthorizationOnly) throws SignMeException {
		try {
			this.signMeApiV2.cancelSignatureProcess(getSecurityHeader(), signatureProcessId, optCancelAuthorizationOnly);
		} catch (SignMeException e) {
			throw handleUnauthorized("cancelSignatureProcess", e);
		}
	}

	@Override
	public SignatureProcess getSignatureProcess(String signatureProcessId, boolean getContentOrSignedContent, boolean getVerificationReport, boolean getSignerIdentity, boolean getUpdatedRevocationInfo) throws SignMeException {
		try {
			return this.signMeApiV2.getSignatureProcess(getSecurityHeader(), signatureProcessId, getContentOrSignedContent, getVerificationReport, getSignerIdentity, getUpdatedRevocationInfo);
		} catch (SignMeException e) {
			throw handleUnauthorized("getSignatureProcess", e);
		}
	}
	
	@Override
	public SignatureProcess getSignatureProcess(String signatureProcessId, boolean getContentOrSignedContent, boolean getVerificationReport, boolean getSignerIdentity) throws SignMeException {
		try {
			// Four-flag overload; the revocation-info flag is passed as null rather than false.
			return this.signMeApiV2.getSignatureProcess(getSecurityHeader(), signatureProcessId, getContentOrSignedContent, getVerificationReport, getSignerIdentity, null);
		} catch (SignMeException e) {
			throw handleUnauthorized("getSignatureProcess", e);
		}
	}
	
	@Override
	public final LtvInfoManager getLtvInfoManager() {
		return this.ltvInfoManager;
	}
	

	@Override
	public SignerStatus getSignerStatus(String signatureType, String signerUsername, XMLGregorianCalendar validAtTimestamp, BigInteger minimumValidityDurationSec, BigInteger maxActiveSignatureProcesses, BigInteger maxFinalSignatureProcesses) throws SignMeException {
		try {
			// Username variant: the identity id slot is null.
			return this.signMeApiV2.getSignerStatus(getSecurityHeader(), signatureType, signerUsername, null, validAtTimestamp, minimumValidityDurationSec, maxActiveSignatureProcesses, maxFinalSignatureProcesses);
		} catch (SignMeException e) {
			throw handleUnauthorized("getSignerStatus", e);
		}
	}
	
	@Override
	public SignerStatus getSignerStatus(String signatureType, String signerUsername, XMLGregorianCalendar validAtTimestamp, BigInteger minimumValidityDurationSec) throws SignMeException {
		// Leaves both process-count limits null.
		return getSignerStatus(signatureType, signerUsername, validAtTimestamp, minimumValidityDurationSec, null, null);
	}

	@Override
	public SignerStatus getSignerStatusWithSignerIdentityId(String signatureType, String signerIdentityId, XMLGregorianCalendar validAtTimestamp, BigInteger minimumValidityDurationSec, BigInteger maxActiveSignatureProcesses, BigInteger maxFinalSignatureProcesses) throws SignMeException {
		try {
			// Identity-id variant: the username slot is null.
			return this.signMeApiV2.getSignerStatus(getSecurityHeader(), signatureType, null, signerIdentityId, validAtTimestamp, minimumValidityDurationSec, maxActiveSignatureProcesses, maxFinalSignatureProcesses);
		} catch (SignMeException e) {
			throw handleUnauthorized("getSignerStatusWithSignerIdentityId", e);
		}
	}
	
	@Override
	public SignerStatus getSignerStatusWithSignerIdentityId(String signatureType, String signerIdentityId, XMLGregorianCalendar validAtTimestamp, BigInteger minimumValidityDurationSec) throws SignMeException {
		return getSignerStatusWithSignerIdentityId(signatureType, signerIdentityId, validAtTimestamp, minimumValidityDurationSec, null, null);
	}
	

	@Override
	public SignatureTemplate getSignatureTemplate(String signatureTemplateId, Boolean includeCoins) throws SignMeException {
		try {
			return this.signMeApiV2.getSignatureTemplate(getSecurityHeader(), signatureTemplateId, includeCoins);
		} catch (SignMeException e) {
			throw handleUnauthorized("getSignatureTemplate", e);
		}
	}
	

	@Override
	public TokenActivationProcess createTokenActivationProcess(String certificateType, String purchaserEmailAddress, String requesterUsername, RedirectURLs redirectURLs) throws SignMeException {
		// Throws UnsupportedOperationException at once, without fetching a header or calling the
		// server; the next three methods behave the same.
		throw new UnsupportedOperationException("createTokenActivationProcess");
	}

	@Override
	public void cancelTokenActivationProcess(String activationProcessId) throws SignMeException {
		throw new UnsupportedOperationException("cancelTokenActivationProcess");
	}

	@Override
	public TokenActivationProcess getTokenActivationProcess(String activationProcessId) throws SignMeException {
		throw new UnsupportedOperationException("getTokenActivationProcess");
	}

	@Override
	public void reportUserConfirmationInTokenActivationProcess(String activationProcessId) throws SignMeException {
		throw new UnsupportedOperationException("reportUserConfirmationInTokenActivationProcess");
	}

	@Override
	public void revokeCertificateOfTokenActivationProcess(String activationProcessId) throws SignMeException {
		try {
			// Unlike the three methods above, this one is passed through to the client.
			this.signMeApiV2.revokeCertificateOfTokenActivationProcess(getSecurityHeader(), activationProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("revokeCertificateOfTokenActivationProcess", e);
		}
	}
	

	@Override
	public List<Token> getTokensForIdentity(IdentitySelector identitySelector, List<TokenCapability> havingTokenCapabilities, Boolean includeOnlyIfDefaultToken, Boolean includeOnlyIfHasValidCertificateOnly, Boolean includeSubjectCertificateIfAny, Boolean includeActivationProcessIfAny) throws SignMeException {
		try {
			return this.signMeApiV2.getTokensForIdentity(getSecurityHeader(), identitySelector, havingTokenCapabilities, includeOnlyIfDefaultToken, includeOnlyIfHasValidCertificateOnly, includeSubjectCertificateIfAny, includeActivationProcessIfAny);
		} catch (SignMeException e) {
			throw handleUnauthorized("getTokensForIdentity", e);
		}
	}
	
	@Override
	public Token getToken(String tokenId, Boolean includeSubjectCertificateIfAny, Boolean includeActivationProcessIfAny) throws SignMeException {
		try {
			return this.signMeApiV2.getToken(getSecurityHeader(), tokenId, includeSubjectCertificateIfAny, includeActivationProcessIfAny);
		} catch (SignMeException e) {
			throw handleUnauthorized("getToken", e);
		}
	}
	

	@Override
	public List<Certificate> getCertificate(String certificateId, boolean includeChain) throws SignMeException {
		try {
			return this.signMeApiV2.getCertificate(getSecurityHeader(), certificateId, includeChain);
		} catch (SignMeException e) {
			throw handleUnauthorized("getCertificate", e);
		}
	}

	@Override
	public RegistrationProcess createRegistrationProcess(RedirectURLs redirectURLs, Person person) throws SignMeException {
		try {
			return this.signMeApiV2.createRegistrationProcess(getSecurityHeader(), redirectURLs, person);
		} catch (SignMeException e) {
			throw handleUnauthorized("createRegistrationProcess", e);
		}
	}

	@Override
	public void updateRegistrationProcess(String registrationProcessId, Person person, Boolean complete, Boolean suppressConfirmationEmail) throws SignMeException {
		try {
			this.signMeApiV2.updateRegistrationProcess(getSecurityHeader(), registrationProcessId, person, complete, suppressConfirmationEmail);
		} catch (SignMeException e) {
			throw handleUnauthorized("updateRegistrationProcess", e);
		}
	}

	@Override
	public RegistrationProcess getRegistrationProcess(String registrationProcessId) throws SignMeException {
		try {
			return this.signMeApiV2.getRegistrationProcess(getSecurityHeader(), registrationProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("getRegistrationProcess", e);
		}
	}
	
	
	@Override
	public RegisterIdentityResponse registerIdentity(RegisterIdentity parameter) throws SignMeException {
		try {
			// Writes the header copy into the caller's parameter object before the call, so that
			// object still holds it afterwards.
			parameter.setSecurityHeader(getSecurityHeader());
			return this.signMeApiV2.registerIdentity(parameter);
		} catch (SignMeException e) {
			throw handleUnauthorized("registerIdentity", e);
		}
	}
	
	@Override
	public GetIdentityResponse getIdentity(GetIdentity parameter) throws SignMeException {
		// As in registerIdentity, the caller's parameter object receives the header copy; here it
		// is set before the try block.
		parameter.setSecurityHeader(getSecurityHeader());
		try {
			return this.signMeApiV2.getIdentity(parameter);
		} catch (SignMeException e) {
			throw handleUnauthorized("getIdentity", e);
		}
	}
	
	@Override
	public void confirmCommunication(String code) throws SignMeException {
		try {
			this.signMeApiV2.confirmCommunication(getSecurityHeader(), code);
		} catch (SignMeException e) {
			throw handleUnauthorized("confirmCommunication", e);
		}
	}

	@Override
	public IdentityVerificationProcess createIdentityVerificationProcess(String preferredIdentityVerificationType, String username, RedirectURLs redirectURLs, String externalProcessId) throws SignMeException {
		try {
			// Username variant: identity id, person and suppressConfirmationEmail are all passed
			// as null.
			return this.signMeApiV2.createIdentityVerificationProcess(getSecurityHeader(), preferredIdentityVerificationType, username, null, null, null, redirectURLs, externalProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("createIdentityVerificationProcess", e);
		}
	}

	@Override
	public IdentityVerificationProcess createIdentityVerificationProcessWithSignerIdentityId(String preferredIdentityVerificationType, String identityId, Boolean suppressConfirmationEmail, RedirectURLs redirectURLs, String externalProcessId) throws SignMeException {
		try {
			// Identity-id variant: username and person are null.
			return this.signMeApiV2.createIdentityVerificationProcess(getSecurityHeader(), preferredIdentityVerificationType, null, identityId, null, suppressConfirmationEmail, redirectURLs, externalProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("createIdentityVerificationProcessWithSignerIdentityId", e);
		}
	}

	@Override
	public IdentityVerificationProcess createIdentityVerificationProcess(String preferredIdentityVerificationType, Person person, Boolean suppressConfirmationEmail, RedirectURLs redirectURLs, String externalProcessId) throws SignMeException {
		try {
			// Person-only variant: username and identity id are null.
			return this.signMeApiV2.createIdentityVerificationProcess(getSecurityHeader(), preferredIdentityVerificationType, null, null, person, suppressConfirmationEmail, redirectURLs, externalProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("createIdentityVerificationProcess", e);
		}
	}

	@Override
	public IdentityVerificationProcess createIdentityVerificationProcess(String preferredIdentityVerificationType, String username, Person person, Boolean suppressConfirmationEmail, RedirectURLs redirectURLs) throws SignMeException {
		try {
			// This overload takes no external process id, so null is sent for it.
			String externalProcessId = null;
			return this.signMeApiV2.createIdentityVerificationProcess(getSecurityHeader(), preferredIdentityVerificationType, username, null, person, suppressConfirmationEmail, redirectURLs, externalProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("createIdentityVerificationProcess", e);
		}
	}

	
	@Override
	public void cancelIdentityVerificationProcess(String identityVerificationProcessId) throws SignMeException {
		try {
			this.signMeApiV2.cancelIdentityVerificationProcess(getSecurityHeader(), identityVerificationProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("cancelIdentityVerificationProcess", e);
		}
	}

	@Override
	public byte[] createIdentificationProcessQRCode(String identityVerificationProcessId) throws SignMeException {
		try {
			return this.signMeApiV2.createIdentificationProcessQRCode(getSecurityHeader(), identityVerificationProcessId);
		} catch (SignMeException e) {
			throw handleUnauthorized("createIdentificationProcessQRCode", e);
		}
	}

	@Override
	public void changeIdentificationProcessType(String identityVerificationProcessId, String identityVerificationType) throws SignMeException {
		try {
			this.signMeApiV2.changeIdentificationProcessType(getSecurityHeader(), identityVerificationProcessId, identityVerificationType);
		} catch (SignMeException e) {
			throw handleUnauthorized("changeIdentificationProcessType", e);
		}
	}

	@Override
	public IdentityVerificationProcess getIdentityVerificationProcess(String identityVerificationProcessId, Boolean includeCoins) throws SignMeException {
		try {
			// Passes includeCoins through and no authentication data.
			return this.signMeApiV2.getIdentityVerificationProcess(getSecurityHeader(), identityVerificationProcessId, includeCoins, null);
		} catch (SignMeException e) {
			throw handleUnauthorized("getIdentityVerificationProcess", e);
		}
	}

	@Override
	public IdentityVerificationProcess getIdentityVerificationProcess(String identityVerificationProcessId) throws SignMeException {
		try {
			// Defaults includeCoins to false.
			return this.signMeApiV2.getIdentityVerificationProcess(getSecurityHeader(), identityVerificationProcessId, false, null);
		} catch (SignMeException e) {
			throw handleUnauthorized("getIdentityVerificationProcess", e);
		}
	}
	
	@Override
	public IdentityVerificationProcess getIdentityVerificationProcess(String identityVerificationProcessId, List<byte[]> authenticationData) throws SignMeException {
		try {
			// With authentication data the third argument is fixed to true.
			return this.signMeApiV2.getIdentityVerificationProcess(getSecurityHeader(), identityVerificationProcessId, true, authenticationData);
		} catch (SignMeException e) {
			throw handleUnauthorized("getIdentityVerificationProcess", e);
		}
	}
	

	@Override
	public void manageIdentity(String identityId, ManageIdentityChangeSet changeSet) throws SignMeException {
		try {
			// Identity-id variant; manageIdentityByUsername below fills the username slot instead.
			this.signMeApiV2.manageIdentity(getSecurityHeader(), identityId, null, changeSet);
		} catch (SignMeException e) {
			throw handleUnauthorized("manageIdentity", e);
		}
	}
	
	@Override
	public void manageIdentityByUsername(String username, ManageIdentityChangeSet changeSet) throws SignMeException {
		try {
			this.signMeApiV2.manageIdentity(getSecurityHeader(), null, username, changeSet);
		} catch (SignMeException e) {
			throw handleUnauthorized("manageIdentityByUsername", e);
		}
	}

	@Override
	public Subscription manageSubscription(String identityId, int startingOffset, int duration) throws SignMeException {
		try {
			// startingOffset and duration are passed on unchanged; no range check is made here.
			return this.signMeApiV2.manageSubscription(getSecurityHeader(), identityId, null, startingOffset, duration);
		} catch (SignMeException e) {
			throw handleUnauthorized("manageSubscription", e);
		}
	}

	@Override
	public Subscription manageSubscriptionByUsername(String username, int startingOffset, int duration) throws SignMeException {
		try {
			return this.signMeApiV2.manageSubscription(getSecurityHeader(), null, username, startingOffset, duration);
		} catch (SignMeException e) {
			throw handleUnauthorized("manageSubscriptionByUsername", e);
		}
	}

	@Override
	public void rechargeCoins(String identityId, String rechargeType) throws SignMeException {
		try {
			this.signMeApiV2.rechargeCoins(getSecurityHeader(), identityId, null, rechargeType);
		} catch (SignMeException e) {
			throw handleUnauthorized("rechargeCoins", e);
		}
	}
	
	@Override
	public void rechargeCoinsByUsername(String username, String rechargeType) throws SignMeException {
		try {
			// Failures are logged under rechargeCoins, the same name the identity-id variant uses.
			this.signMeApiV2.rechargeCoins(getSecurityHeader(), null, username, rechargeType);
		} catch (SignMeException e) {
			throw handleUnauthorized("rechargeCoins", e);
		}
	}
	
	@Override
	public ManageTokenResult manageToken(String identityId, ManageTokenParameters manageTokenParameters) throws SignMeException {
		try {
			return this.signMeApiV2.manageToken(getSecurityHeader(), identityId, manageTokenParameters);
		} catch (SignMeException e) {
			throw handleUnauthorized("manageToken", e);
		}
	}
	

	@Override
	public List<String> getAuthenticationTokenTypesForIdentity(IdentitySelector identitySelector) throws SignMeException {
		try {
			return this.signMeApiV2.getAuthenticationTokenTypesForIdentity(getSecurityHeader(), identitySelector);
		} catch (SignMeException e) {
			throw handleUnauthorized("getAuthenticationTokenTypesForIdentity", e);
		}
	}

	@Override
	public synchronized AccessTokenGrant authorizeProcess(String roleName, AuthenticationTokenSelector authenticationTokenSelector, String processId) throws SignMeException, IllegalStateException {
		try {
			// The server's answer replaces this session's grant and header, so every later call
			// runs with the process-authorized token; the previous grant is not kept.
			this.accessTokenGrant = this.signMeApiV2.authorizeProcess(getSecurityHeader(), roleName, authenticationTokenSelector, processId);
			this.securityHeader = getSecurityHeader(this.accessTokenGrant, this.clientIpAddress);
			// The caller gets a detached copy, so changes to the returned grant never reach the
			// session's own grant.
			return copyAccessTokenGrant(this.accessTokenGrant);
			
		} catch (SignMeException e) {
			// if "invalid access token" -> logout/login
			throw handleUnauthorized("authorizeProcessStep1", e);
		}
	}
	
	/** records the exception and drops the access token if the server reports it as unauthorized */
	private synchronized SignMeException handleUnauthorized(String methodName, SignMeException e) {
		this.lastSignmeException = e;
		// Only the unauthorized error id drops grant and header; the next getSecurityHeader() then
		// takes the no-token path and logs in again. Any other error leaves the grant untouched.
		if (DEC_UNAUTHORIZED.equals(e.getFaultInfo().getDetailedErrorId())) {
			this.accessTokenGrant = null;
			this.securityHeader = null;
		}
		LOG.warn("problem in " + methodName + " for: " + credentials + "; exception: " + e.getMessage());
		// Returned rather than thrown, so callers write throw handleUnauthorized(...) and the
		// original exception reaches the caller unchanged.
		return e;
	}

	@Override
	public synchronized AccessTokenGrant authorizeProcessStep2(List<byte[]> authenticationData) throws SignMeException, IllegalStateException {
		try {
			// Step two sends the authentication data with the header of the current grant and
			// again replaces grant and header with the result.
			this.accessTokenGrant = this.signMeApiV2.authorizeProcessStep2(getSecurityHeader(), authenticationData);
			this.securityHeader = getSecurityHeader(this.accessTokenGrant, this.clientIpAddress);
			return copyAccessTokenGrant(this.accessTokenGrant);
			
		} catch (SignMeException e) {
			// if "invalid access token" -> logout/login
			throw handleUnauthorized("authorizeProcessStep2", e);
		}
	}
	


	/**
	 * Scalar fields are copied as they are, the token goes through StringHelper.toAnon with 3 and
	 * "%", and each authentication data array is cloned with Arrays.copyOf.
	 */
	private AccessTokenGrant copyAccessTokenGrant(AccessTokenGrant accessTokenGrant) {
		AccessTokenGrant accessTokenGrantCopy = new AccessTokenGrant();
		accessTokenGrantCopy.setAccessToken(StringHelper.toAnon(accessTokenGrant.getAccessToken(), 3, "%"));
		accessTokenGrantCopy.setNeedsStep2(accessTokenGrant.isNeedsStep2());
		accessTokenGrantCopy.setReachedAuthenticationQualityLevel(accessTokenGrant.getReachedAuthenticationQualityLevel());
		accessTokenGrantCopy.setTokenGrantedAtUTCMillsec(accessTokenGrant.getTokenGrantedAtUTCMillsec());
		accessTokenGrantCopy.setValidityDurationMillsec(accessTokenGrant.getValidityDurationMillsec());
		// Null entries are skipped, so the copy's list can be shorter than the original's.
		if (accessTokenGrant.getAuthenticationData() != null)
			for (byte[] authData : accessTokenGrant.getAuthenticationData())
				if (authData != null)
					accessTokenGrantCopy.getAuthenticationData().add(Arrays.copyOf(authData, authData.length));
		return accessTokenGrantCopy;
	}
	
	@Override
	public LoginProcess createLoginProcessWithUsername(String username, RedirectURLs redirectURLs) throws SignMeException {
		try {
			// Username variant; the identity id slot is null.
			return this.signMeApiV2.createLoginProcess(getSecurityHeader(), username, null, redirectURLs);
		} catch (SignMeException e) {
			throw handleUnauthorized("createLoginProcessWithUsername", e);
		}
	}

	@Override
	public LoginProcess createLoginProcessWithIdentityId(String identityId, RedirectURLs redirectURLs) throws SignMeException {
		try {
			return this.signMeApiV2.createLoginProcess(getSecurityHeader(), null, identityId, redirectURLs);
		} catch (SignMeException e) {
			throw handleUnauthorized("createLoginProcessWithIdentityId", e);
		}
	}
	

	@Override
	public synchronized VersionAndDate getVersion() throws SignMeException {
		try {
			// Synchronized, so the instance lock is held for the whole server call and other
			// synchronized methods of this session wait meanwhile.
			return this.signMeApiV2.getVersion(getSecurityHeader());
		} catch (SignMeException e) {
			throw handleUnauthorized("getVersion", e);
		}
	}
	

	
	@Override
	public byte[] getHashedSecretSha512(String secret, byte[] optSalt) {
		Objects.requireNonNull(secret, "secret must not be null");
		// SHA-512 digests are 64 bytes; login(Credentials) uses this with the salt the server
		// returns.
		return getHashedSecret("SHA-512", secret, optSalt);
	}
	
	@Override
	public byte[] getHashedSecretSha512(byte[] secretBytes, byte[] optSalt) {
		Objects.requireNonNull(secretBytes, "secret must not be null");
		return getHashedSecret("SHA-512", secretBytes, optSalt);
	}

	@Override
	public byte[] getHashedSecretSha1(String secret, byte[] optSalt) {
		Objects.requireNonNull(secret, "secret must not be null");
		// SHA-1 digests are 20 bytes.
		return getHashedSecret("SHA-1", secret, optSalt);
	}

	@Override
	public byte[] getHashedSecret(String algo, String secret, byte[] optSalt) {
		Objects.requireNonNull(algo, "algo must not be null");
		Objects.requireNonNull(secret, "secret must not be null");
		
		// Text is encoded as UTF-8 before hashing, so the same string yields the same bytes
		// whatever the platform charset.
		byte[] secretBytes = secret.getBytes(StandardCharsets.UTF_8);
		return getHashedSecret(algo, secretBytes, optSalt);
	}
	
	private byte[] getHashedSecret(String algo, byte[] secretBytes, byte[] optSalt) {
		Objects.requireNonNull(algo, "algo must not be null");
		Objects.requireNonNull(secretBytes, "secretBytes must not be null");

		try {
			// A new digest per call, so no state is shared between calls or threads.
			MessageDigest shaMd = MessageDigest.getInstance(algo);
			// The salt is fed before the secret, giving a digest over salt followed by secret; a
			// null salt hashes the secret alone. Example: salt {1,2} and secret "ab" hash the four
			// bytes 01 02 61 62.
			if (optSalt != null)
				shaMd.update(optSalt);
			shaMd.update(secretBytes);
			return shaMd.digest();
			
		} catch (NoSuchAlgorithmException e) {
			// Only an unknown algorithm name gets here; it becomes an IllegalStateException.
			throw new IllegalStateException("wrong algo or charset used", e);
		}
	}

	
	@Override
	public XMLGregorianCalendar getXMLGregorianCalendarFromDate(Date date) {
		Objects.requireNonNull(date, "date must not be null");
		// Uses the JVM default time zone and locale for the calendar; the Date's instant carries
		// over to the result.
		GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
		calendar.setTime(date);
		// Calls on the per-session factory are serialized by locking on it.
		synchronized (calFactory) {
			return calFactory.newXMLGregorianCalendar(calendar);
		}
	}
	
	@Override
	public Date getDateFromXMLGregorianCalendar(XMLGregorianCalendar xmlGregorianCalendar) {
		Objects.requireNonNull(xmlGregorianCalendar, "xmlGregorianCalendar must not be null");
		// Converts through a GregorianCalendar and returns the instant it denotes.
		return xmlGregorianCalendar.toGregorianCalendar().getTime();
	}

	@Override
	public X509Certificate getX509CertificateFromBinaryForm(byte[] certificateBin) {
		Objects.requireNonNull(certificateBin, "certificateBin must not be null");

		try {
			// Parses the first certificate found in the bytes with the per-session X.509 factory.
			ByteArrayInputStream inStream = new ByteArrayInputStream(certificateBin);
			X509Certificate certificate;
			synchronized (this.certFactory) {
				certificate = (X509Certificate) this.certFactory.generateCertificate(inStream);
			}
			return certificate;
			
		} catch (Exception e) {
			// Any failure, parse errors as well as a result that is not an X509Certificate, is
			// wrapped in IllegalStateException.
			final String message = "certificates delivered from CA cannot be decoded";
			throw new IllegalStateException(message, e);
		}
	}
	

	
	@Override
	public SecurityHeader getSecurityHeader() throws IllegalStateException {
		// Validity is ensured before the header is read, and again under the lock if another
		// thread dropped the header meanwhile. A copy is returned so callers cannot change the
		// session's header.
		ensureAccessTokenIsValid();
		SecurityHeader securityHeaderCopy = new SecurityHeader();
		synchronized (this) {
			// Rechecked under the lock: another thread may have dropped the header (unauthorized
			// error, failed refresh, logout) since the first check. The lock is reentrant, so
			// ensureAccessTokenIsValid() can take it again here.
			if (this.securityHeader == null)
				ensureAccessTokenIsValid();
			// Only token and client IP are copied into the new header object.
			securityHeaderCopy.setAccessToken(this.securityHeader.getAccessToken());
			securityHeaderCopy.setClientIpAddress(this.securityHeader.getClientIpAddress());
		}
		return securityHeaderCopy;
	}
	
	@Override
	public void forceRefresh() throws IllegalStateException {
		// refresh unless the token is younger than MIN_TIME_BEFORE_FORCED_REFRESH_MS (assuming a full SESSION_TIMEOUT_MS validity)
		refreshAccessToken(SESSION_TIMEOUT_MS - MIN_TIME_BEFORE_FORCED_REFRESH_MS);
		
		// we do login if not possible to ensure validity -> ensure we have a valid access-token 
		ensureAccessTokenIsValid();
	}

	protected void ensureAccessTokenIsValid() throws IllegalStateException {
		// Cleared so the cause reported at the end belongs to this attempt only.
		this.lastSignmeException = null;
		boolean processOk;
		
		synchronized (this) {
			if (this.accessTokenGrant != null) {
				long tokenValidUntilUTCMillsec = this.accessTokenGrant.getTokenGrantedAtUTCMillsec() + this.accessTokenGrant.getValidityDurationMillsec();
				// Example: granted at T with 600000 ms validity, this holds until T+540000; after
				// that the locked section below refreshes or logs in.
				boolean accessTokenValidQuickCheck = System.currentTimeMillis() <= tokenValidUntilUTCMillsec - REFRESH_AT_MILLISECONDS_BEFORE_TIMEOUT;
				if (accessTokenValidQuickCheck)
					// quick-path and no-refresh needed
					return;
			}
		}
				
		// we do a safe-execution for this login-scenario
		synchronized (this) {
			// Re-read after the lock was released and taken again: another thread may have
			// refreshed or dropped the grant since the quick check.
			if (this.accessTokenGrant != null) {
				long tokenValidUntilUTCMillsec = this.accessTokenGrant.getTokenGrantedAtUTCMillsec() + this.accessTokenGrant.getValidityDurationMillsec();
				// Past its end, the grant is not refreshed but replaced by a full login.
				if (System.currentTimeMillis() > tokenValidUntilUTCMillsec) {
					LOG.info("access token too old -> we do login first: " + this.credentials);
					processOk = login();
					
				} else {
					// Within the last minute: refreshLoginExt refreshes only inside the 60000 ms
					// margin, so a grant another thread renewed meanwhile comes back unchanged and
					// still counts as success.
					boolean refreshSuccess = refreshAccessToken(REFRESH_AT_MILLISECONDS_BEFORE_TIMEOUT);
					if (!refreshSuccess) {
						LOG.info("refresh failed -> we do login: " + this.credentials);
						// refreshAccessToken() dropped the grant on failure, so login() starts
						// from scratch.
						processOk = login();
					} else {
						LOG.info("refresh ok: " + this.credentials);
						processOk = refreshSuccess;
					}
				}
			} else {
				LOG.info("no access token available -> we do login first: " + this.credentials);
				processOk = login();
			}
		}
		
		// Reached only by the slow path; the message appends the last SignMeException from login
		// or refresh, if any, and passes it as the cause.
		if (!processOk) {
			final String message = "could not ensure validity of access token; check configuration of credentials and state of the account (locked or insufficient rights/role?)";
			throw new IllegalStateException(message + (this.lastSignmeException != null ? "; cause: " + this.lastSignmeException.getMessage() : ""), this.lastSignmeException);
		}		
	}
	
	protected synchronized boolean login() {
		boolean success = false;
		try {
			// Replaces grant, header and identityIdLoggedIn on success; on failure clears all
			// three and records the error, returning false instead of throwing.
			this.accessTokenGrant = login(this.credentials);
			this.securityHeader = getSecurityHeader(accessTokenGrant, this.clientIpAddress);
			if (accessTokenGrant.getAuthenticationData().size() > 0)
				this.identityIdLoggedIn = new String(accessTokenGrant.getAuthenticationData().get(0));
			else
				this.identityIdLoggedIn = null;
			success = true;
			LOG.info("logged in into sign-me: " + this.credentials);
			
		} catch (SignMeException e) {
			this.lastSignmeException = e;
			this.accessTokenGrant = null;
			this.securityHeader = null;
			this.identityIdLoggedIn = null;
			LOG.warn("problem logging in into sign-me: " + this.credentials + "; exception: " + e.getMessage());
		}
		return success;
	}
	
	/** Logs in with the given credentials, using the app provider session's security header if there is one.
	 * @param credentials credentials of the user to log in
	 */
	private AccessTokenGrant login(Credentials credentials) throws SignMeException {
		// One of four token types is chosen by the credentials' class; any other class is refused
		// with IllegalArgumentException.
		Objects.requireNonNull(credentials, "credentials must not be null");
		AuthenticationTokenSelector authenticationTokenSelector = new AuthenticationTokenSelector();
		String pw;
		if (credentials instanceof CredentialsUidPwImpl) {
			authenticationTokenSelector.setAuthenticationTokenType("UIDPW");
			authenticationTokenSelector.setUsername(credentials.getUsername());
			// Only UIDPW needs the password, kept for the second step below.
			pw = ((CredentialsUidPwImpl) credentials).getPw();
		} else if (credentials instanceof CredentialsUidEmailAddrImpl) {
			authenticationTokenSelector.setAuthenticationTokenType("UIDEMAIL");
			authenticationTokenSelector.setUsername(credentials.getUsername());
			pw = null;
		} else if (credentials instanceof CredentialsIdentityIdImpl) {
			authenticationTokenSelector.setAuthenticationTokenType("IID");
			authenticationTokenSelector.setIdentityId(((CredentialsIdentityIdImpl) credentials).getIdentityId());
			// An optional login process id is sent as UTF-8 bytes in the authentication data.
			String loginProcessId = ((CredentialsIdentityIdImpl) credentials).getOptLoginProcessId();
			if (loginProcessId != null)
				authenticationTokenSelector.getAuthenticationData().add(loginProcessId.getBytes(StandardCharsets.UTF_8));
			pw = null;
		} else if(credentials instanceof CredentialsPidcodeImpl) {
			authenticationTokenSelector.setAuthenticationTokenType("PIDCODE");
			// The pid goes into the identity id field and the code into the authentication data as
			// UTF-8 bytes.
			authenticationTokenSelector.setIdentityId(((CredentialsPidcodeImpl) credentials).getPid());
			authenticationTokenSelector.getAuthenticationData().add(((CredentialsPidcodeImpl) credentials).getCode().getBytes(StandardCharsets.UTF_8));
			pw = null;
		} else 
			throw new IllegalArgumentException("credentials must be created by factory method in " + SignMeApiV2Ext.class.getName());

		// Fetching the app provider header may itself refresh or log in that session, and throws
		// IllegalStateException if it cannot.
		SecurityHeader optAppProviderSecurityHeader = this.appProviderApiSession != null ? this.appProviderApiSession.getSecurityHeader() : null; 
		// First login step, sent with the client's interface revision and the role from the
		// credentials.
		AccessTokenGrant accessTokenGrant = this.signMeApiV2.login(optAppProviderSecurityHeader, this.clientIpAddress, credentials.getRole(), authenticationTokenSelector, this.signMeApiV2.getClientInterfaceRevision());
		
		final String authenticationTokenType = authenticationTokenSelector.getAuthenticationTokenType();
		switch (authenticationTokenType) {
		case "UIDPW": {
			// second step for UIDPW: send the password hashed with the salt returned by the first step
			final byte[] salt = accessTokenGrant.getAuthenticationData().get(0);
			byte[] pwHash = getHashedSecretSha512(pw, salt);
			List<byte[]> authenticationData = new ArrayList<>();
			authenticationData.add(0, pwHash);
			SecurityHeader securityHeader = getSecurityHeader(accessTokenGrant, this.clientIpAddress);
			// The step-two grant is the one the session keeps; the step-one grant only supplies
			// this header.
			return this.signMeApiV2.loginStep2(securityHeader, authenticationData);
		}
		case "UIDEMAIL":
		case "IID":
		case "PIDCODE":
			// no second step needed
			return accessTokenGrant;
		default:
			throw new IllegalStateException("illegal AuthenticationTokenType " + authenticationTokenType);
		}
	}

	protected synchronized boolean logout() {
		boolean success = false;
		try {
			// Grant and header are cleared in the finally block whatever happens, so after logout
			// the next call always logs in again.
			if (this.accessTokenGrant != null) {
				long tokenValidUntilUTCMillsec = this.accessTokenGrant.getTokenGrantedAtUTCMillsec() + this.accessTokenGrant.getValidityDurationMillsec();
				// do logout only, if token validity is > 1 sec (otherwise not needed, because already invalid/timed-out)
				if (System.currentTimeMillis() < tokenValidUntilUTCMillsec - MIN_VALIDITY_DURATION_FOR_LOGOUT_MS) {
					LOG.debug("logout: " + this.credentials);
					logoutExt(this.accessTokenGrant, this.clientIpAddress);					
				} else {
					LOG.debug("logout not needed, because invalid (or nearly invalid) access token: " + this.credentials);
				}
			} else {
				LOG.debug("logout not needed, because no access token: " + this.credentials);				
			}
			// A skipped server logout still counts as success; only a SignMeException gives false,
			// and it is logged and swallowed.
			success = true;
			LOG.info("logged out from sign-me: " + this.credentials);
		} catch (SignMeException e) {
			this.lastSignmeException = e;
			LOG.warn("problem logging out from sign-me: " + this.credentials + "; exception: " + e.getMessage() + " (ignored)");
		} finally {
			this.accessTokenGrant = null;
			this.securityHeader = null;
		}
		return success;
	}
	
	private void logoutExt(AccessTokenGrant accessTokenGrant, String clientIpAddress) throws SignMeException {
		Objects.requireNonNull(accessTokenGrant, "accessTokenGrant must not be null");
		Objects.requireNonNull(clientIpAddress, "clientIpAddress must not be null");
		// Builds the header straight from the grant instead of calling getSecurityHeader(), which
		// would first refresh or log in just to log out.
		String accessToken = accessTokenGrant.getAccessToken();

		SecurityHeader securityHeader = new SecurityHeader();
		securityHeader.setAccessToken(accessToken);
		securityHeader.setClientIpAddress(clientIpAddress);
		this.signMeApiV2.logout(securityHeader);
	}

	protected synchronized boolean refreshAccessToken(long refreshAtMillisecondsBeforeTimeout) {
		boolean success = false;
		// nothing to refresh yet; the caller falls back to login
		if (this.accessTokenGrant == null)
			return success;
		try {
			// The fast path of refreshLoginExt returns the same grant, which also counts as
			// success; the header is rebuilt either way.
			this.accessTokenGrant = refreshLoginExt(this.accessTokenGrant, this.clientIpAddress, refreshAtMillisecondsBeforeTimeout);
			this.securityHeader = getSecurityHeader(this.accessTokenGrant, this.clientIpAddress);
			success = true;
			LOG.debug("refreshed access token at sign-me: " + this.credentials);
			
		} catch (SignMeException e) {
			this.lastSignmeException = e;
			// A failed refresh drops the grant, so the next validity check logs in.
			this.accessTokenGrant = null;
			this.securityHeader = null;
			LOG.warn("problem refreshing access token in sign-me: " + this.credentials + "; exception: " + e.getMessage());
		}
		return success;
	}

	/** Refresh old access-token and get new valid access-token
	 * @param accessTokenGrant current valid access-grant-token
	 * @param clientIpAddress IP-Address of client from where login is done
	 * @param doAtMillisecondsBeforeTimeout refresh only if currentTime &gt; currentAccessTokenValidUntil - doAtMillisecondsBeforeTimeout; otherwise return the grant unchanged (fastpath); if -1 refresh always
	 */
	private AccessTokenGrant refreshLoginExt(AccessTokenGrant accessTokenGrant, String clientIpAddress, long doAtMillisecondsBeforeTimeout) throws SignMeException {
		Objects.requireNonNull(accessTokenGrant, "accessTokenGrant must not be null");
		Objects.requireNonNull(clientIpAddress, "clientIpAddress must not be null");
		// -1 forces a refresh and 0 refreshes only after the token's end; any other negative value
		// is rejected with IllegalArgumentException.
		Preconditions.checkArgument(doAtMillisecondsBeforeTimeout == -1 || doAtMillisecondsBeforeTimeout >= 0, "doAtMillisecondsBeforeTimeout must be -1 for 'refresh always' or > 0");
		
		final long accessTokenTimeout = accessTokenGrant.getTokenGrantedAtUTCMillsec() + accessTokenGrant.getValidityDurationMillsec();
		// Example: validity ends at 1600000 and the margin is 60000; at 1530000 the grant is
		// returned unchanged, at 1550000 refreshLogin is called.
		if (doAtMillisecondsBeforeTimeout != -1 && System.currentTimeMillis() <= accessTokenTimeout - doAtMillisecondsBeforeTimeout)
			// no refresh needed yet, return unchanged grant; fastpath
			return accessTokenGrant;
		
		// The header comes from the grant passed in, not from the session's field, so any grant
		// can be refreshed this way.
		return this.signMeApiV2.refreshLogin(getSecurityHeader(accessTokenGrant, clientIpAddress));
	}


	/**
	 * Builds a header without any validity check; used after each grant change and for the UIDPW
	 * second step.
	 */
	private SecurityHeader getSecurityHeader(AccessTokenGrant accessTokenGrant, String clientIpAddress) {
		Objects.requireNonNull(accessTokenGrant, "accessTokenGrant must not be null");
		Objects.requireNonNull(clientIpAddress, "clientIpAddress must not be null");
		
		SecurityHeader securityHeader = new SecurityHeader();
		securityHeader.setAccessToken(accessTokenGrant.getAccessToken());
		securityHeader.setClientIpAddress(clientIpAddress);
		return securityHeader;
	}
	
	@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
	@JsonInclude
	private static class Context {
		/**
		 * One mapper shared by all contexts, configured once in the static block below.
		 */
		private static final ObjectMapper JSON_OM = new ObjectMapper();
		
		static { 
			JSON_OM.enable(SerializationFeature.INDENT_OUTPUT);
			// Unknown properties fail parsing, so input of another shape is rejected rather than
			// partly read.
			JSON_OM.enable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
		}
		
		public String username;
		public String role;
		public String clientIpAddress;
		public String accessToken;
		public AuthenticationQualityLevel reachedAuthenticationQualityLevel;
		public boolean needsStep2;
		public long tokenGrantedAtUTCMillsec;
		public long validityDurationMillsec;
		/**
		 * Jackson writes each byte array as a Base64 string.
		 */
		public List<byte[]> authenticationData;
		
		public final byte[] toExtern() {
			try {
				// Serializes all public fields to indented UTF-8 JSON bytes.
				return JSON_OM.writeValueAsBytes(this);
				
			} catch (JsonProcessingException e) {
				throw new IllegalStateException("cannot serialize context to JSON representation", e);
			}
		}

		public static final Context fromExtern(byte[] contextAsJsonString) {
			try {
				// Any read or mapping problem becomes IllegalStateException.
				return JSON_OM.readValue(contextAsJsonString, Context.class);
				
			} catch (IOException e) {
				throw new IllegalStateException("cannot deserialize context from JSON representation", e);
			}
		}
		
		/**
		 * No-argument constructor that Jackson uses when reading.
		 */
		public Context() {
		}
		
		public Context(Credentials credentials, String clientIpAddress, AccessTokenGrant accessTokenGrant) {
			this.username = credentials.getUsername();
			this.role = credentials.getRole();
			this.clientIpAddress = clientIpAddress;
			// Without a grant, the token fields keep their defaults: null, false and 0.
			if (accessTokenGrant != null) {
				this.accessToken = accessTokenGrant.getAccessToken();
				this.reachedAuthenticationQualityLevel = accessTokenGrant.getReachedAuthenticationQualityLevel();
				this.needsStep2 = accessTokenGrant.isNeedsStep2();
				this.tokenGrantedAtUTCMillsec = accessTokenGrant.getTokenGrantedAtUTCMillsec();
				this.validityDurationMillsec = accessTokenGrant.getValidityDurationMillsec();
				// The list returned by the grant is assigned as it is, not copied.
				this.authenticationData = accessTokenGrant.getAuthenticationData();
			}
		}
	}
}
