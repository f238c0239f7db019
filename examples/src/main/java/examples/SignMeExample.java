/*
 * Registers a partner account and a user account, starts the server, and opens a partner session
 * with uid and password. A user session is then opened through that partner, with the user found
 * by email, and the version and both logged-in identity ids are printed.
 */
package examples;

import de.galrovex.signme.api.v2.ApiSession;
import de.galrovex.signme.api.v2.SignMeApiV2Client;
import de.galrovex.signme.api.v2.SignMeApiV2Ext;
import de.obvara.stubs.signme.SignMeStandIn;

/** 001_api: starts the sign-me stand-in, then opens a partner session and a user session. */
public final class SignMeExample {

	public static void main(String[] args) throws Exception {
		SignMeStandIn standIn = new SignMeStandIn();
		standIn.addAccount("PARTNER", "partner", "partner-pw", null, null, null);
		standIn.addAccount("USER", "alice", "alice-pw", "alice@example.org", null, null);
		try {
			SignMeApiV2Ext api = SignMeApiV2Client.get(standIn.start());
			// Try-with-resources closes the user session before the partner session it was opened
			// through.
			try (ApiSession partner = api.openAppProviderSession(api.createCredentialsUidPw("PARTNER", "partner", "partner-pw"));
					ApiSession user = api.openUserSession(partner, api.createCredentialsUidEmail("USER", "alice@example.org"))) {
				System.out.println("version: " + user.getVersion().getVersion());
				System.out.println("partner identity id: " + partner.getIdentityIdLoggedIn());
				System.out.println("user identity id: " + user.getIdentityIdLoggedIn());
			}
		} finally {
			// Stopping in finally shuts the server down even when opening a session or printing
			// throws.
			standIn.stop();
		}
	}
}
