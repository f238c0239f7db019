/*
 * Pairs a username with either a fixed password or a supplier that is asked for the password on
 * each getPw call. getPw uses the stored password first, then the supplier, and throws when
 * neither is set.
 */
package de.galrovex.signme.api.v2.impl;

import java.util.Objects;
import java.util.function.Supplier;

final class CredentialsUidPwImpl extends CredentialsImpl {
	private final String username;
	private String pw;
	private final Supplier<String> pwSupplier;

	/**
	 * pw may be null here, and pwSupplier is always null in this form, so getPw would then throw.
	 */
	public CredentialsUidPwImpl(String role, String username, String pw) {
		super(role);
		Objects.requireNonNull(username, "username must not be null");
		this.username = username;
		this.pw = pw;
		this.pwSupplier = null;
	}

	public CredentialsUidPwImpl(String role, String username, Supplier<String> pwSupplier) {
		super(role);
		Objects.requireNonNull(username, "username must not be null");
		Objects.requireNonNull(pwSupplier, "pwSupplier must not be null");
		this.username = username;
		this.pw = null;
		this.pwSupplier = pwSupplier;
	}

	@Override
	public final String getUsername() {
		return username;
	}

	final String getPw() {
		if (pw != null) {
			return pw;
		}
		if (pwSupplier != null) {
			// The supplier is called anew on every getPw, and its result is not stored in pw.
			return pwSupplier.get();
		}
		throw new IllegalArgumentException("password was null; probably because credentials were internalized from a session context");
	}
}
