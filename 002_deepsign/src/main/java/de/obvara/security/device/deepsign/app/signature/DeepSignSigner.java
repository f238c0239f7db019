/*
 * Signs for a named user through DeepSign as an asynchronous conversation. basicSignAuthorized
 * gets a service token and, if no DID identity id was given, looks one up at the register
 * endpoint. It then posts the batch's digests to "sign" to receive a hash key and polls
 * "<hashKey>/status". A "signed" status finishes the tasks and completes the conversation,
 * "rejected" fails it, and any other status installs a processing reply stage whose
 * acknowledgement polls once more. The conversation, token, identity id and hash key are mutable
 * fields that each call to basicSignAuthorized overwrites.
 */
package de.obvara.security.device.deepsign.app.signature;

import com.nimbusds.oauth2.sdk.token.AccessToken;

import de.obvara.security.app.SecurityApplicationException;
import de.obvara.security.device.deepsign.device.DeepSignDevice;
import de.obvara.security.device.deepsign.dto.DidIdentityIdRequest;
import de.obvara.security.device.deepsign.dto.DidIdentityIdResponse;
import de.obvara.security.device.deepsign.dto.Hash;
import de.obvara.security.device.deepsign.dto.SignHashRequest;
import de.obvara.security.device.deepsign.dto.SignHashResponse;
import de.obvara.security.device.deepsign.dto.SignatureItem;
import de.obvara.security.signature.common.ExtendedSignatureData;
import de.obvara.security.signature.common.ISignatureData;
import de.obvara.security.signature.common.SignatureTask;
import de.obvara.security.validation.IExtendedValidationData;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.conversation.IReplyStage;
import de.obvara.tools.conversation.impl.Conversation;
import de.obvara.tools.conversation.impl.ProcessingStage;
import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;
import de.obvara.tools.zones.Zone;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status.Family;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public class DeepSignSigner extends DeepSignAbstractSigner {

	private final IMessageBundle Messages = MessageTools.getMessageBundle(getClass());

	private final URI apiBaseUri;
	private final URI registerEndpoint;
	private final Client client;
	private final DeepSignDevice device;
	private final String username;
	private final String signatureMode;
	private final String jurisdiction;
	private final String authorityService;
	private AccessToken accessToken;
	/**
	 * This field is not final because an empty value is replaced by the looked-up id, which is
	 * then kept for later runs.
	 */
	private String didIdentityId;
	/**
	 * A new conversation is created for each run. updateState and the acknowledgement callback
	 * both read it.
	 */
	private Conversation<?> conversation;
	/**
	 * The hash key names the pending request on the server, and every status poll uses it.
	 */
	private String signHashKey;

	public DeepSignSigner(DeepSignDevice device, String username, String signatureMode,
			String jurisdiction, String authorityService, String didIdentityId) {
		super(device);
		this.device = device;
		this.client = device.getClient();
		this.apiBaseUri = device.getApiBaseUri();
		this.registerEndpoint = device.getRegisterEndpoint();
		this.username = username;
		this.signatureMode = signatureMode;
		this.jurisdiction = jurisdiction;
		this.authorityService = authorityService;
		this.didIdentityId = didIdentityId;
	}

	@Override
	protected IConversation<?> basicSignAuthorized() {

		// The conversation is returned on every path, so errors reach the caller through it rather
		// than as exceptions.
		conversation = new Conversation<>("deepSignSigner");

		try {
			accessToken = device.authorizeService();
		} catch (DeepSignSignerException e) {
			conversation.completeExceptionally(new DeepSignSignerException(
					Messages.getString("DeepSignSigner.exceptionObtainAccessToken"), e));
			return conversation;
		}

		try {
			// A null or empty id triggers the register lookup, and the result is cached in the
			// field.
			if (didIdentityId == null || didIdentityId.isEmpty()) {
				didIdentityId = retrieveDidIdentityId(username, device);
			}

			signHashKey = invokeSignAndGetSignHashKey();

			// The first status check happens right away, so an immediately signed batch completes
			// without any acknowledgement.
			updateState(retrievePendingSignatureResponse());

		} catch (SecurityApplicationException e) {
			conversation.completeExceptionally(e);
		}

		return conversation;
	}

	private SignHashRequest createSignHashRequest(List<SignatureTask> signatureTasks) {
		List<Hash> hashDigests = new ArrayList<>();

		for (SignatureTask signatureTask : signatureTasks) {
			hashDigests.add(new Hash(UUID.randomUUID().toString(),
					signatureTask.toBeSignedData.getDigest().getBytes(),
					signatureTask.toBeSignedData.getDigest().getAlgorithmName()));
		}
		SignHashRequest request;
		// With exactly one task, that task's name (the evidence label or the generated name) goes
		// into the last request field. Larger batches send null there.
		if (signatureTasks.size() == 1) {
			request = new SignHashRequest(hashDigests, null, signatureMode, jurisdiction,
					authorityService, null, null, didIdentityId, signatureTasks.get(0).name);
		} else {
			request = new SignHashRequest(hashDigests, null, signatureMode, jurisdiction,
					authorityService, null, null, didIdentityId, null);
		}
		return request;
	}

	private List<ISignatureData> extractSignatures(final SignHashResponse signatureResponse)
			throws DeepSignSignerException {

		List<ISignatureData> result = new ArrayList<>();
		var signatureData = signatureResponse.signatureData();
		for (SignatureItem signatureItem : signatureData.signatureItems()) {
			byte[] encodedSignature = signatureItem.signature();

			IExtendedValidationData validationData = toExtendedValidationData(signatureData.crls(),
					signatureData.ocsps());

			final ISignatureData resultItem;
			if (getSignatureOptions().getValidationDataOptions().isAddValidationData()) {
				resultItem = ExtendedSignatureData.create(encodedSignature, null, validationData);
			} else {
				resultItem = de.obvara.security.signature.common.SignatureData.create(encodedSignature);
			}

			result.add(resultItem);
		}

		return result;
	}

	private String invokeSignAndGetSignHashKey() throws DeepSignSignerException {
		String accessTokenHeader = accessToken.toAuthorizationHeader();

		List<SignatureTask> signatureTasks = getSignatureTasks();

		URI signEndpoint = apiBaseUri.resolve("sign");
		WebTarget api = client.target(signEndpoint);
		String signHashKey = null;
		var req = createSignHashRequest(signatureTasks);
		try (Response res = api.request().accept(MediaType.APPLICATION_JSON)
				.header(HttpHeaders.AUTHORIZATION, accessTokenHeader)
				.post(Entity.json(req))) {

			if (res.getStatusInfo().getFamily() == Family.SUCCESSFUL) {
				SignHashResponse.Accepted signHashResponse = res
						.readEntity(SignHashResponse.Accepted.class);
				signHashKey = signHashResponse.hashKey();
			} else {
				parseResponseForErrorMessageAndThrowException(res);
			}
		} catch (Exception e) {
			throw new DeepSignSignerException(e);
		}
		return signHashKey;
	}

	/**
	 * Retrieves for the given {@code personRef} the {@code didIdentityId} that is assigned to the
	 * user.
	 *
	 * @throws DeepSignSignerException
	 *             if there was an exception invoking a REST API or the response validation failed
	 */
	private String retrieveDidIdentityId(final String personRef, final DeepSignDevice device)
			throws DeepSignSignerException {

		final String accessTokenHeader = accessToken.toAuthorizationHeader();
		final var req = new DidIdentityIdRequest(personRef);

		DidIdentityIdResponse didIdentityIdResponse;
		WebTarget api = device.getClient().target(registerEndpoint);

		// The HTTP status is not checked at this point. Any body is read as a
		// DidIdentityIdResponse, and a missing personIdentityUid leads to the not-registered error
		// naming the username.
		try (Response res = api.request().accept(MediaType.APPLICATION_JSON)
				.header(HttpHeaders.AUTHORIZATION, accessTokenHeader)
				.post(Entity.json(req))) {
			didIdentityIdResponse = res.readEntity(DidIdentityIdResponse.class);
		} catch (Exception e) {
			throw new DeepSignSignerException(e);
		}

		if (didIdentityIdResponse.personIdentityUid() != null) {
			return didIdentityIdResponse.personIdentityUid();
		}

		throw new DeepSignSignerException(Messages
				.getString("DeepSignSigner.userDidIdentityIdNotRegistered", username));
	}

	/**
	 * Retrieves the current signature response for the sign hash key or throws an exception if
	 * the request was not successful.
	 *
	 * @throws DeepSignSignerException
	 */
	private SignHashResponse retrievePendingSignatureResponse() throws DeepSignSignerException {
		var accessTokenHeader = accessToken.toAuthorizationHeader();
		// The status URI is resolved relative to the base. For key "abc" and a base ending in
		// ".../api/", this gives ".../api/abc/status".
		WebTarget hashKeyApi = client.target(apiBaseUri.resolve(signHashKey + "/status"));
		SignHashResponse signHashResponse = null;
		try (var hashKeyResponse = hashKeyApi.request().accept(MediaType.APPLICATION_JSON)
				.header(HttpHeaders.AUTHORIZATION, accessTokenHeader)
				.get()) {
			if (hashKeyResponse.getStatusInfo().getFamily() == Family.SUCCESSFUL) {
				signHashResponse = hashKeyResponse.readEntity(SignHashResponse.class);
			} else {
				parseResponseForErrorMessageAndThrowException(hashKeyResponse);
			}
		} catch (ProcessingException e) {
			throw new DeepSignSignerException(e);
		}
		return signHashResponse;
	}

	private void updateState(SignHashResponse signatureResponse)
			throws SecurityApplicationException {
		// Statuses are compared exactly. "rejected" is tested first because isInProgress is simply
		// "not signed", so a rejection would otherwise count as in progress. Any other value, such
		// as "pending", leads to the processing stage.
		final boolean isRejected = signatureResponse.signStatus().equals("rejected");
		final boolean isSigned = signatureResponse.signStatus().equals("signed");
		final boolean isInProgress = !isSigned;

		if (isRejected) {
			conversation.completeExceptionally(new DeepSignSignerException(
					Messages.getString("DeepSignSigner.signatureRejected")));
		} else if (isInProgress) {
			updateStateToProcessing();
		} else {
			// Results are handed to tasksComplete before the conversation completes, so they are
			// recorded before callers observe completion.
			tasksComplete(extractSignatures(signatureResponse));
			conversation.complete(null);
		}
	}

	private void updateStateToProcessing() {

		IReplyStage replyStage = new ProcessingStage(getProcessingMessageExpanded());
		// The callback is wrapped in the zone that is current when the stage is created. Its
		// response argument is ignored.
		Consumer<Object> ack = Zone.getCurrent().wrap(response -> {
			try {
				// Each acknowledgement triggers exactly one new poll. A still-pending status
				// installs another stage, so pacing depends entirely on acknowledgements; this
				// code has no loop or delay.
				updateState(retrievePendingSignatureResponse());
			} catch (SecurityApplicationException e) {
				conversation.completeExceptionally(e);
			}
		});

		replyStage.onAck(ack);
		conversation.setReplyStage(replyStage);
	}
}
