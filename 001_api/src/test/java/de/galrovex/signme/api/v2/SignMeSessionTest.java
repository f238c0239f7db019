/*
 * Covers the client's session handling against a SignMeStandIn server: login with each credential
 * kind, session export and import, logout, automatic login again and token refresh. It also covers
 * the hashing, date and certificate helpers. start adds a partner and a user with password, email,
 * PID and code, and sets TCP timeouts on the client. Refusals of a given security header are
 * checked by calling getVersion on the generated interface with that header as is.
 */
package de.galrovex.signme.api.v2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.galrovex.signme.api.v2.gen.SecurityHeader;
import de.galrovex.signme.api.v2.gen.SignMeApiV2;
import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.Specinfo;
import de.obvara.stubs.TestPki;
import de.obvara.stubs.signme.SignMeStandIn;

class SignMeSessionTest {

	private static final SignMeStandIn STAND_IN = new SignMeStandIn();
	private static SignMeStandIn.Account partner;
	private static SignMeStandIn.Account user;
	private static SignMeApiV2Ext api;

	@BeforeAll
	static void start() {
		partner = STAND_IN.addAccount("PARTNER", "partner", "partner-pw", null, null, null);
		// alice can log in by password, by email, by identity id and by the PID with its code.
		user = STAND_IN.addAccount("USER", "alice", "pässwort", "alice@example.org", "pid-alice", "4711");
		api = SignMeApiV2Client.get(STAND_IN.start());
		api.setTcpTimeoutsMs(5000, 10000);
	}

	@AfterAll
	static void stop() {
		STAND_IN.stop();
	}

	private static ApiSession openPartner() {
		// This overload takes the password from a supplier rather than a string.
		return api.openAppProviderSession(api.createCredentialsUidPw("PARTNER", "partner", () -> "partner-pw"));
	}

	/**
	 * Sends the given header unchanged, so a stale token is refused rather than renewed by a
	 * session.
	 */
	private static void assertRefused(String detailedErrorId, SecurityHeader header) {
		SignMeException e = assertThrows(SignMeException.class, () -> ((SignMeApiV2) api).getVersion(header));
		assertEquals(detailedErrorId, e.getFaultInfo().getDetailedErrorId());
	}

	@Test
	void logsInAndHoldsSessions() throws Exception {
		ApiSession provider = api.openAppProviderSession(api.createCredentialsUidPw("PARTNER", "partner", "partner-pw"));
		assertEquals(partner.identityId, provider.getIdentityIdLoggedIn());
		// Tokens last 600,000 ms, ten minutes, and the end time is the grant time plus that.
		assertEquals(600_000L, provider.getTokenValidityDurationMillsec());
		assertEquals(provider.getTokenGrantedAtUTCMillsec() + 600_000L, provider.getTokenValidUntilUTCMillsec());
		String loginProcessId = provider.createLoginProcessWithIdentityId(user.identityId, null).getLoginProcessId();
		// Five credential kinds, one of them identity id with a login process, must all log in the
		// same user under the partner session.
		for (Credentials credentials : List.of(api.createCredentialsUidPw("USER", "alice", "pässwort"),
				api.createCredentialsUidEmail("USER", "alice@example.org"), api.createCredentialsIdentityId("USER", user.identityId),
				api.createCredentialsIdentityId("USER", user.identityId, loginProcessId), api.createCredentialsPidcode("USER", "pid-alice", "4711"))) {
			try (ApiSession session = api.openUserSession(provider, credentials)) {
				// The reported version equals the one in a default Specinfo.
				assertEquals(new Specinfo().getVersion(), session.getVersion().getVersion());
				assertEquals(user.identityId, session.getIdentityIdLoggedIn());
			}
		}
		// Exporting and importing the session gives one with the same token that still works.
		ApiSession restored = api.toIntern(provider.toExtern(false));
		assertEquals(provider.getAccessTokenShort(), restored.getAccessTokenShort());
		restored.getVersion();

		SecurityHeader old = provider.getSecurityHeader();
		// Closing logs out, so the header taken before is refused as unauthorized.
		provider.close();
		assertRefused(SignMeStandIn.DEC_UNAUTHORIZED, old);
	}

	@Test
	void refusesWrongPasswordAndUnfitCredentials() {
		// A wrong partner password already fails when the session opens, with the reason in the
		// message.
		IllegalStateException e = assertThrows(IllegalStateException.class,
				() -> api.openAppProviderSession(api.createCredentialsUidPw("PARTNER", "partner", "wrong")));
		assertTrue(e.getMessage().contains("wrong authentication secret"), e.getMessage());
		// Email-only credentials are not accepted for a partner session, and a user session needs
		// a non-null partner session.
		assertThrows(IllegalArgumentException.class, () -> api.openAppProviderSession(api.createCredentialsUidEmail("PARTNER", "alice@example.org")));
		assertThrows(NullPointerException.class, () -> api.openUserSession(null, api.createCredentialsUidEmail("USER", "alice@example.org")));
	}

	@Test
	void refreshesAndLogsInAgain() throws Exception {
		ApiSession provider = openPartner();
		String first = provider.getAccessTokenShort();
		// the stand-in refuses a token logged out behind the session's back; the next call logs in again
		((SignMeApiV2) api).logout(provider.getSecurityHeader());
		// The first call after the outside logout fails; the next one succeeds with a new token.
		SignMeException e = assertThrows(SignMeException.class, provider::getVersion);
		assertEquals(SignMeStandIn.DEC_UNAUTHORIZED, e.getFaultInfo().getDetailedErrorId());
		provider.getVersion();
		assertNotEquals(first, provider.getAccessTokenShort());

		STAND_IN.setTokenValidityMs(30_000L); // inside the client's refresh window
		try {
			ApiSession shortLived = openPartner();
			SecurityHeader old = shortLived.getSecurityHeader();
			shortLived.getVersion();
			// With 30-second tokens a plain call renews the token, and the old one is then
			// refused.
			assertNotEquals(old.getAccessToken(), shortLived.getSecurityHeader().getAccessToken());
			assertRefused(SignMeStandIn.DEC_UNAUTHORIZED, old);
			String before = shortLived.getAccessTokenShort();
			// forceRefresh renews the token even though it was just renewed.
			shortLived.forceRefresh();
			assertNotEquals(before, shortLived.getAccessTokenShort());
		} finally {
			// Restores the 600,000 ms validity the other tests expect, even if an assertion fails.
			STAND_IN.setTokenValidityMs(600_000L);
		}
	}

	@Test
	void hashesConvertsAndDecodes() throws Exception {
		ApiSession session = openPartner();
		byte[] salt = { 1, 2, 3 };
		MessageDigest sha512 = MessageDigest.getInstance("SHA-512");
		sha512.update(salt);
		byte[] expected = sha512.digest("pässwort".getBytes(StandardCharsets.UTF_8));
		// Salt first, then password bytes; the String and byte[] overloads must both match this
		// digest.
		assertArrayEquals(expected, session.getHashedSecretSha512("pässwort", salt));
		assertArrayEquals(expected, session.getHashedSecretSha512("pässwort".getBytes(StandardCharsets.UTF_8), salt));
		byte[] sha1 = MessageDigest.getInstance("SHA-1").digest("pässwort".getBytes(StandardCharsets.UTF_8));
		// A null salt hashes the password alone.
		assertArrayEquals(sha1, session.getHashedSecretSha1("pässwort", null));
		assertArrayEquals(sha1, session.getHashedSecret("SHA-1", "pässwort", null));
		// An unknown algorithm name surfaces as IllegalStateException.
		assertThrows(IllegalStateException.class, () -> session.getHashedSecret("NO-SUCH", "x", null));

		Date date = new Date(1_700_000_000_123L);
		// The round trip keeps the milliseconds, here the trailing 123.
		assertEquals(date, session.getDateFromXMLGregorianCalendar(session.getXMLGregorianCalendarFromDate(date)));
		// A UTC text value with a Z suffix converts to the exact epoch milliseconds.
		assertEquals(new Date(1_715_167_080_000L), session.getDateFromXMLGregorianCalendar(
				DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-05-08T11:18:00Z")));

		byte[] der = new TestPki().root.certificate().getEncoded();
		// DER bytes parse to a certificate that encodes back to the same bytes, while three
		// arbitrary bytes fail with IllegalStateException.
		assertArrayEquals(der, session.getX509CertificateFromBinaryForm(der).getEncoded());
		assertThrows(IllegalStateException.class, () -> session.getX509CertificateFromBinaryForm(new byte[] { 1, 2, 3 }));
	}
}
