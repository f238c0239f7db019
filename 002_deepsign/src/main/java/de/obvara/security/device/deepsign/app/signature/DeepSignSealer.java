/*
 * Seals a batch of to-be-signed digests with the DeepSign seal named by sealId, in one synchronous
 * request. basicSignAuthorized obtains a service access token. seal then posts all digests to the
 * "seal" endpoint and turns each returned signature item into signature data, which tasksComplete
 * hands back. Each failure is returned as a failed conversation instead of being thrown.
 */
package de.obvara.security.device.deepsign.app.signature;

import com.nimbusds.oauth2.sdk.token.AccessToken;

import de.obvara.security.app.SecurityApplicationException;
import de.obvara.security.device.deepsign.device.DeepSignDevice;
import de.obvara.security.device.deepsign.dto.Hash;
import de.obvara.security.device.deepsign.dto.SealHashRequest;
import de.obvara.security.device.deepsign.dto.SealHashResponse;
import de.obvara.security.device.deepsign.dto.SignatureData;
import de.obvara.security.device.deepsign.dto.SignatureItem;
import de.obvara.security.signature.common.ExtendedSignatureData;
import de.obvara.security.signature.common.ISignatureData;
import de.obvara.security.signature.common.SignatureTask;
import de.obvara.security.validation.IExtendedValidationData;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.conversation.impl.Conversation;
import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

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

public class DeepSignSealer extends DeepSignAbstractSigner {

	private final IMessageBundle Messages = MessageTools.getMessageBundle(getClass());

	private final URI apiBaseUri;
	private final String sealId;
	private final Client client;
	private final DeepSignDevice device;
	/**
	 * This field is assigned by basicSignAuthorized and must be set before invokeSealHash, which
	 * reads it.
	 */
	private AccessToken accessToken;

	public DeepSignSealer(DeepSignDevice device, String sealId) {
		super(device);
		this.device = device;
		this.client = device.getClient();
		this.apiBaseUri = device.getApiBaseUri();
		this.sealId = sealId;
	}

	@Override
	protected IConversation<Void> basicSignAuthorized() {

		try {
			// The token is fetched first because every later REST call needs its authorization
			// header.
			accessToken = device.authorizeService();
		} catch (DeepSignSignerException e) {
			return Conversation.failed(new DeepSignSignerException(
					Messages.getString("DeepSignSigner.exceptionObtainAccessToken"), e));
		}

		List<ISignatureData> signatures;
		try {
			signatures = seal();
		} catch (DeepSignSignerException e) {
			return Conversation.failed(e);
		}

		try {
			tasksComplete(signatures);
		} catch (SecurityApplicationException e) {
			return Conversation.failed(e);
		}
		return Conversation.completed(null);
	}

	private SealHashResponse invokeSealHash() throws DeepSignSignerException {

		String accessTokenHeader = accessToken.toAuthorizationHeader();

		SealHashResponse sealHashResponse = null;
		List<Hash> hashDigestList = new ArrayList<>();
		List<SignatureTask> signatureTasks = getSignatureTasks();

		for (SignatureTask signatureTask : signatureTasks) {
			// Each digest gets a fresh random UUID as its identifier and is added in task order.
			hashDigestList.add(new Hash(UUID.randomUUID().toString(),
					signatureTask.toBeSignedData.getDigest().getBytes(),
					signatureTask.toBeSignedData.getDigest().getAlgorithmName()));
		}

		SealHashRequest req = new SealHashRequest(hashDigestList, this.sealId);

		// The endpoint is resolved relative to the base URI. A base ending in ".../api/" gives
		// ".../api/seal", while ".../api" without the trailing slash gives ".../seal".
		URI sealEndpoint = apiBaseUri.resolve("seal");

		WebTarget api = client.target(sealEndpoint);
		try (Response res = api.request().accept(MediaType.APPLICATION_JSON)
				.header(HttpHeaders.AUTHORIZATION, accessTokenHeader)
				.post(Entity.json(req))) {

			if (res.getStatusInfo().getFamily() == Family.SUCCESSFUL) {
				sealHashResponse = res.readEntity(SealHashResponse.class);
			} else {
				parseResponseForErrorMessageAndThrowException(res);
			}
		} catch (Exception e) {
			throw new DeepSignSignerException(e);
		}
		return sealHashResponse;
	}

	private List<ISignatureData> seal() throws DeepSignSignerException {
		List<ISignatureData> result = new ArrayList<>();

		SealHashResponse sealHashResponse = invokeSealHash();

		SignatureData signatureData = sealHashResponse.signatureData();

		// One result is produced per returned signature item, in response order, and tasksComplete
		// receives them in that order.
		for (SignatureItem signatureItem : signatureData.signatureItems()) {
			byte[] encodedSignature = signatureItem.signature();

			// The response-level CRL and OCSP lists are decoded again for every item, so each
			// signature carries the full set. Decoding runs, and can fail, even when the result is
			// not attached.
			IExtendedValidationData validationData = toExtendedValidationData(signatureData.crls(),
					signatureData.ocsps());

			final ISignatureData resultItem;
			// When validation data is requested, the signature is wrapped together with the
			// decoded CRLs and OCSPs. Otherwise only the raw signature bytes are kept.
			if (getSignatureOptions().getValidationDataOptions().isAddValidationData()) {
				resultItem = ExtendedSignatureData.create(encodedSignature, null, validationData);
			} else {
				resultItem = de.obvara.security.signature.common.SignatureData.create(encodedSignature);
			}

			result.add(resultItem);
		}

		return result;
	}
}
