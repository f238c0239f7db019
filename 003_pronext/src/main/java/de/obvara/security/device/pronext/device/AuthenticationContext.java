/*
 * Keeps a login token from an authenticator and keeps it fresh. authenticate gets a new token
 * using the stored authentication data, refresh trades the current token for one from the IdP
 * client, and deauthenticate clears it. Every write goes through setToken, which also stamps the
 * issuing time that shouldRefreshToken reads. ensureAuthenticated picks a full login or a refresh
 * based on whether a token exists and how old it is.
 */
package de.obvara.security.device.pronext.device;

import de.obvara.security.app.SecurityApplicationException;
import de.obvara.security.device.pronext.client.IProNEXTAuthenticator;
import de.obvara.security.device.pronext.client.IdpClient;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A convenience class that simplifies user authentication in various settings.
 *
 *
 */
public class AuthenticationContext {

  private static final Logger Log = LoggerFactory.getLogger(AuthenticationContext.class);
  /**
   * A null value means not authenticated, which is the test isAuthenticated uses.
   */
  private byte[] token;
  /**
   * Null exactly when token is null, because both are set together in setToken.
   */
  private Instant tokenIssuingTime;
  private IdpClient idpClient;
  private IProNEXTAuthenticator authenticator;
  private IArgs authenticationData;

  public AuthenticationContext(IProNEXTAuthenticator authenticator, IArgs authenticationData, IdpClient idpClient) {
    this.authenticator = authenticator;
    this.authenticationData = authenticationData;
    this.idpClient = idpClient;
  }

  public AuthenticationContext(IProNEXTAuthenticator authenticator, IdpClient idpClient) {
    // Uses an empty argument set from Args.create() as the authentication data.
    this(authenticator, Args.create(), idpClient);
  }

  public void authenticate() throws SecurityApplicationException {
    var start = System.currentTimeMillis();
    try {
      Log.debug("Starting authentication...");
      setToken(getAuthenticator().authenticate(getAuthenticationData()));

      var end = System.currentTimeMillis();
      var duration = end - start;
      Log.debug("Authentication finished after {} ms.", duration);

    } catch (IOException e) {
      // The IOException is wrapped so callers see only SecurityApplicationException, and the
      // earlier token stays unchanged because setToken is never reached.
      throw new SecurityApplicationException(e.getMessage(), e);
    }
  }

  public void deauthenticate() {
    setToken(null);
  }

  public void ensureAuthenticated() throws SecurityApplicationException {
    if (isAuthenticated()) {
      // For example, a token set at 12:00:00 is reused until 12:05:00 and refreshed on the first
      // call after that.
      if (shouldRefreshToken()) {
        refresh();
      }
    } else {
      authenticate();
    }
  }

  protected IArgs getAuthenticationData() {
    return authenticationData;
  }

  public IProNEXTAuthenticator getAuthenticator() {
    return authenticator;
  }

  protected IdpClient getIdpClient() {
    return idpClient;
  }

  public byte[] getToken() {
    return token;
  }

  protected Instant getTokenIssuingTime() {
    return tokenIssuingTime;
  }

  public boolean isAuthenticated() {
    return getToken() != null;
  }

  public boolean isAuthenticationPrincipalAvailable() {
    return getAuthenticator().isAvailable();
  }

  public void refresh() throws SecurityApplicationException {
    try {
      // A successful refresh also resets the issuing time, which restarts the five-minute window.
      setToken(getIdpClient().refreshToken(getToken()));
    } catch (IOException e) {
      throw new SecurityApplicationException(e.getMessage(), e);
    }
  }

  protected void setToken(byte[] token) {
    this.token = token;
    if (token == null) {
      this.tokenIssuingTime = null;
    } else {
      this.tokenIssuingTime = Instant.now();
    }
  }

  protected boolean shouldRefreshToken() {
    // The token must be set before this is called, because plus on a null issuing time would
    // throw, so ensureAuthenticated checks isAuthenticated first.
    var refreshAfter = getTokenIssuingTime().plus(5, ChronoUnit.MINUTES);
    return Instant.now().isAfter(refreshAfter);
  }

}
