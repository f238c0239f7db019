/*
 * Extends the base API client with factory methods for credential objects and with methods that
 * open sessions, or restore them from bytes, and return them only after ensureAccessTokenIsValid
 * has run. Each factory wraps its arguments in a package-private credentials class; the password
 * and login-process-id overloads add their own null checks first. App-provider sessions accept
 * only username/password credentials and have no parent session. User sessions accept any
 * CredentialsImpl and require an app-provider session as parent.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.v2.ApiSession;
import de.galrovex.signme.api.v2.Credentials;
import de.galrovex.signme.api.v2.SignMeApiV2Ext;
import de.galrovex.signme.api.v2.gen.Specinfo;

import java.util.Objects;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * API extensions to support Credentials
 */
public final class SignMeApiV2ExtImpl extends SignMeApiV2Impl implements SignMeApiV2Ext {
	private static final Logger LOG = LoggerFactory.getLogger(SignMeApiV2ExtImpl.class);

	private final Specinfo specinfo = new Specinfo();
	/**
	 * Field initializers run before the constructor body, which replaces this literal with
	 * specinfo.getRevision(), so after construction the field holds that result, even if null or
	 * empty.
	 */
	private String clientInterfaceRevision = "6955";


	/**
	 * Create a new API client
	 * 
	 * @param endpointAddrStr API endpoint (test endpoint, production endpoint) to use
	 */
	protected SignMeApiV2ExtImpl(String endpointAddrStr) {
		super(endpointAddrStr);
		clientInterfaceRevision = specinfo.getRevision();
		// A missing revision only logs a warning; construction still completes.
		if ((clientInterfaceRevision == null) || (clientInterfaceRevision.isEmpty())) {
			LOG.warn("clientInterfaceRevision is null or empty; please check your WSDL compiler to generate those infos from the WSDL Spec/Element \"SpecInfo\" into the code!");
		}
	}

	public static SignMeApiV2ExtImpl create(String endpointAddrStr) {
		return new SignMeApiV2ExtImpl(endpointAddrStr);
	}


	@Override
	public Credentials createCredentialsUidPw(String roleName, String username, String password) {
		// Checked here because the string constructor of CredentialsUidPwImpl accepts a null
		// password, which would only fail later in getPw.
		Objects.requireNonNull(password, "password must not be null");
		return new CredentialsUidPwImpl(roleName, username, password);
	}

	@Override
	public Credentials createCredentialsUidPw(String roleName, String username, Supplier<String> pwSupplier) {
		return new CredentialsUidPwImpl(roleName, username, pwSupplier);
	}

	@Override
	public Credentials createCredentialsUidEmail(String roleName, String usernameAsEmailAddress) {
		return new CredentialsUidEmailAddrImpl(roleName, usernameAsEmailAddress);
	}

	@Override
	public Credentials createCredentialsIdentityId(String roleName, String identityId) {
		// The two-argument form passes a null loginProcessId, while the three-argument form below
		// rejects null.
		return new CredentialsIdentityIdImpl(roleName, identityId, null);
	}

	@Override
	public Credentials createCredentialsIdentityId(String roleName, String identityId, String loginProcessId) {
		Objects.requireNonNull(loginProcessId, "loginProcessId must not be null");
		return new CredentialsIdentityIdImpl(roleName, identityId, loginProcessId);
	}

	@Override
	public Credentials createCredentialsPidcode(String roleName, String pid, String code) {
		return new CredentialsPidcodeImpl(roleName, pid, code);
	}

	@Override
	public ApiSession openAppProviderSession(Credentials credentials) {
		// Falls back to the client IP address supplied by the inherited getClientIpAddress.
		return openAppProviderSession(credentials, getClientIpAddress());
	}

	@Override
	public ApiSession openAppProviderSession(final Credentials credentials, String clientIpAddress) {
		Objects.requireNonNull(credentials, "credentials must not be null");
		
		// Email, identity-id and pidcode credentials are rejected here even though the factories
		// above create them.
		if (credentials instanceof CredentialsUidPwImpl) {
			// The null second argument marks the absence of a parent session.
			ApiSessionImpl apiSession = new ApiSessionImpl(this, null, credentials, clientIpAddress);
			apiSession.ensureAccessTokenIsValid();
			return apiSession;
		}
		else {
			throw new IllegalArgumentException("credentials type not supported; supported credentials must be created by factory method in " + SignMeApiV2Ext.class.getName());
		}
	}

	@Override
	public ApiSession openUserSession(ApiSession appProviderSession, Credentials credentials) {
		return openUserSession(appProviderSession, credentials, getClientIpAddress());
	}

	@Override
	public ApiSession openUserSession(ApiSession appProviderSession, Credentials credentials, String clientIpAddress) {
		// The message states the rule that the parent session's login must have at least the
		// PARTNER role.
		Objects.requireNonNull(appProviderSession, "appProviderSession must not be null - the login for the appProviderSession must at least be made of role PARTNER");
		Objects.requireNonNull(credentials, "credentials must not be null");
		
		// Both credential classes shown, CredentialsUidPwImpl and CredentialsUidEmailAddrImpl,
		// extend CredentialsImpl and are accepted here.
		if (credentials instanceof CredentialsImpl) {
			ApiSessionImpl apiSession = new ApiSessionImpl(this, appProviderSession, credentials, clientIpAddress);
			apiSession.ensureAccessTokenIsValid();
			return apiSession;
		}
		else {
			throw new IllegalArgumentException("credentials type not supported; supported credentials must be created by factory method in " + SignMeApiV2Ext.class.getName());
		}
	}

	@Override
	public ApiSession toIntern(byte[] contextExternalized) {
		// Rebuilds a session from its externalized bytes and revalidates the access token, as the
		// open methods do.
		ApiSessionImpl apiSession = ApiSessionImpl.toIntern(this, contextExternalized);
		apiSession.ensureAccessTokenIsValid();
		return apiSession;
	}

	/**
	 * Package-private, so only classes in this package read the revision.
	 */
	String getClientInterfaceRevision() {
		return clientInterfaceRevision;
	}
}
