/*
 * Drives registration, identity management, subscriptions, coins and identity verification against
 * an in-process SignMeStandIn server through one partner session. The server and that session are
 * created once in start and shared by every test. Each test changes something through a session
 * method, then reads it back through another call to show the change took effect. The last test
 * checks that unknown ids, usernames and codes are refused with the invalid-parameter error.
 */
package de.galrovex.signme.api.v2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import de.galrovex.signme.api.v2.gen.AdministrativeState;
import de.galrovex.signme.api.v2.gen.GetIdentity;
import de.galrovex.signme.api.v2.gen.IdentitySelector;
import de.galrovex.signme.api.v2.gen.IdentityVerificationProcess;
import de.galrovex.signme.api.v2.gen.IdentityVerificationState;
import de.galrovex.signme.api.v2.gen.ManageIdentityChangeSet;
import de.galrovex.signme.api.v2.gen.Person;
import de.galrovex.signme.api.v2.gen.RegisterIdentity;
import de.galrovex.signme.api.v2.gen.RegistrationProcess;
import de.galrovex.signme.api.v2.gen.RegistrationState;
import de.galrovex.signme.api.v2.gen.SignMeApiV2;
import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.Subscription;
import de.obvara.stubs.signme.SignMeStandIn;

/** Registration and identity management, and identity verification, through a partner session. */
class SignMeIdentityTest {

	/**
	 * One server for the whole class; stop shuts it down after the last test.
	 */
	private static final SignMeStandIn STAND_IN = new SignMeStandIn();
	private static SignMeApiV2Ext api;
	private static ApiSession partner;

	@BeforeAll
	static void start() {
		// Only the partner account exists up front; the users this class needs are registered
		// through the API itself.
		STAND_IN.addAccount("PARTNER", "partner", "partner-pw", null, null, null);
		api = SignMeApiV2Client.get(STAND_IN.start());
		// This partner session serves every test and the identity helper below.
		partner = api.openAppProviderSession(api.createCredentialsUidPw("PARTNER", "partner", "partner-pw"));
	}

	@AfterAll
	static void stop() {
		STAND_IN.stop();
	}

	private static Person person(String username, String givenNames) {
		Person person = new Person();
		person.setUsername(username);
		person.setPasswd(username + "-pw");
		person.setEmailAddress(username + "@example.org");
		person.setGivenNames(givenNames);
		person.setFamilyNames("Muster");
		return person;
	}

	/**
	 * Looks an identity up by id alone and returns its person data; for an unknown id getIdentity
	 * throws, which refusesUnknownIds relies on.
	 */
	private static Person identity(String identityId) throws SignMeException {
		GetIdentity get = new GetIdentity();
		get.setIdentitySelector(new IdentitySelector());
		get.getIdentitySelector().setIdentityId(identityId);
		return partner.getIdentity(get).getPerson();
	}

	@Test
	void registersAndManagesIdentities() throws Exception {
		// The process starts with the given name Rob so that the later update to Bob can be seen
		// in the finished identity.
		RegistrationProcess created = partner.createRegistrationProcess(null, person("bob", "Rob"));
		String processId = created.getRegistrationProcessId();
		assertTrue(created.getRegistrationProcessURL().startsWith(STAND_IN.getUrl()));
		// Updating with both flags false changes the person data but leaves the process REQUESTED.
		partner.updateRegistrationProcess(processId, person("bob", "Bob"), false, false);
		assertEquals(RegistrationState.REQUESTED, partner.getRegistrationProcess(processId).getRegistrationState());
		// A null person keeps the Bob data, and the first flag set to true completes the process,
		// which then carries the new identity's id.
		partner.updateRegistrationProcess(processId, null, true, false);
		RegistrationProcess completed = partner.getRegistrationProcess(processId);
		assertEquals(RegistrationState.SUCCESS, completed.getRegistrationState());
		Person bob = identity(completed.getPersonIdentityId());
		assertEquals("Bob", bob.getGivenNames());
		assertEquals("bob", bob.getUsername());

		RegisterIdentity register = new RegisterIdentity();
		register.setPerson(person("carol", "Carol"));
		// Direct registration skips the process and returns the identity id at once.
		String carolId = partner.registerIdentity(register).getIdentityId();
		ManageIdentityChangeSet changes = new ManageIdentityChangeSet();
		changes.setEmailAddressToChange("carol@example.com");
		changes.setPasswdToChange("new-pw");
		partner.manageIdentity(carolId, changes);
		// Logging in as carol with the changed password shows the password change was applied;
		// try-with-resources closes the user session again.
		try (ApiSession carol = api.openUserSession(partner, api.createCredentialsUidPw("USER", "carol", "new-pw"))) {
			assertEquals(carolId, carol.getIdentityIdLoggedIn());
		}
		changes = new ManageIdentityChangeSet();
		changes.setIdentityAdministrativeStateToChange(AdministrativeState.LOCKED);
		// Locking goes by username here and is checked by id at the end, so both selectors must
		// reach the same identity.
		partner.manageIdentityByUsername("carol", changes);

		// One year and zero months, so the end lies one calendar year after the start.
		Subscription subscription = partner.manageSubscription(carolId, 1, 0);
		assertEquals(subscription.getStartTimestamp().getYear() + 1, subscription.getEndTimestamp().getYear());
		// Six more months on top of the one year give the expected duration of 12 + 6 = 18.
		subscription = partner.manageSubscriptionByUsername("carol", 0, 6);
		assertEquals(18, subscription.getDuration());
		// Coin amounts are passed as strings; 10 and 5 add up to the 15 checked below.
		partner.rechargeCoins(carolId, "10");
		partner.rechargeCoinsByUsername("carol", "5");
		// The server hands out carol's confirmation code; confirming it marks the email address
		// verified and moves the verification state to COMMUNICATION_VERIFIED.
		partner.confirmCommunication(STAND_IN.confirmationCode(carolId));

		Person carol = identity(carolId);
		assertEquals("carol@example.com", carol.getEmailAddress());
		assertEquals(AdministrativeState.LOCKED, carol.getIdentityAdministrativeState());
		assertEquals(subscription.getEndTimestamp(), carol.getSubscription().getEndTimestamp());
		assertEquals(BigInteger.valueOf(15), carol.getCoins());
		assertTrue(carol.isEmailAddressVerified());
		assertEquals(IdentityVerificationState.COMMUNICATION_VERIFIED, carol.getIdentityVerificationState());
	}

	/**
	 * Creates verification processes through four overloads, then walks one process through a type
	 * change, a QR code and cancellation.
	 */
	@Test
	@SuppressWarnings("deprecation")
	void verifiesIdentities() throws Exception {
		// as ApiSessionImpl sends them: the verification type first, then the identity
		String daveId = partner.createIdentityVerificationProcess("EID", person("dave", "Dave"), true, null, "ext-1").getIdentityId();
		// Three more overloads, by username, by signer id and with a person, must all resolve to
		// the dave identity created above.
		List<IdentityVerificationProcess> created = List.of(
				partner.createIdentityVerificationProcess("EID", "dave", null, "ext-2"),
				partner.createIdentityVerificationProcessWithSignerIdentityId(null, daveId, true, null, "ext-3"),
				partner.createIdentityVerificationProcess("EID", "dave", person("dave", "David"), true, null));
		for (IdentityVerificationProcess process : created)
			assertEquals(daveId, process.getIdentityId());
		// The process created by signer id with a null type takes its type from the server's
		// identification template.
		assertEquals("ext-3", created.get(1).getExternalProcessId());
		assertEquals(((SignMeApiV2) api).getIdentificationTemplate(partner.getSecurityHeader(), SignMeStandIn.IDENT_TEMPLATE_ID).getIdentType(),
				created.get(1).getIdentityVerificationType());

		String id = created.get(0).getIdentityVerificationProcessId();
		// A new EID process starts as LAWFUL_VERIFICATION_REQUESTED.
		assertEquals(IdentityVerificationState.LAWFUL_VERIFICATION_REQUESTED, partner.getIdentityVerificationProcess(id).getState());
		// After the change to VIDEO, the original EID type stays readable as the initial type.
		partner.changeIdentificationProcessType(id, "VIDEO");
		IdentityVerificationProcess changed = partner.getIdentityVerificationProcess(id, true);
		assertEquals("VIDEO", changed.getIdentityVerificationType());
		assertEquals("EID", changed.getInitialIdentityVerificationType());
		byte[] qrCode = partner.createIdentificationProcessQRCode(id);
		// The QR code comes back as PNG image bytes, recognised by their first four bytes.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(qrCode, 4));
		partner.cancelIdentityVerificationProcess(id);
		// After cancelling, the process reads as CANCELLED and still reports its URL.
		assertEquals(IdentityVerificationState.CANCELLED, partner.getIdentityVerificationProcess(id, List.of()).getState());
		assertNotNull(partner.getIdentityVerificationProcess(id).getIdentityVerificationProcessURL());
	}

	@Test
	void refusesUnknownIds() {
		// One empty change set serves the username call; the name is unknown, so the test does not
		// depend on what it would change.
		ManageIdentityChangeSet changes = new ManageIdentityChangeSet();
		// Each call names an id, username or code the server does not know, and each must fail
		// with the invalid-parameter error rather than any other.
		for (Executable call : List.<Executable>of(() -> partner.getRegistrationProcess("nope"),
				() -> partner.updateRegistrationProcess("nope", null, true, false), () -> identity("nope"),
				() -> partner.manageIdentityByUsername("nobody", changes), () -> partner.manageSubscription("nope", 1, 0),
				() -> partner.rechargeCoinsByUsername("nobody", "1"), () -> partner.confirmCommunication("nope"),
				() -> partner.createIdentityVerificationProcess("EID", "nobody", null, null),
				() -> partner.getIdentityVerificationProcess("nope"), () -> partner.cancelIdentityVerificationProcess("nope"),
				() -> partner.createIdentificationProcessQRCode("nope"),
				() -> ((SignMeApiV2) api).getIdentificationTemplate(partner.getSecurityHeader(), "nope"))) {
			// The refusal comes as SignMeException, and its fault info carries the detailed error
			// id.
			SignMeException e = assertThrows(SignMeException.class, call);
			assertEquals(SignMeStandIn.DEC_INVALID_PARAM, e.getFaultInfo().getDetailedErrorId());
		}
		assertNotNull(partner.getAccessTokenShort()); // the session keeps its token
	}
}
