/*
 * Stand-in for the sign-me SOAP service (API v2): implements the generated port interface in
 * memory and is published with CXF on 127.0.0.1 (a free port). It keeps accounts, login
 * processes and access tokens: UIDPW logins in two steps (salt, then SHA-512(salt + password)),
 * UIDEMAIL, IID and PIDCODE logins on behalf of a PARTNER session, refresh, logout and expiry of
 * tokens. Operations not built yet answer "not supported by the stand-in".
 */
package de.obvara.stubs.signme;

import de.galrovex.signme.api.v2.gen.AccessTokenGrant;
import de.galrovex.signme.api.v2.gen.AdministrativeState;
import de.galrovex.signme.api.v2.gen.AuthenticationQualityLevel;
import de.galrovex.signme.api.v2.gen.AuthenticationTokenSelector;
import de.galrovex.signme.api.v2.gen.Certificate;
import de.galrovex.signme.api.v2.gen.CertificateTemplate;
import de.galrovex.signme.api.v2.gen.ErrorId;
import de.galrovex.signme.api.v2.gen.ErrorInfo;
import de.galrovex.signme.api.v2.gen.GetIdentity;
import de.galrovex.signme.api.v2.gen.GetIdentityResponse;
import de.galrovex.signme.api.v2.gen.IdentificationTemplate;
import de.galrovex.signme.api.v2.gen.IdentitySelector;
import de.galrovex.signme.api.v2.gen.IdentityVerificationProcess;
import de.galrovex.signme.api.v2.gen.IdentityVerificationState;
import de.galrovex.signme.api.v2.gen.ItemToBeProcessed;
import de.galrovex.signme.api.v2.gen.LoginProcess;
import de.galrovex.signme.api.v2.gen.LoginProcessState;
import de.galrovex.signme.api.v2.gen.ManageIdentityChangeSet;
import de.galrovex.signme.api.v2.gen.ManageTokenParameters;
import de.galrovex.signme.api.v2.gen.ManageTokenResult;
import de.galrovex.signme.api.v2.gen.Person;
import de.galrovex.signme.api.v2.gen.RedirectURLs;
import de.galrovex.signme.api.v2.gen.RegisterIdentity;
import de.galrovex.signme.api.v2.gen.RegisterIdentityResponse;
import de.galrovex.signme.api.v2.gen.RegistrationProcess;
import de.galrovex.signme.api.v2.gen.RegistrationState;
import de.galrovex.signme.api.v2.gen.SecurityHeader;
import de.galrovex.signme.api.v2.gen.SignMeApiV2;
import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.SignatureParameters;
import de.galrovex.signme.api.v2.gen.SignatureProcess;
import de.galrovex.signme.api.v2.gen.SignatureTemplate;
import de.galrovex.signme.api.v2.gen.SignerStatus;
import de.galrovex.signme.api.v2.gen.Specinfo;
import de.galrovex.signme.api.v2.gen.Subscription;
import de.galrovex.signme.api.v2.gen.SubscriptionState;
import de.galrovex.signme.api.v2.gen.Token;
import de.galrovex.signme.api.v2.gen.TokenCapability;
import de.galrovex.signme.api.v2.gen.VersionAndDate;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.http_jetty.JettyHTTPServerEngineFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class SignMeStandIn implements SignMeApiV2 {

	/** everything not authorized, e.g. an unknown, logged-out or expired access token */
	public static final String DEC_UNAUTHORIZED = "E001.000.01/040001";
	/** invalid parameter, unknown id, or an operation the stand-in does not support */
	public static final String DEC_INVALID_PARAM = "E001.000.04/040004";
	/** wrong authentication secret */
	public static final String DEC_WRONG_AUTH = "E002.000.17/080011";

	/** An identity that can log in; set up with {@link #addAccount}. */
	public static final class Account {
		public final String identityId;
		public String role;
		public String username;
		public String password;
		public String email;
		public String pid;
		public String code;

		Account(String identityId) {
			this.identityId = identityId;
		}
	}

	/** An access token handed out; salt is set while the token only waits for loginStep2. */
	private record Grant(String token, Account account, long grantedAt, long validityMs, byte[] salt) {
	}

	private final SecureRandom random = new SecureRandom();
	private final DatatypeFactory calFactory;
	private final Map<String, Account> accounts = new ConcurrentHashMap<>(); // by identity id
	private final Map<String, Grant> grants = new ConcurrentHashMap<>(); // by access token
	private final Map<String, LoginProcess> loginProcesses = new ConcurrentHashMap<>(); // by id
	/** Setting: validity of the access tokens granted from now on. */
	private volatile long tokenValidityMs = 10 * 60 * 1000L;
	private Server server;
	private int port;
	private String url;

	public SignMeStandIn() {
		try {
			calFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Publishes the stand-in on 127.0.0.1 at a free port and answers its URL. */
	public synchronized String start() {
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		} catch (IOException e) {
			throw new IllegalStateException("no free port", e);
		}
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(SignMeApiV2.class);
		factory.setServiceBean(this);
		factory.setAddress("http://127.0.0.1:" + port + "/signme/api/v2");
		server = factory.create();
		url = factory.getAddress();
		return url;
	}

	public synchronized void stop() {
		if (server != null) {
			server.destroy();
			JettyHTTPServerEngineFactory.destroyForPort(port); // ends the HTTP server's threads too
			server = null;
		}
	}

	public String getUrl() {
		return url;
	}

	public void setTokenValidityMs(long tokenValidityMs) {
		this.tokenValidityMs = tokenValidityMs;
	}

	/** Sets up an account under a new identity id (64 hex digits); email, pid and code may be null. */
	public Account addAccount(String role, String username, String password, String email, String pid, String code) {
		Account account = new Account(newId());
		account.role = role;
		account.username = username;
		account.password = password;
		account.email = email;
		account.pid = pid;
		account.code = code;
		accounts.put(account.identityId, account);
		return account;
	}

	// ==================================================================================
	// Helpers
	// ==================================================================================

	private String newId() {
		byte[] bytes = new byte[32];
		random.nextBytes(bytes);
		return HexFormat.of().formatHex(bytes);
	}

	private XMLGregorianCalendar now() {
		return calFactory.newXMLGregorianCalendar(new GregorianCalendar());
	}

	private SignMeException error(ErrorId errorId, String detailedErrorId, String message) {
		ErrorInfo info = new ErrorInfo();
		info.setDate(now());
		info.setErrorId(errorId);
		info.setErrorMessage(message);
		info.setDetailedErrorId(detailedErrorId);
		return new SignMeException(message, info);
	}

	private SignMeException notSupported() {
		return error(ErrorId.OTHER, DEC_INVALID_PARAM, "not supported by the stand-in");
	}

	private SignMeException unknown(String what) {
		return error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "unknown " + what);
	}

	private SignMeException invalidToken() {
		return error(ErrorId.OTHER, DEC_UNAUTHORIZED, "invalid access token");
	}

	private SignMeException wrongAuth() {
		return error(ErrorId.INVALID_DATA, DEC_WRONG_AUTH, "wrong authentication secret");
	}

	/** Answers the grant behind the header's access token (pending ones too), or null when unknown or expired. */
	private Grant lookup(SecurityHeader header) {
		Grant grant = header == null || header.getAccessToken() == null ? null : grants.get(header.getAccessToken());
		if (grant != null && System.currentTimeMillis() > grant.grantedAt() + grant.validityMs()) {
			grants.remove(grant.token());
			return null;
		}
		return grant;
	}

	/** Answers the grant behind the header's access token, or refuses an unknown, pending or expired one. */
	private Grant grant(SecurityHeader header) throws SignMeException {
		Grant grant = lookup(header);
		if (grant == null || grant.salt() != null)
			throw invalidToken();
		return grant;
	}

	private static boolean same(String a, String b) {
		return a != null && a.equals(b);
	}

	private Account account(Predicate<Account> filter) {
		return accounts.values().stream().filter(filter).findFirst().orElse(null);
	}

	private Account loginAccount(String role, Predicate<Account> filter) throws SignMeException {
		Account account = account(a -> same(a.role, role) && filter.test(a));
		if (account == null)
			throw wrongAuth();
		return account;
	}

	/** Grants a fresh token; the answer carries the salt (step 2 pending) or the identity id. */
	private AccessTokenGrant answer(Account account, byte[] salt) {
		Grant grant = new Grant(newId(), account, System.currentTimeMillis(), tokenValidityMs, salt);
		grants.put(grant.token(), grant);
		AccessTokenGrant answer = new AccessTokenGrant();
		answer.setAccessToken(grant.token());
		answer.setNeedsStep2(salt != null);
		answer.setReachedAuthenticationQualityLevel(salt != null ? AuthenticationQualityLevel.INITIAL : AuthenticationQualityLevel.ONE_FACTOR);
		answer.setTokenGrantedAtUTCMillsec(grant.grantedAt());
		answer.setValidityDurationMillsec(grant.validityMs());
		answer.getAuthenticationData().add(salt != null ? salt : account.identityId.getBytes(StandardCharsets.UTF_8));
		return answer;
	}

	private static byte[] firstOf(List<byte[]> data) {
		return data == null || data.isEmpty() ? null : data.get(0);
	}

	// ==================================================================================
	// Log in and hold a session
	// ==================================================================================

	@Override
	public AccessTokenGrant login(SecurityHeader appProviderSecurityHeader, String clientIpAddress, String roleName, AuthenticationTokenSelector authenticationTokenSelector, String requiredIfRevision) throws SignMeException {
		String type = authenticationTokenSelector.getAuthenticationTokenType();
		String username = authenticationTokenSelector.getUsername();
		String identityId = authenticationTokenSelector.getIdentityId();
		byte[] data = firstOf(authenticationTokenSelector.getAuthenticationData());
		String dataText = data == null ? null : new String(data, StandardCharsets.UTF_8);
		if ("UIDPW".equals(type)) {
			Account account = loginAccount(roleName, a -> same(a.username, username));
			byte[] salt = new byte[32];
			random.nextBytes(salt);
			return answer(account, salt);
		}
		if (!"PARTNER".equals(grant(appProviderSecurityHeader).account().role))
			throw error(ErrorId.OTHER, DEC_UNAUTHORIZED, "app provider session without role PARTNER");
		switch (String.valueOf(type)) {
		case "UIDEMAIL":
			return answer(loginAccount(roleName, a -> a.email != null && a.email.equalsIgnoreCase(username)), null);
		case "IID":
			Account account = loginAccount(roleName, a -> same(a.identityId, identityId));
			// a login process id, when sent, must name an unused login process of this identity
			if (dataText != null) {
				LoginProcess process = loginProcesses.get(dataText);
				if (process == null || !account.identityId.equals(process.getIdentityId()))
					throw wrongAuth();
				synchronized (process) {
					if (process.getLoginProcessState() != LoginProcessState.REQUESTED)
						throw wrongAuth();
					process.setLoginProcessState(LoginProcessState.SUCCESSFUL);
					process.setCompletedTimestamp(now());
				}
			}
			return answer(account, null);
		case "PIDCODE":
			return answer(loginAccount(roleName, a -> same(a.pid, identityId) && same(a.code, dataText)), null);
		default:
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "unknown authentication token type " + type);
		}
	}

	@Override
	public AccessTokenGrant loginStep2(SecurityHeader securityHeader, List<byte[]> authenticationData) throws SignMeException {
		Grant pending = lookup(securityHeader);
		if (pending == null || pending.salt() == null || grants.remove(pending.token()) == null)
			throw invalidToken();
		byte[] expected;
		try {
			MessageDigest sha512 = MessageDigest.getInstance("SHA-512");
			sha512.update(pending.salt());
			expected = sha512.digest(pending.account().password.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		byte[] sent = firstOf(authenticationData);
		if (sent == null || !MessageDigest.isEqual(expected, sent))
			throw wrongAuth();
		return answer(pending.account(), null);
	}

	@Override
	public AccessTokenGrant refreshLogin(SecurityHeader securityHeader) throws SignMeException {
		Grant grant = grant(securityHeader);
		if (grants.remove(grant.token()) == null)
			throw invalidToken();
		return answer(grant.account(), null);
	}

	@Override
	public void logout(SecurityHeader securityHeader) throws SignMeException {
		grants.remove(grant(securityHeader).token());
	}

	@Override
	public VersionAndDate getVersion(SecurityHeader securityHeader) throws SignMeException {
		grant(securityHeader);
		Specinfo spec = new Specinfo();
		VersionAndDate version = new VersionAndDate();
		version.setVersion(spec.getVersion());
		version.setRevision(spec.getRevision());
		version.setDate(spec.getDate());
		return version;
	}

	@Override
	public LoginProcess createLoginProcess(SecurityHeader securityHeader, String username, String identityId, RedirectURLs redirectURLs) throws SignMeException {
		grant(securityHeader);
		Account account = account(a -> same(a.identityId, identityId) || same(a.username, username));
		if (account == null)
			throw unknown("identity");
		LoginProcess process = new LoginProcess();
		process.setLoginProcessId(newId());
		process.setLoginProcessURL(url + "/login/" + process.getLoginProcessId());
		process.setLoginProcessState(LoginProcessState.REQUESTED);
		process.setUsername(account.username);
		process.setIdentityId(account.identityId);
		process.setRedirectURLs(redirectURLs);
		process.setCreatedTimestamp(now());
		loginProcesses.put(process.getLoginProcessId(), process);
		return process;
	}

	// ==================================================================================
	// Not supported (yet)
	// ==================================================================================

	@Override
	public AccessTokenGrant authorizeProcess(SecurityHeader securityHeader, String roleName, AuthenticationTokenSelector authenticationTokenSelector, String processId) throws SignMeException {
		throw notSupported();
	}

	@Override
	public AccessTokenGrant authorizeProcessStep2(SecurityHeader securityHeader, List<byte[]> authenticationData) throws SignMeException {
		throw notSupported();
	}

	@Override
	public List<String> getAuthenticationTokenTypesForIdentity(SecurityHeader securityHeader, IdentitySelector identitySelector) throws SignMeException {
		throw notSupported();
	}

	@Override
	public SignatureProcess createSignatureProcess(SecurityHeader securityHeader, String signatureType, SignatureParameters signatureParameters, String signerUsername, String signerIdentityId, String tokenId, List<ItemToBeProcessed> itemsToBeProcessed, RedirectURLs redirectURLs, Boolean suppressFinalDialog, String externalProcessId) throws SignMeException {
		throw notSupported();
	}

	@Override
	public void updateSignatureProcess(SecurityHeader securityHeader, String signatureProcessId, List<ItemToBeProcessed> itemsToBeProcessed) throws SignMeException {
		throw notSupported();
	}

	@Override
	public void cancelSignatureProcess(SecurityHeader securityHeader, String signatureProcessId, Boolean cancelAuthorizationOnly) throws SignMeException {
		throw notSupported();
	}

	@Override
	public SignatureProcess getSignatureProcess(SecurityHeader securityHeader, String signatureProcessId, boolean getContentOrSignedContent, boolean getVerificationReport, boolean getSignerIdentity, Boolean getUpdatedRevocationInfo) throws SignMeException {
		throw notSupported();
	}

	@Override
	public SignerStatus getSignerStatus(SecurityHeader securityHeader, String signatureType, String signerUsername, String signerIdentityId, XMLGregorianCalendar validAtTimestamp, BigInteger minimumValidityDurationSec, BigInteger maxActiveSignatureProcesses, BigInteger maxFinalSignatureProcesses) throws SignMeException {
		throw notSupported();
	}

	@Override
	public SignatureTemplate getSignatureTemplate(SecurityHeader securityHeader, String signatureTemplateId, Boolean includeCoins) throws SignMeException {
		throw notSupported();
	}

	@Override
	public List<Certificate> getCertificate(SecurityHeader securityHeader, String certificateId, boolean includeChain) throws SignMeException {
		throw notSupported();
	}

	@Override
	public CertificateTemplate getCertificateTemplate(SecurityHeader securityHeader, String certificateTemplateId) throws SignMeException {
		throw notSupported();
	}

	@Override
	public void revokeCertificateOfTokenActivationProcess(SecurityHeader securityHeader, String activationProcessId) throws SignMeException {
		throw notSupported();
	}

	@Override
	public List<Token> getTokensForIdentity(SecurityHeader securityHeader, IdentitySelector identitySelector, List<TokenCapability> havingTokenCapabilities, Boolean includeOnlyIfDefaultToken, Boolean includeOnlyIfHasValidCertificateOnly, Boolean includeSubjectCertificateIfAny, Boolean includeActivationProcessIfAny) throws SignMeException {
		throw notSupported();
	}

	@Override
	public Token getToken(SecurityHeader securityHeader, String tokenId, Boolean includeSubjectCertificateIfAny, Boolean includeActivationProcessIfAny) throws SignMeException {
		throw notSupported();
	}

	@Override
	public ManageTokenResult manageToken(SecurityHeader securityHeader, String identityId, ManageTokenParameters manageTokenParameters) throws SignMeException {
		throw notSupported();
	}

	@Override
	public RegistrationProcess createRegistrationProcess(SecurityHeader securityHeader, RedirectURLs redirectURLs, Person person) throws SignMeException {
		Grant grant = grant(securityHeader);
		RegistrationProcess process = new RegistrationProcess();
		process.setRegistrationProcessId(newId());
		process.setRegistrationProcessURL(url + "/registration/" + process.getRegistrationProcessId());
		process.setRegistrationState(RegistrationState.REQUESTED);
		process.setOrganizationId(grant.account().identityId);
		process.setRedirectURLs(redirectURLs);
		process.setCreatedTimestamp(now());
		registrations.put(process.getRegistrationProcessId(), new Registration(process, person));
		return process;
	}

	@Override
	public void updateRegistrationProcess(SecurityHeader securityHeader, String registrationProcessId, Person person, Boolean complete, Boolean suppressConfirmationEmail) throws SignMeException {
		grant(securityHeader);
		Registration registration = registration(registrationProcessId);
		synchronized (registration) {
			if (registration.process.getRegistrationState() != RegistrationState.REQUESTED)
				throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "registration process already completed");
			if (person != null)
				registration.person = person;
			if (Boolean.TRUE.equals(complete)) {
				registration.process.setPersonIdentityId(createIdentity(registration.person, suppressConfirmationEmail).identityId);
				registration.process.setRegistrationState(RegistrationState.SUCCESS);
				registration.process.setCompletedTimestamp(now());
			}
		}
	}

	@Override
	public RegistrationProcess getRegistrationProcess(SecurityHeader securityHeader, String registrationProcessId) throws SignMeException {
		grant(securityHeader);
		return registration(registrationProcessId).process;
	}

	@Override
	public RegisterIdentityResponse registerIdentity(RegisterIdentity parameter) throws SignMeException {
		grant(parameter.getSecurityHeader());
		RegisterIdentityResponse response = new RegisterIdentityResponse();
		response.setIdentityId(createIdentity(parameter.getPerson(), parameter.isSuppressConfirmationEmail()).identityId);
		return response;
	}

	@Override
	public GetIdentityResponse getIdentity(GetIdentity parameter) throws SignMeException {
		grant(parameter.getSecurityHeader());
		IdentitySelector selector = parameter.getIdentitySelector();
		GetIdentityResponse response = new GetIdentityResponse();
		response.setPerson(personOf(identityNamed(selector.getIdentityId(), selector.getUsername())));
		return response;
	}

	@Override
	public void manageIdentity(SecurityHeader securityHeader, String identityId, String username, ManageIdentityChangeSet changeSet) throws SignMeException {
		grant(securityHeader);
		Account account = identityNamed(identityId, username);
		Person person = personOf(account);
		// the stand-in applies these fields of the change set; it leaves the others unapplied
		if (changeSet.getUsernameToChange() != null)
			account.username = changeSet.getUsernameToChange();
		if (changeSet.getEmailAddressToChange() != null)
			account.email = changeSet.getEmailAddressToChange();
		if (changeSet.getPasswdToChange() != null)
			account.password = changeSet.getPasswdToChange();
		if (changeSet.getIdentityAdministrativeStateToChange() != null)
			person.setIdentityAdministrativeState(changeSet.getIdentityAdministrativeStateToChange());
		person.setModifiedTimestamp(now());
	}

	@Override
	public Subscription manageSubscription(SecurityHeader securityHeader, String identityId, String username, int startingOffset, int duration) throws SignMeException {
		grant(securityHeader);
		Person person = personOf(identityNamed(identityId, username));
		// startingOffset counts years and duration months; both move the end of the subscription
		synchronized (person) {
			Subscription subscription = person.getSubscription();
			if (subscription == null) {
				subscription = new Subscription();
				subscription.setSubscriptionProcessId(newId());
				subscription.setStartTimestamp(now());
				subscription.setEndTimestamp(now());
				person.setSubscription(subscription);
			}
			GregorianCalendar end = subscription.getEndTimestamp().toGregorianCalendar();
			end.add(Calendar.YEAR, startingOffset);
			end.add(Calendar.MONTH, duration);
			subscription.setEndTimestamp(calFactory.newXMLGregorianCalendar(end));
			subscription.setDuration(subscription.getDuration() + 12 * startingOffset + duration);
			subscription.setSubscriptionState(end.getTimeInMillis() > System.currentTimeMillis() ? SubscriptionState.ACTIVE : SubscriptionState.INACTIVE);
			return subscription;
		}
	}

	@Override
	public void rechargeCoins(SecurityHeader securityHeader, String identityId, String username, String rechargeType) throws SignMeException {
		grant(securityHeader);
		Person person = personOf(identityNamed(identityId, username));
		// the recharge type names the number of coins to add
		BigInteger coins;
		try {
			coins = new BigInteger(String.valueOf(rechargeType));
		} catch (NumberFormatException e) {
			coins = BigInteger.ZERO;
		}
		if (coins.signum() <= 0)
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "unknown recharge type " + rechargeType);
		synchronized (person) {
			person.setCoins(person.getCoins().add(coins));
		}
	}

	@Override
	public void confirmCommunication(SecurityHeader securityHeader, String code) throws SignMeException {
		grant(securityHeader);
		String identityId = code == null ? null : confirmationCodes.remove(code);
		Account account = identityId == null ? null : accounts.get(identityId);
		if (account == null)
			throw unknown("confirmation code");
		Person person = personOf(account);
		person.setEmailAddressVerified(true);
		if (person.getIdentityVerificationState() == IdentityVerificationState.UNVERIFIED)
			person.setIdentityVerificationState(IdentityVerificationState.COMMUNICATION_VERIFIED);
	}

	@Override
	public IdentityVerificationProcess createIdentityVerificationProcess(SecurityHeader securityHeader, String preferredIdentityVerificationType, String username, String identityId, Person person, Boolean suppressConfirmationEmail, RedirectURLs redirectURLs, String externalProcessId) throws SignMeException {
		Grant grant = grant(securityHeader);
		// for the identity named by username or id, else for a new identity made from the prefilled person
		Account account = username != null || identityId != null ? identityNamed(identityId, username) : createIdentity(person, suppressConfirmationEmail);
		String type = preferredIdentityVerificationType != null ? preferredIdentityVerificationType : identTemplate.getIdentType();
		IdentityVerificationProcess process = new IdentityVerificationProcess();
		process.setIdentityVerificationProcessId(newId());
		process.setIdentityVerificationProcessURL(url + "/ident/" + process.getIdentityVerificationProcessId());
		process.setExternalProcessId(externalProcessId);
		process.setOrganizationId(grant.account().identityId);
		process.setIdentityId(account.identityId);
		process.setRedirectURLs(redirectURLs);
		process.setCreatedTimestamp(now());
		process.setIdentityVerificationProcessUsableEndTimestamp(later(identTemplate.getUsableDuration()));
		process.setIdentityVerificationProcessRetrievableEndTimestamp(later(identTemplate.getRetrievableDuration()));
		process.setIdentityVerificationType(type);
		process.setInitialIdentityVerificationType(type);
		process.setCommunicationWasConfirmed(personOf(account).isEmailAddressVerified());
		process.setState(IdentityVerificationState.LAWFUL_VERIFICATION_REQUESTED);
		identProcesses.put(process.getIdentityVerificationProcessId(), process);
		return process;
	}

	@Override
	public IdentityVerificationProcess getIdentityVerificationProcess(SecurityHeader securityHeader, String identityVerificationProcessId, Boolean includeCoins, List<byte[]> authenticationData) throws SignMeException {
		grant(securityHeader);
		return identProcess(identityVerificationProcessId, false);
	}

	@Override
	public void cancelIdentityVerificationProcess(SecurityHeader securityHeader, String identityVerificationProcessId) throws SignMeException {
		grant(securityHeader);
		identProcess(identityVerificationProcessId, true).setState(IdentityVerificationState.CANCELLED);
	}

	@Override
	public void changeIdentificationProcessType(SecurityHeader securityHeader, String identityVerificationProcessId, String identityVerificationType) throws SignMeException {
		grant(securityHeader);
		identProcess(identityVerificationProcessId, true).setIdentityVerificationType(identityVerificationType);
	}

	@Override
	public byte[] createIdentificationProcessQRCode(SecurityHeader securityHeader, String identityVerificationProcessId) throws SignMeException {
		grant(securityHeader);
		return qrCodePng(identProcess(identityVerificationProcessId, true).getIdentityVerificationProcessURL());
	}

	@Override
	public IdentificationTemplate getIdentificationTemplate(SecurityHeader securityHeader, String identTemplateId) throws SignMeException {
		grant(securityHeader);
		if (!identTemplate.getIdentificationTemplateId().equals(identTemplateId))
			throw unknown("identification template");
		return identTemplate;
	}

	// ==================================================================================
	// Registration, identity management and identity verification: state and helpers
	// ==================================================================================

	/** Id of the identification template the stand-in holds; its processes take their default type and durations from it. */
	public static final String IDENT_TEMPLATE_ID = "standard";

	/** A registration process with the person data it collects. */
	private static final class Registration {
		final RegistrationProcess process;
		Person person;

		Registration(RegistrationProcess process, Person person) {
			this.process = process;
			this.person = person;
		}
	}

	private final Map<String, Registration> registrations = new ConcurrentHashMap<>(); // by process id
	private final Map<String, Person> persons = new ConcurrentHashMap<>(); // by identity id
	private final Map<String, String> confirmationCodes = new ConcurrentHashMap<>(); // identity id by code
	private final Map<String, IdentityVerificationProcess> identProcesses = new ConcurrentHashMap<>(); // by id
	private final IdentificationTemplate identTemplate = newIdentificationTemplate();

	/** Answers the code the service would have mailed to the identity to confirm its communication, or null when none is pending. */
	public String confirmationCode(String identityId) {
		return confirmationCodes.entrySet().stream().filter(e -> e.getValue().equals(identityId)).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	private static IdentificationTemplate newIdentificationTemplate() {
		IdentificationTemplate template = new IdentificationTemplate();
		template.setIdentificationTemplateId(IDENT_TEMPLATE_ID);
		template.setIdentType("VIDEO");
		template.setActiveForReservation(true);
		template.setUsableDuration("P30D");
		template.setRetrievableDuration("P90D");
		return template;
	}

	private XMLGregorianCalendar later(String duration) {
		XMLGregorianCalendar time = now();
		time.add(calFactory.newDuration(duration));
		return time;
	}

	private Registration registration(String registrationProcessId) throws SignMeException {
		Registration registration = registrationProcessId == null ? null : registrations.get(registrationProcessId);
		if (registration == null)
			throw unknown("registration process");
		return registration;
	}

	/** Answers the identity verification process; one to be changed must not have ended. */
	private IdentityVerificationProcess identProcess(String identityVerificationProcessId, boolean toChange) throws SignMeException {
		IdentityVerificationProcess process = identityVerificationProcessId == null ? null : identProcesses.get(identityVerificationProcessId);
		if (process == null)
			throw unknown("identity verification process");
		if (toChange && process.getState() == IdentityVerificationState.CANCELLED)
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "identity verification process cancelled");
		return process;
	}

	private Account identityNamed(String identityId, String username) throws SignMeException {
		Account account = account(a -> same(a.identityId, identityId) || same(a.username, username));
		if (account == null)
			throw unknown("identity");
		return account;
	}

	/** Answers the person data of the identity (made at first use for an account set up directly), in step with its account. */
	private Person personOf(Account account) {
		Person person = persons.computeIfAbsent(account.identityId, id -> fresh(new Person()));
		person.setIdentityId(account.identityId);
		person.setUsername(account.username);
		person.setEmailAddress(account.email);
		return person;
	}

	private Person fresh(Person person) {
		person.setPasswd(null); // kept by the account only
		person.setIdentityVerificationState(IdentityVerificationState.UNVERIFIED);
		person.setIdentityAdministrativeState(AdministrativeState.UNLOCKED);
		person.setEmailAddressVerified(false);
		person.setCoins(BigInteger.ZERO);
		person.setCreatedTimestamp(now());
		return person;
	}

	/** Creates an identity that can log in with role USER from the person's data, with a confirmation code unless suppressed. */
	private Account createIdentity(Person person, Boolean suppressConfirmationEmail) throws SignMeException {
		if (person == null)
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "no person given");
		if (person.getUsername() != null && account(a -> same(a.username, person.getUsername())) != null)
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "username already taken");
		Account account = addAccount("USER", person.getUsername(), person.getPasswd(), person.getEmailAddress(), null, null);
		persons.put(account.identityId, fresh(person));
		if (!Boolean.TRUE.equals(suppressConfirmationEmail))
			confirmationCodes.put(newId(), account.identityId);
		return account;
	}

	/** Answers a PNG image of a QR code that encodes the text. */
	private static byte[] qrCodePng(String text) {
		try {
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
			BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
			for (int x = 0; x < matrix.getWidth(); x++)
				for (int y = 0; y < matrix.getHeight(); y++)
					image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "PNG", png);
			return png.toByteArray();
		} catch (WriterException | IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
