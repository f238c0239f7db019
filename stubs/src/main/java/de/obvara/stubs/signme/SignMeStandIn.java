/*
 * Stand-in for the sign-me SOAP service (API v2): implements the generated port interface in
 * memory and is published with CXF on 127.0.0.1 (a free port). It keeps accounts, login
 * processes and access tokens: UIDPW logins in two steps (salt, then SHA-512(salt + password)),
 * UIDEMAIL, IID and PIDCODE logins on behalf of a PARTNER session, refresh, logout and expiry of
 * tokens. Registration processes, identities (confirmationCode stands for the mail sent to the
 * identity) and identity verification processes are kept too.
 * Signature processes: created, updated, cancelled and read; completeSignatureProcess stands for
 * the signer's confirmation and signs the items with the key of the signer's token. Tokens carry
 * keys and certificates of the test PKI ({@link TestPki}); certificates come with their chain,
 * CRLs and OCSP responses, and revocation shows in both. Authentication tokens are set up with
 * manageToken; authorizeProcess takes a password (UIDPW) or a one-time code and then the password
 * (OTP) in two steps.
 */
package de.obvara.stubs.signme;

import de.galrovex.signme.api.v2.gen.AccessTokenGrant;
import de.galrovex.signme.api.v2.gen.ActivationState;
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
import de.galrovex.signme.api.v2.gen.ItemProcessingResult;
import de.galrovex.signme.api.v2.gen.ItemToBeProcessed;
import de.galrovex.signme.api.v2.gen.LoginProcess;
import de.galrovex.signme.api.v2.gen.LoginProcessState;
import de.galrovex.signme.api.v2.gen.ManageIdentityChangeSet;
import de.galrovex.signme.api.v2.gen.ManageTokenParameters;
import de.galrovex.signme.api.v2.gen.ManageTokenResult;
import de.galrovex.signme.api.v2.gen.ManageTokenStatus;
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
import de.galrovex.signme.api.v2.gen.SignatureState;
import de.galrovex.signme.api.v2.gen.SignatureTemplate;
import de.galrovex.signme.api.v2.gen.SignerStatus;
import de.galrovex.signme.api.v2.gen.Specinfo;
import de.galrovex.signme.api.v2.gen.Subscription;
import de.galrovex.signme.api.v2.gen.SubscriptionState;
import de.galrovex.signme.api.v2.gen.Token;
import de.galrovex.signme.api.v2.gen.TokenActivationProcess;
import de.galrovex.signme.api.v2.gen.TokenCapability;
import de.galrovex.signme.api.v2.gen.VersionAndDate;
import de.obvara.stubs.TestPki;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.http_jetty.JettyHTTPServerEngineFactory;
import org.bouncycastle.asn1.x509.CRLReason;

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
		// Version, revision and date come from the generated Specinfo, not from a running service.
		// The call only checks the access token.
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
	// Signature processes, tokens, certificates and process authorization
	// ==================================================================================

	@Override
	public AccessTokenGrant authorizeProcess(SecurityHeader securityHeader, String roleName, AuthenticationTokenSelector authenticationTokenSelector, String processId) throws SignMeException {
		grant(securityHeader);
		SignProcess process = known(processes, processId, "signature process");
		Account account = loginAccount(roleName, a -> a == process.signer
				&& (same(a.identityId, authenticationTokenSelector.getIdentityId()) || same(a.username, authenticationTokenSelector.getUsername())));
		String type = authenticationTokenSelector.getAuthenticationTokenType();
		byte[] data = firstOf(authenticationTokenSelector.getAuthenticationData());
		// OTP: the one-time code the stand-in issued, then the password in step 2; UIDPW: the password in step 2 only
		boolean otp = "OTP".equals(type);
		if (otp) {
			String code = oneTimeCodes.remove(account.identityId);
			if (code == null || data == null || !code.equals(new String(data, StandardCharsets.UTF_8)))
				throw wrongAuth();
		} else if (!"UIDPW".equals(type)) {
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "unknown authentication token type " + type);
		}
		byte[] salt = new byte[32];
		random.nextBytes(salt);
		AccessTokenGrant answer = answer(account, salt);
		authorizations.put(answer.getAccessToken(), new Authorization(process, otp ? AuthenticationQualityLevel.TWO_FACTOR : AuthenticationQualityLevel.ONE_FACTOR));
		return answer;
	}

	@Override
	public AccessTokenGrant authorizeProcessStep2(SecurityHeader securityHeader, List<byte[]> authenticationData) throws SignMeException {
		Grant pending = lookup(securityHeader);
		Authorization authorization = pending == null ? null : authorizations.remove(pending.token());
		if (authorization == null)
			throw invalidToken();
		AccessTokenGrant answer = loginStep2(securityHeader, authenticationData); // checks SHA-512(salt + password)
		answer.setReachedAuthenticationQualityLevel(authorization.level());
		authorization.process().authorizedToken = answer.getAccessToken();
		return answer;
	}

	@Override
	public List<String> getAuthenticationTokenTypesForIdentity(SecurityHeader securityHeader, IdentitySelector identitySelector) throws SignMeException {
		grant(securityHeader);
		Account account = identity(identitySelector);
		List<String> types = new ArrayList<>();
		if (account.password != null)
			types.add("UIDPW");
		if (account.email != null)
			types.addAll(List.of("UIDEMAIL", "OTP")); // one-time codes go to the email address
		types.add("IID");
		if (account.pid != null)
			types.add("PIDCODE");
		tokens.values().stream().filter(t -> t.owner == account && t.status == ManageTokenStatus.REGISTERED).forEach(t -> types.add(t.authTokenType));
		return types;
	}

	@Override
	public SignatureProcess createSignatureProcess(SecurityHeader securityHeader, String signatureType, SignatureParameters signatureParameters, String signerUsername, String signerIdentityId, String tokenId, List<ItemToBeProcessed> itemsToBeProcessed, RedirectURLs redirectURLs, Boolean suppressFinalDialog, String externalProcessId) throws SignMeException {
		grant(securityHeader);
		SignatureTemplate template = template(signatureType);
		Account signer = account(a -> same(a.identityId, signerIdentityId) || same(a.username, signerUsername));
		if (signer == null)
			throw unknown("signer");
		if (tokenId != null && known(tokens, tokenId, "token").owner != signer)
			throw unknown("token");
		SignProcess process = new SignProcess(newId(), signer, template, tokenId, checked(itemsToBeProcessed), now());
		// Signature parameters, redirect URLs and the final-dialog flag are only stored and echoed
		// back by view. completeSignatureProcess signs with SHA256withECDSA without looking at
		// them.
		process.parameters = signatureParameters;
		process.redirectURLs = redirectURLs;
		process.suppressFinalDialog = suppressFinalDialog;
		process.externalProcessId = externalProcessId;
		processes.put(process.id, process);
		return view(process, false, true);
	}

	@Override
	public void updateSignatureProcess(SecurityHeader securityHeader, String signatureProcessId, List<ItemToBeProcessed> itemsToBeProcessed) throws SignMeException {
		grant(securityHeader);
		SignProcess process = known(processes, signatureProcessId, "signature process");
		synchronized (process) {
			requireOpen(process);
			process.items = checked(itemsToBeProcessed);
		}
	}

	@Override
	public void cancelSignatureProcess(SecurityHeader securityHeader, String signatureProcessId, Boolean cancelAuthorizationOnly) throws SignMeException {
		grant(securityHeader);
		SignProcess process = known(processes, signatureProcessId, "signature process");
		synchronized (process) {
			if (Boolean.TRUE.equals(cancelAuthorizationOnly)) {
				// the process stays; the access token granted by authorizeProcess for it ends
				if (process.authorizedToken != null)
					grants.remove(process.authorizedToken);
				process.authorizedToken = null;
				return;
			}
			requireOpen(process);
			process.state = SignatureState.CANCELLED;
		}
	}

	@Override
	public SignatureProcess getSignatureProcess(SecurityHeader securityHeader, String signatureProcessId, boolean getContentOrSignedContent, boolean getVerificationReport, boolean getSignerIdentity, Boolean getUpdatedRevocationInfo) throws SignMeException {
		grant(securityHeader);
		// The getVerificationReport flag is ignored, so the answer never carries a verification
		// report.
		SignProcess process = known(processes, signatureProcessId, "signature process");
		synchronized (process) {
			return view(process, getContentOrSignedContent, getSignerIdentity); // revocation info is always current here
		}
	}

	@Override
	public SignerStatus getSignerStatus(SecurityHeader securityHeader, String signatureType, String signerUsername, String signerIdentityId, XMLGregorianCalendar validAtTimestamp, BigInteger minimumValidityDurationSec, BigInteger maxActiveSignatureProcesses, BigInteger maxFinalSignatureProcesses) throws SignMeException {
		grant(securityHeader);
		SignatureTemplate template = template(signatureType);
		Account signer = account(a -> same(a.identityId, signerIdentityId) || same(a.username, signerUsername));
		SignerStatus status = new SignerStatus();
		status.setValidAtTimestamp(validAtTimestamp);
		status.setMinimumValidityDurationSec(minimumValidityDurationSec);
		if (signer == null)
			return status;
		status.setSignerExisting(true);
		status.setSignerIdentityId(signer.identityId);
		long at = validAtTimestamp == null ? System.currentTimeMillis() : validAtTimestamp.toGregorianCalendar().getTimeInMillis();
		if (minimumValidityDurationSec != null)
			at += minimumValidityDurationSec.longValue() * 1000;
		SignToken token = signingToken(signer, null, template.getRequiredTokenCapability(), new Date(at));
		status.setValidTokenExisting(token != null);
		status.setSigningPossible(token != null);
		status.setSignerNeedsIdentificationAndTokenCreation(token == null);
		status.setTokenId(token == null ? null : token.id);
		List<SignProcess> own = processes.values().stream().filter(p -> p.signer == signer).toList();
		own.stream().filter(p -> p.state == SignatureState.REQUESTED).limit(limit(maxActiveSignatureProcesses))
				.forEach(p -> status.getActiveSignatureProcessIds().add(p.id));
		own.stream().filter(p -> p.state != SignatureState.REQUESTED).limit(limit(maxFinalSignatureProcesses))
				.forEach(p -> status.getFinalSignatureProcessIds().add(p.id));
		return status;
	}

	@Override
	public SignatureTemplate getSignatureTemplate(SecurityHeader securityHeader, String signatureTemplateId, Boolean includeCoins) throws SignMeException {
		// includeCoins is ignored. The template is answered as addSignatureTemplate set it up,
		// always UNLOCKED.
		grant(securityHeader);
		return known(signatureTemplates, signatureTemplateId, "signature template");
	}

	@Override
	public List<Certificate> getCertificate(SecurityHeader securityHeader, String certificateId, boolean includeChain) throws SignMeException {
		grant(securityHeader);
		certificateCalls.incrementAndGet();
		X509Certificate certificate = known(certificates, certificateId, "certificate");
		List<Certificate> answer = new ArrayList<>(List.of(certificate(certificate)));
		for (TestPki.Issued issuer = issuerOf(certificate); includeChain && issuer != null; issuer = issuerOf(issuer.certificate()))
			answer.add(certificate(issuer.certificate()));
		return answer;
	}

	@Override
	public CertificateTemplate getCertificateTemplate(SecurityHeader securityHeader, String certificateTemplateId) throws SignMeException {
		grant(securityHeader);
		return known(certificateTemplates, certificateTemplateId, "certificate template");
	}

	@Override
	public void revokeCertificateOfTokenActivationProcess(SecurityHeader securityHeader, String activationProcessId) throws SignMeException {
		grant(securityHeader);
		SignToken token = tokens.values().stream().filter(t -> t.key != null && t.activationProcessId.equals(activationProcessId)).findFirst().orElse(null);
		if (token == null)
			throw unknown("token activation process");
		synchronized (token) {
			if (token.revoked != null)
				throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "certificate already revoked");
			pki.revoke(token.key.certificate(), CRLReason.cessationOfOperation);
			token.revoked = now();
		}
	}

	@Override
	public List<Token> getTokensForIdentity(SecurityHeader securityHeader, IdentitySelector identitySelector, List<TokenCapability> havingTokenCapabilities, Boolean includeOnlyIfDefaultToken, Boolean includeOnlyIfHasValidCertificateOnly, Boolean includeSubjectCertificateIfAny, Boolean includeActivationProcessIfAny) throws SignMeException {
		grant(securityHeader);
		Account account = identity(identitySelector);
		List<Token> answer = new ArrayList<>();
		for (SignToken token : tokens.values()) {
			if (token.owner == account && (havingTokenCapabilities == null || token.capabilities.containsAll(havingTokenCapabilities))
					&& (!Boolean.TRUE.equals(includeOnlyIfDefaultToken) || token.defaultToken)
					&& (!Boolean.TRUE.equals(includeOnlyIfHasValidCertificateOnly) || token.validAt(new Date())))
				answer.add(view(token, includeSubjectCertificateIfAny, includeActivationProcessIfAny));
		}
		return answer;
	}

	@Override
	public Token getToken(SecurityHeader securityHeader, String tokenId, Boolean includeSubjectCertificateIfAny, Boolean includeActivationProcessIfAny) throws SignMeException {
		grant(securityHeader);
		return view(known(tokens, tokenId, "token"), includeSubjectCertificateIfAny, includeActivationProcessIfAny);
	}

	@Override
	public ManageTokenResult manageToken(SecurityHeader securityHeader, String identityId, ManageTokenParameters manageTokenParameters) throws SignMeException {
		grant(securityHeader);
		Account account = account(a -> same(a.identityId, identityId));
		if (account == null)
			throw unknown("identity");
		// the authentication token of the given type (e.g. an app): UPGRADE issues an activation code,
		// AUTHENTICATE checks it, SET_CREDENTIAL stores the credential and registers the token
		String type = manageTokenParameters.getType();
		SignToken token = tokens.values().stream().filter(t -> t.owner == account && same(t.authTokenType, type)).findFirst().orElse(null);
		byte[] data = firstOf(manageTokenParameters.getAuthenticationData());
		ManageTokenResult result = new ManageTokenResult();
		ManageTokenStatus status = token == null ? ManageTokenStatus.INITIAL : token.status;
		switch (manageTokenParameters.getAction()) {
		case UPGRADE:
			if (token == null) {
				token = new SignToken(account, null, List.of(TokenCapability.AUTHENTIFICATION));
				token.authTokenType = type;
				token.details = manageTokenParameters.getPlatform();
				tokens.put(token.id, token);
			}
			status = token.status == ManageTokenStatus.REGISTERED ? ManageTokenStatus.UPGRADE_STARTED_FROM_REGISTERED : ManageTokenStatus.UPGRADE_STARTED;
			token.secret = newId().substring(0, 8).getBytes(StandardCharsets.UTF_8);
			token.status = status;
			result.getAuthenticationData().add(token.secret);
			break;
		case AUTHENTICATE:
			boolean started = status == ManageTokenStatus.UPGRADE_STARTED || status == ManageTokenStatus.UPGRADE_STARTED_FROM_REGISTERED;
			status = started && data != null && MessageDigest.isEqual(token.secret, data) ? ManageTokenStatus.AUTHENTICATED : ManageTokenStatus.FAILED;
			if (status == ManageTokenStatus.AUTHENTICATED)
				token.status = status;
			break;
		case SET_CREDENTIAL:
			status = status == ManageTokenStatus.AUTHENTICATED && data != null ? ManageTokenStatus.SET_CREDENTIAL_DONE : ManageTokenStatus.FAILED;
			if (status == ManageTokenStatus.SET_CREDENTIAL_DONE) {
				token.secret = data;
				token.status = ManageTokenStatus.REGISTERED;
			}
			break;
		default: // STATUS
			break;
		}
		result.setStatus(status);
		result.setToken(token == null ? null : view(token, false, false));
		return result;
	}

	// ==================================================================================
	// Signature processes, tokens, certificates and process authorizations: state and helpers
	// ==================================================================================

	/** A signature process; once signed, it holds one signature per item and the token that made them. */
	private static final class SignProcess {
		final String id;
		final Account signer;
		final SignatureTemplate template;
		final String tokenId;
		final XMLGregorianCalendar created;
		List<ItemToBeProcessed> items;
		SignatureParameters parameters;
		RedirectURLs redirectURLs;
		Boolean suppressFinalDialog;
		String externalProcessId;
		SignatureState state = SignatureState.REQUESTED;
		SignToken signedWith;
		List<byte[]> signatures;
		XMLGregorianCalendar performed;
		String authorizedToken;

		SignProcess(String id, Account signer, SignatureTemplate template, String tokenId, List<ItemToBeProcessed> items, XMLGregorianCalendar created) {
			this.id = id;
			this.signer = signer;
			this.template = template;
			this.tokenId = tokenId;
			this.items = items;
			this.created = created;
		}
	}

	/** A token of an identity: a signature token with its key and certificate, or an authentication token set up by manageToken. */
	private final class SignToken {
		final String id = newId();
		final String activationProcessId = newId();
		final Account owner;
		final TestPki.Issued key;
		final List<TokenCapability> capabilities;
		boolean defaultToken;
		String authTokenType;
		String details;
		ManageTokenStatus status;
		byte[] secret;
		XMLGregorianCalendar revoked;

		SignToken(Account owner, TestPki.Issued key, List<TokenCapability> capabilities) {
			this.owner = owner;
			this.key = key;
			this.capabilities = capabilities;
		}

		boolean validAt(Date date) {
			if (key == null || revoked != null)
				return false;
			try {
				key.certificate().checkValidity(date);
				return true;
			} catch (CertificateExpiredException | CertificateNotYetValidException e) {
				return false;
			}
		}
	}

	/** An authorizeProcess waiting for its step 2, and the quality level that step reaches. */
	private record Authorization(SignProcess process, AuthenticationQualityLevel level) {
	}

	private final TestPki pki = new TestPki();
	private final TestPki.Issued timestampAuthority = pki.issue("CN=Test Timestamp Authority,O=Test PKI,C=DE", "EC");
	private final Map<String, SignProcess> processes = new ConcurrentHashMap<>(); // by id
	private final Map<String, SignToken> tokens = new ConcurrentHashMap<>(); // by token id
	private final Map<String, X509Certificate> certificates = new ConcurrentHashMap<>(); // by certificate id
	private final Map<String, SignatureTemplate> signatureTemplates = new ConcurrentHashMap<>(); // by id
	private final Map<String, CertificateTemplate> certificateTemplates = new ConcurrentHashMap<>(); // by id
	private final Map<String, String> oneTimeCodes = new ConcurrentHashMap<>(); // by identity id
	private final Map<String, Authorization> authorizations = new ConcurrentHashMap<>(); // by access token
	private final AtomicInteger certificateCalls = new AtomicInteger();

	/** The test PKI that issued the certificates of the tokens, the OCSP responder and the timestamp authority. */
	public TestPki getPki() {
		return pki;
	}

	/** How often getCertificate was called. */
	public int getCertificateCalls() {
		return certificateCalls.get();
	}

	/** Sets up a signature template; signature processes of its type need a token with the capability. */
	public SignatureTemplate addSignatureTemplate(String signatureType, TokenCapability requiredTokenCapability) {
		SignatureTemplate template = new SignatureTemplate();
		template.setSignatureTemplateId(newId());
		template.setAdministrativeState(AdministrativeState.UNLOCKED);
		template.setSignatureType(signatureType);
		template.setRequiredTokenCapability(requiredTokenCapability);
		signatureTemplates.put(template.getSignatureTemplateId(), template);
		return template;
	}

	/** Sets up a certificate template (EC keys on secp256r1). */
	public CertificateTemplate addCertificateTemplate(String certificateType, TokenCapability tokenCapability) {
		CertificateTemplate template = new CertificateTemplate();
		template.setCertificateTemplateId(newId());
		template.setCertificateType(certificateType);
		template.setTokenCapability(tokenCapability);
		template.setKeyAlgo("EC");
		template.setEcdsaNamedCurve("secp256r1");
		certificateTemplates.put(template.getCertificateTemplateId(), template);
		return template;
	}

	/** Gives an account a signature token: an EC key with a certificate of the test PKI. Answers the token id. */
	public String addToken(Account account, boolean defaultToken, TokenCapability... capabilities) {
		String name = account.username != null ? account.username : account.identityId;
		SignToken token = new SignToken(account, pki.issue("CN=" + name + ",O=Test PKI,C=DE", "EC"), List.of(capabilities));
		token.defaultToken = defaultToken;
		tokens.put(token.id, token);
		return token.id;
	}

	/** Stands for the one-time code mailed to the identity; authorizeProcess (type OTP) takes it once. */
	public String issueOneTimeCode(Account account) {
		String code = String.valueOf(100000 + random.nextInt(900000));
		oneTimeCodes.put(account.identityId, code);
		return code;
	}

	/**
	 * Stands for the signer who confirms the process in the browser: signs each item's content
	 * (SHA256withECDSA) with the key of the process's token, or else of the signer's valid token
	 * with the capability the template requires (the default token first), and answers the
	 * process with the signatures as its contents.
	 */
	public SignatureProcess completeSignatureProcess(String signatureProcessId) throws SignMeException {
		SignProcess process = known(processes, signatureProcessId, "signature process");
		synchronized (process) {
			requireOpen(process);
			SignToken token = signingToken(process.signer, process.tokenId, process.template.getRequiredTokenCapability(), new Date());
			if (token == null)
				throw error(ErrorId.PROCESSING_ERROR, DEC_INVALID_PARAM, "signer has no valid signature token");
			List<byte[]> signatures = new ArrayList<>();
			try {
				Signature signature = Signature.getInstance("SHA256withECDSA");
				signature.initSign(token.key.keyPair().getPrivate());
				for (ItemToBeProcessed item : process.items) {
					signature.update(item.getContent());
					signatures.add(signature.sign());
				}
			} catch (GeneralSecurityException e) {
				throw new IllegalStateException(e);
			}
			process.signatures = signatures;
			process.signedWith = token;
			process.state = SignatureState.OK_UNVERIFIED;
			process.performed = now();
			return view(process, true, true);
		}
	}

	private <T> T known(Map<String, T> map, String id, String what) throws SignMeException {
		T value = id == null ? null : map.get(id);
		if (value == null)
			throw unknown(what);
		return value;
	}

	private Account identity(IdentitySelector selector) throws SignMeException {
		Account account = account(a -> same(a.identityId, selector.getIdentityId()) || same(a.username, selector.getUsername()));
		if (account == null)
			throw unknown("identity");
		return account;
	}

	private SignatureTemplate template(String signatureType) throws SignMeException {
		return signatureTemplates.values().stream().filter(t -> same(t.getSignatureType(), signatureType)).findFirst()
				.orElseThrow(() -> unknown("signature type"));
	}

	private List<ItemToBeProcessed> checked(List<ItemToBeProcessed> items) throws SignMeException {
		if (items == null || items.isEmpty() || items.stream().anyMatch(item -> item.getContent() == null))
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "no items or an item without content");
		return items;
	}

	private void requireOpen(SignProcess process) throws SignMeException {
		if (process.state != SignatureState.REQUESTED)
			throw error(ErrorId.INVALID_DATA, DEC_INVALID_PARAM, "signature process is final: " + process.state);
	}

	private static long limit(BigInteger max) {
		return max == null ? Long.MAX_VALUE : max.longValue();
	}

	/** The signer's token to sign with: the given one, or else any; valid at the date, with the capability, default first. */
	private SignToken signingToken(Account signer, String tokenId, TokenCapability capability, Date at) {
		return tokens.values().stream().filter(t -> t.owner == signer && (tokenId == null || t.id.equals(tokenId))
				&& (capability == null || t.capabilities.contains(capability)) && t.validAt(at))
				.min(Comparator.comparing((SignToken t) -> !t.defaultToken)).orElse(null);
	}

	private SignatureProcess view(SignProcess process, boolean withContent, boolean withSigner) {
		SignatureProcess answer = new SignatureProcess();
		answer.setSignatureProcessId(process.id);
		answer.setSignatureProcessURL(url + "/sign/" + process.id);
		answer.setExternalProcessId(process.externalProcessId);
		answer.setSignatureTemplateId(process.template.getSignatureTemplateId());
		answer.setSignatureParameters(process.parameters);
		answer.setRedirectURLs(process.redirectURLs);
		answer.setSuppressFinalDialog(process.suppressFinalDialog);
		answer.setCreatedTimestamp(process.created);
		answer.setSignaturePerformedTimestamp(process.performed);
		answer.setSignerIdentityId(withSigner ? process.signer.identityId : null);
		if (process.signedWith != null) {
			answer.setCertificateV2(certificate(process.signedWith.key.certificate()));
			answer.setCertificate(answer.getCertificateV2().getCertificate());
			answer.setOcspCertificate(certificate(pki.ocspResponder.certificate()));
			answer.setTimestampCertificate(certificate(timestampAuthority.certificate()));
		}
		for (int i = 0; i < process.items.size(); i++) {
			ItemToBeProcessed item = process.items.get(i);
			ItemProcessingResult result = new ItemProcessingResult();
			result.setName(item.getName());
			result.setSignatureState(process.state);
			result.setContentViewURL(item.getContentViewURL());
			result.setSignatureParameters(item.getSignatureParameters());
			if (withContent)
				result.setContentOrSignedContent(process.signatures != null ? process.signatures.get(i) : item.getContent());
			answer.getItemsAndTheirProcessingResults().add(result);
		}
		return answer;
	}

	private Token view(SignToken token, Boolean withCertificate, Boolean withActivationProcess) {
		Token answer = new Token();
		answer.setTokenId(token.id);
		answer.setOwnerIdentityId(token.owner.identityId);
		answer.setTokenAdministrativeState(AdministrativeState.UNLOCKED);
		answer.setDefaultToken(token.defaultToken);
		answer.setAuthTokenType(token.authTokenType);
		answer.setTokenDetails(token.details);
		answer.getTokenCapabilitySet().addAll(token.capabilities);
		if (token.key == null)
			return answer;
		answer.setCertificateId(certificateId(token.key.certificate()));
		answer.setActivationProcessId(token.activationProcessId);
		if (Boolean.TRUE.equals(withCertificate))
			answer.setCertificate(certificate(token.key.certificate()));
		if (Boolean.TRUE.equals(withActivationProcess)) {
			TokenActivationProcess activation = new TokenActivationProcess();
			activation.setActivationProcessId(token.activationProcessId);
			activation.setRequesterIdentityId(token.owner.identityId);
			activation.setTokenId(token.id);
			activation.setCertificateId(answer.getCertificateId());
			activation.setActivationState(token.revoked == null ? ActivationState.OK_CONFIRMED : ActivationState.CERTIFICATE_REVOKED);
			activation.setCertificateRevokedTimestamp(token.revoked);
			answer.setActivationProcess(activation);
		}
		return answer;
	}

	/** A certificate with its ids and DNs; a CA certificate with its current CRL, an end certificate with a current OCSP response. */
	private Certificate certificate(X509Certificate x509) {
		Certificate answer = new Certificate();
		answer.setCertificateId(certificateId(x509));
		TestPki.Issued issuer = issuerOf(x509);
		answer.setIssuerCertificateId(issuer == null ? null : certificateId(issuer.certificate()));
		answer.setSubjectDN(x509.getSubjectX500Principal().getName());
		answer.setIssuerDN(x509.getIssuerX500Principal().getName());
		answer.setSerialNumber(x509.getSerialNumber().toString(16));
		answer.setNotValidBefore(calendar(x509.getNotBefore()));
		answer.setNotValidAfter(calendar(x509.getNotAfter()));
		try {
			answer.setCertificate(x509.getEncoded());
			TestPki.Issued ca = ca(c -> c.equals(x509));
			if (ca != null) {
				answer.setX509CRL(pki.crl(ca).getEncoded());
			} else {
				answer.setOcspResponse(pki.ocspResponse(x509));
				answer.setOcspResponseProducedAt(now());
			}
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		return answer;
	}

	/** The certificate's id (SHA-256 of its DER form in hex); getCertificate knows the certificate from then on. */
	private String certificateId(X509Certificate x509) {
		try {
			String id = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(x509.getEncoded()));
			certificates.putIfAbsent(id, x509);
			return id;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private TestPki.Issued ca(Predicate<X509Certificate> filter) {
		return Stream.of(pki.ca, pki.root).filter(issued -> filter.test(issued.certificate())).findFirst().orElse(null);
	}

	/** The CA of the test PKI that issued the certificate; null for the root. */
	private TestPki.Issued issuerOf(X509Certificate x509) {
		return x509.equals(pki.root.certificate()) ? null : ca(c -> c.getSubjectX500Principal().equals(x509.getIssuerX500Principal()));
	}

	private XMLGregorianCalendar calendar(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calFactory.newXMLGregorianCalendar(calendar);
	}

	// ==================================================================================
	// Registration, identity management and identity verification
	// ==================================================================================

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
		// includeCoins and authenticationData are ignored, and the stored process is answered as
		// it stands.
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
		// Only the one template built by newIdentificationTemplate is known, and any other id is
		// refused as unknown.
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
