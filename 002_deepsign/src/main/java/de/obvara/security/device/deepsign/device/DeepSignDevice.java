package de.obvara.security.device.deepsign.device;

import com.fasterxml.jackson.jakarta.rs.json.JacksonXmlBindJsonProvider;
import com.nimbusds.oauth2.sdk.ClientCredentialsGrant;
import com.nimbusds.oauth2.sdk.ErrorObject;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.oauth2.sdk.TokenRequest;
import com.nimbusds.oauth2.sdk.TokenResponse;
import com.nimbusds.oauth2.sdk.auth.ClientSecretBasic;
import com.nimbusds.oauth2.sdk.auth.Secret;
import com.nimbusds.oauth2.sdk.id.ClientID;
import com.nimbusds.oauth2.sdk.token.AccessToken;

import de.obvara.security.device.deepsign.app.signature.DeepSignSignerException;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import java.io.IOException;
import java.net.URI;

/**
 * The DeepSign remote signing service as a device: where its REST API, register endpoint and
 * OAuth2 token endpoint are, and the client credentials it is used with.
 */
public class DeepSignDevice {

	private final URI apiBaseUri;
	private final URI registerEndpoint;
	private final URI tokenEndpoint;
	private final ClientID clientId;
	private final Secret clientSecret;
	private final Client client;

	/**
	 * @param apiBaseUri
	 *            base of the REST API; it ends with "/", since the calls are resolved against it
	 * @param registerEndpoint
	 *            where a user's DID identity id is looked up
	 * @param tokenEndpoint
	 *            the OAuth2 token endpoint
	 */
	public DeepSignDevice(URI apiBaseUri, URI registerEndpoint, URI tokenEndpoint, String clientId,
			String clientSecret) {
		this.apiBaseUri = apiBaseUri;
		this.registerEndpoint = registerEndpoint;
		this.tokenEndpoint = tokenEndpoint;
		this.clientId = new ClientID(clientId);
		this.clientSecret = new Secret(clientSecret);
		this.client = ClientBuilder.newClient().register(new JacksonXmlBindJsonProvider());
	}

	/** The JAX-RS client for the REST calls, reading and writing JSON. */
	public Client getClient() {
		return client;
	}

	public URI getApiBaseUri() {
		return apiBaseUri;
	}

	public URI getRegisterEndpoint() {
		return registerEndpoint;
	}

	/**
	 * Gets an access token by the OAuth2 client credentials grant.
	 *
	 * @throws DeepSignSignerException
	 *             if the token endpoint cannot be reached or refuses the client
	 */
	public AccessToken authorizeService() throws DeepSignSignerException {
		TokenRequest request = new TokenRequest.Builder(tokenEndpoint,
				new ClientSecretBasic(clientId, clientSecret), new ClientCredentialsGrant()).build();
		TokenResponse response;
		try {
			response = TokenResponse.parse(request.toHTTPRequest().send());
		} catch (IOException | ParseException e) {
			throw new DeepSignSignerException(e);
		}
		if (!response.indicatesSuccess()) {
			ErrorObject error = response.toErrorResponse().getErrorObject();
			throw new DeepSignSignerException(error.getCode() + ": " + error.getDescription());
		}
		return response.toSuccessResponse().getTokens().getAccessToken();
	}
}
