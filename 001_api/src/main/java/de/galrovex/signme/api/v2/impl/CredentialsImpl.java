/*
 * Base for credentials: holds a non-null role and supplies an anonymized username, which toString
 * prints in place of getUsername.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.v2.Credentials;
import de.galrovex.signme.api.v2.StringHelper;

import java.util.Objects;

abstract class CredentialsImpl implements Credentials {

  private final String role;
  private String usernameAnonymized;

  public CredentialsImpl(String role) {
    Objects.requireNonNull(role, "role must not be null");
    this.role = role;
  }

  @Override
  public final String getRole() {
    return role;
  }

  /**
   * Computes StringHelper.toAnonData of getUsername on the first call and caches it. A null result
   * is not cached, so it is recomputed on every call.
   */
  @Override
  public String getUsernameAnonymized() {
    if (usernameAnonymized == null) {
      usernameAnonymized = StringHelper.toAnonData(getUsername());
    }
    return usernameAnonymized;
  }

  /**
   * Produces JSON-like text such as { "role" : "r", "username" : "x" }, omitting the username part
   * when the anonymized value is null.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{ ");
    if (role != null) {
      builder.append("\"role\" : \"");
      builder.append(role);
      builder.append("\"");
    }
    if (getUsernameAnonymized() != null) {
      builder.append(", \"username\" : \"");
      builder.append(getUsernameAnonymized());
      builder.append("\"");
    }
    builder.append(" }");
    return builder.toString();
  }

}
