/*
 * Obtains an access token for a named user by building a short-lived JWT and presenting it to the
 * identity provider as a bearer token. The JWT carries the user as subject and the configured
 * issuer. It is signed with HMAC SHA-256 when a shared secret is set, and left as a plain JWT
 * otherwise. The authentication client, using an SSL context from the shared provider, is built
 * once in the post-construct hook and then reused, so that hook must run before authenticate.
 * Handshake failures map to AuthenticationFailed and other failures to
 * SecurityApplicationException, as in the mTLS authenticator.
 */
package de.obvara.security.device.pronext.client;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.PlainJWT;
import com.nimbusds.jwt.SignedJWT;

import de.obvara.security.app.AuthenticationFailed;
import de.obvara.security.app.SecurityApplicationException;
import de.obvara.tools.component.IInitializeable;
import de.obvara.tools.crypto.Secret;
import de.obvara.tools.exception.ExceptionTools;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.ssl.SslContextProvider;
import de.obvara.tools.string.StringTools;

import jakarta.annotation.PostConstruct;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import javax.net.ssl.SSLHandshakeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TokenAuthenticator implements IProNEXTAuthenticator, IInitializeable {

    private static final Logger Log = LoggerFactory.getLogger(TokenAuthenticator.class);

    /**
     * Key in the authentication arguments under which the user name is looked up.
     */
    public static final String ARG_USER_NAME = "userName";

    private IdpClient idpClient;
    private String issuer;
    private Secret sharedSecret;
    private IdpAuthenticationClient idpAuthenticationClient;

    public TokenAuthenticator(IdpClient idpClient) {
        this.idpClient = idpClient;
    }

    public TokenAuthenticator(String idpUrl) {
        this(new IdpClient(idpUrl));
    }

    @Override
    public byte[] authenticate(IArgs authenticationData) throws SecurityApplicationException, IOException {
        Log.debug("Authenticating using token...");
        try {
            var userName = ArgTools.getString(authenticationData, ARG_USER_NAME, null);
            // A missing or empty name stops the call before any token is built or any request is
            // sent.
            if (StringTools.isEmpty(userName)) {
                Log.debug("User name missing.");
                throw new AuthenticationFailed("user name is missing");
            }
            // The guard skips the trace call when trace logging is off, so the name is written
            // only at trace level.
            if (Log.isTraceEnabled()) {
                Log.trace("User to be authenticated: {}", userName);
            }
            Log.debug("Creating IDP authenticating token...");
            var idpAuthenticationToken = createAuthenticationToken(userName);
            Log.debug("Getting IDP authenticating client...");
            var client = getIdpAuthenticationClient();
            Log.debug("Invoking IDP authentication using token...");
            var accessToken = client.authenticateToken(idpAuthenticationToken);
            Log.debug("Access token created.");
            return accessToken;
        } catch (IOException | GeneralSecurityException | JOSEException e) {
            // The whole cause chain is searched. A handshake failure wrapped by the JAX-RS stack,
            // and then by the client's connection IOException, therefore still yields
            // AuthenticationFailed.
            if (ExceptionTools.isInChain(e, SSLHandshakeException.class)) {
                throw new AuthenticationFailed(e);
            }
            throw new SecurityApplicationException(e.getMessage(), e);
        }
    }

    protected String createAuthenticationToken(String userName) throws JOSEException, GeneralSecurityException {
        Log.debug("Building token claims.");
        // Expiry is five minutes after creation; for example, a token built at 10:00:00 expires at
        // 10:05:00.
        var claimsSet = new JWTClaimsSet.Builder().subject(userName).issuer(getIssuer()).expirationTime(Date.from(Instant.now().plus(5, ChronoUnit.MINUTES))).build();

        if (getSharedSecret() == null) {
            Log.debug("Creating and serializing plain token.");
            return new PlainJWT(claimsSet).serialize();
        } else {
            // The MAC signer takes the secret's raw bytes. The library rejects keys shorter than
            // 256 bits with a KeyLengthException, which is a JOSEException and ends up as
            // SecurityApplicationException.
            var signer = new MACSigner(getSharedSecret().getBytes());
            Log.debug("Creating token to be signed.");
            var signedJWT = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), claimsSet);
            Log.debug("Signing token.");
            signedJWT.sign(signer);
            Log.debug("Serializing signed token.");
            return signedJWT.serialize();
        }
    }

    protected IdpAuthenticationClient createIdpAuthenticationClient() throws GeneralSecurityException, IOException {
        Log.debug("Creating SSLContext...");
        // Unlike the mTLS flow, the SSL context comes from SslContextProvider and not from a
        // device key.
        var sslContext = SslContextProvider.get().createSslContext();
        Log.debug("SSLContext created.");
        return getIdpClient().createAuthenticationClient(sslContext);
    }

    /**
     * Returns the client built by initializeAfterConstruction, or null if that method has not run
     * yet.
     */
    protected IdpAuthenticationClient getIdpAuthenticationClient() throws GeneralSecurityException, IOException {
        return idpAuthenticationClient;
    }

    protected IdpClient getIdpClient() {
        return idpClient;
    }

    protected String getIssuer() {
        return issuer;
    }

    protected Secret getSharedSecret() {
        return sharedSecret;
    }

    @PostConstruct
    public void initializeAfterConstruction() {
        try {
            // Checked failures are rethrown as RuntimeException, so a failing SSL setup aborts the
            // post-construct step.
            idpAuthenticationClient = createIdpAuthenticationClient();
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initializeAfterCreation() {
    }

    @Override
    public boolean isAvailable() {
        // Always reports available; a missing user name is detected only in authenticate.
        return true;
    }

    public void setIdpClient(IdpClient idpClient) {
        this.idpClient = idpClient;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setSharedSecret(Secret sharedSecret) {
        this.sharedSecret = sharedSecret;
    }

}
