/*
 * Credentials built from a role, a pid and a code, all required non-null.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.v2.StringHelper;

import java.util.Objects;

final class CredentialsPidcodeImpl extends CredentialsImpl {

  private final String pid;
  private String pidShort;
  private final String code;

  public CredentialsPidcodeImpl(String role, String pid, String code) {
    super(role);
    Objects.requireNonNull(pid, "pid must not be null");
    Objects.requireNonNull(code, "code must not be null");
    this.pid = pid;
    this.code = code;
  }

  public final String getPid() {
    return pid;
  }

  public final String getCode() {
    return code;
  }

  /**
   * Replaces the base anonymization with StringHelper.toShortId of the pid, cached after the first
   * call. The code never enters this value.
   */
  @Override
  public String getUsernameAnonymized() {
    if (pidShort == null) {
      pidShort = StringHelper.toShortId(pid);
    }
    return pidShort;
  }
}
