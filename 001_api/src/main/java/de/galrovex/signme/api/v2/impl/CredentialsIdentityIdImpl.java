/*
 * Credentials for a role identified by a 64-digit hexadecimal identity id, with an optional login
 * process id held to the same format.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.v2.StringHelper;

import java.util.Objects;
import java.util.regex.Pattern;

final class CredentialsIdentityIdImpl extends CredentialsImpl {
  private static final Pattern IID_PATTERN = Pattern.compile("[A-Fa-f0-9]{64}");

  private final String identityId;
  private final String optLoginProcessId;
  private String identityIdAnonymized;

  /**
   * A null identityId throws NullPointerException. A null optLoginProcessId is skipped, but any
   * non-matching value throws IllegalArgumentException with the rejected value in its message.
   */
  public CredentialsIdentityIdImpl(String role, String identityId, String optLoginProcessId) {
    super(role);
    Objects.requireNonNull(identityId, "identityId must not be null");
    checkIDPreconditions(identityId, "identityId");
    if (optLoginProcessId != null) {
      checkIDPreconditions(optLoginProcessId, "optLoginProcessId");
    }
    this.identityId = identityId;
    this.optLoginProcessId = optLoginProcessId;
  }

  private void checkIDPreconditions(String identityId, String label) {
    if (!IID_PATTERN.matcher(identityId).matches()) {
      throw new IllegalArgumentException(label + " is not valid: " + identityId);
    }
  }

  public final String getIdentityId() {
    return identityId;
  }

  public final String getOptLoginProcessId() {
    return optLoginProcessId;
  }

  /**
   * Overrides the base anonymization: StringHelper.toShortId of the identity id, computed on the
   * first call and cached.
   */
  @Override
  public String getUsernameAnonymized() {
    if (identityIdAnonymized == null) {
      identityIdAnonymized = StringHelper.toShortId(getIdentityId());
    }
    return identityIdAnonymized;
  }
}
