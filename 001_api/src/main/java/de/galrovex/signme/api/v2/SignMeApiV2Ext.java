package de.galrovex.signme.api.v2;

import java.util.List;
import java.util.function.Supplier;

/**
 * Extension interface for the sign me API (v2). Adds methods which can be implemented by a derviate using the basic sign me API.
 */
public interface SignMeApiV2Ext {

  /**
   * An app provider session is needed first, because openUserSession takes it as a parameter.
   */
  public ApiSession openAppProviderSession(Credentials appProviderCredentials);

  public ApiSession openAppProviderSession(Credentials appProviderCredentials, String clientIpAddress);

  public ApiSession openUserSession(ApiSession appProviderSession, Credentials userCredentials);

  public ApiSession openUserSession(ApiSession appProviderSession, Credentials userCredentials, String clientIpAddress);

  public Credentials createCredentialsUidPw(String roleName, String username, String password);

  /**
   * Same as the plain-password variant, except the password comes from a supplier instead of a
   * string.
   */
  public Credentials createCredentialsUidPw(String roleName, String username, Supplier<String> passwordProvider);

  public Credentials createCredentialsUidEmail(String roleName, String emailAddress);

  public Credentials createCredentialsIdentityId(String roleName, String identityId);

  public Credentials createCredentialsPidcode(String roleName, String idBrokerPidcode, String idBrokerPin);

  public Credentials createCredentialsIdentityId(String roleName, String identityId, String loginProcessId);
  
  public String getClientIpAddress();
  
  public List<String> getAllClientIpAddresses();

  /**
   * Both values are in milliseconds, as the method name states.
   */
  public void setTcpTimeoutsMs(int connectionTimeout, int receiveTimeout);

  /**
   * Deserializes the internal session object for reuse in another call context. Before the session is used the called should check with {@link ApiSession#isValidForReuse()}
   * if the session is already expired. This deserialization matches {@link ApiSession#toExtern()}.
   * @param externedApiSession
   * @return the instance of an API session, never <code>null</code>
   */
  public ApiSession toIntern(byte[] externedApiSession);
  
}
