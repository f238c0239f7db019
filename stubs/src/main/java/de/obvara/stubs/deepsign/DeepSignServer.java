/*
 * Stand-in for the DeepSign remote signing service and its OAuth2 token endpoint. It issues
 * bearer tokens for one client (client credentials grant), seals hashes with the seal keys it
 * knows, looks up users' DID identity ids at its register endpoint, and keeps sign requests
 * pending until the signer approves or rejects them (answer(...) stands for the signer's phone).
 * Signatures are made with keys of the test PKI and come with the issuing CA's CRL and an OCSP
 * response for the signing certificate. In memory, on 127.0.0.1 at a free port.
 */
package de.obvara.stubs.deepsign;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import de.obvara.stubs.TestPki;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class DeepSignServer implements AutoCloseable {

	/** An error answer: HTTP status and JSON body. */
	private static final class Failure extends Exception {
		private static final long serialVersionUID = 1L;
		final int status;
		final ObjectNode body;

		Failure(int status, ObjectNode body) {
			super(body.toString());
			this.status = status;
			this.body = body;
		}
	}

	/** A sign request; its status answer is replaced when the signer answers. */
	private static final class SignRequest {
		final String didIdentityId;
		final JsonNode hashes;
		final String documentName;
		ObjectNode status;

		SignRequest(String didIdentityId, JsonNode hashes, String documentName, ObjectNode status) {
			this.didIdentityId = didIdentityId;
			this.hashes = hashes;
			this.documentName = documentName;
			this.status = status;
		}
	}

	private static final ObjectMapper JSON = new ObjectMapper();
	private final SecureRandom random = new SecureRandom();
	private final TestPki pki;
	private final String clientId;
	private final String clientSecret;
	private final HttpServer server;
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private final Map<String, TestPki.Issued> seals = new ConcurrentHashMap<>();
	private final Map<String, String> didIdentityIds = new ConcurrentHashMap<>();
	private final Map<String, TestPki.Issued> signerKeys = new ConcurrentHashMap<>();
	/** Sign requests by hash key, oldest first; guarded by this. */
	private final Map<String, SignRequest> requests = new LinkedHashMap<>();
	/** Answers given while a user had no open request, for their next one; guarded by this. */
	private final Map<String, Boolean> nextAnswers = new LinkedHashMap<>();

	public DeepSignServer(TestPki pki, String clientId, String clientSecret) throws IOException {
		this.pki = pki;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	private String base() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public URI apiBaseUri() {
		return URI.create(base() + "api/");
	}

	public URI registerEndpoint() {
		return URI.create(base() + "api/register");
	}

	public URI tokenEndpoint() {
		return URI.create(base() + "oauth/token");
	}

	/** Creates a seal with a new EC key; returns its key and certificate. */
	public TestPki.Issued addSeal(String sealId) {
		TestPki.Issued seal = pki.issue("CN=Seal " + sealId + ",O=Test,C=DE", "EC");
		seals.put(sealId, seal);
		return seal;
	}

	/** Registers a signer under a DID identity id with a new EC key; returns its key and certificate. */
	public TestPki.Issued addSigner(String username, String didIdentityId) {
		TestPki.Issued signer = pki.issue("CN=" + username + ",O=Test,C=DE", "EC");
		didIdentityIds.put(username, didIdentityId);
		signerKeys.put(didIdentityId, signer);
		return signer;
	}

	/**
	 * Stand-in only: the signer approves or rejects on their phone. The answer decides every open
	 * request of that signer or, when none is open, their next one.
	 */
	public synchronized void answer(String didIdentityId, boolean approve) throws GeneralSecurityException, IOException {
		boolean decided = false;
		for (SignRequest request : requests.values()) {
			if (request.didIdentityId.equals(didIdentityId) && isPending(request)) {
				decide(request, approve);
				decided = true;
			}
		}
		if (!decided) {
			nextAnswers.put(didIdentityId, approve);
		}
	}

	/** Stand-in only: the document name sent with the signer's latest request (null: none was sent). */
	public synchronized String documentName(String didIdentityId) {
		String name = null;
		for (SignRequest request : requests.values()) {
			if (request.didIdentityId.equals(didIdentityId)) {
				name = request.documentName;
			}
		}
		return name;
	}

	@Override
	public void close() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = exchange.getRequestMethod();
		int status = 200;
		ObjectNode answer;
		try {
			if (method.equals("POST") && path.equals("/oauth/token")) {
				answer = token(exchange);
			} else if (method.equals("POST") && path.equals("/api/seal")) {
				answer = seal(authorized(exchange));
			} else if (method.equals("POST") && path.equals("/api/register")) {
				answer = register(authorized(exchange));
			} else if (method.equals("POST") && path.equals("/api/sign")) {
				answer = sign(authorized(exchange));
			} else if (method.equals("GET") && path.matches("/api/[^/]+/status")) {
				authorized(exchange);
				answer = status(path.split("/")[2]);
			} else {
				throw failure(404, "No such endpoint: " + method + " " + path);
			}
		} catch (Failure e) {
			status = e.status;
			answer = e.body;
		} catch (RuntimeException | GeneralSecurityException e) {
			status = 500;
			answer = message(e.toString());
		}
		byte[] body = JSON.writeValueAsBytes(answer);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** OAuth2 token endpoint: client credentials grant, client authenticated by HTTP Basic. */
	private ObjectNode token(HttpExchange exchange) throws IOException, Failure {
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		String[] credentials = {};
		if (authorization != null && authorization.startsWith("Basic ")) {
			credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		}
		if (credentials.length != 2 || !clientId.equals(decode(credentials[0])) || !clientSecret.equals(decode(credentials[1]))) {
			throw new Failure(401, JSON.createObjectNode().put("error", "invalid_client")
					.put("error_description", "Client authentication failed"));
		}
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (!Set.of(form.split("&")).contains("grant_type=client_credentials")) {
			throw new Failure(400, JSON.createObjectNode().put("error", "unsupported_grant_type"));
		}
		byte[] bytes = new byte[32];
		random.nextBytes(bytes);
		String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
		tokens.add(token);
		return JSON.createObjectNode().put("access_token", token).put("token_type", "Bearer").put("expires_in", 3600);
	}

	/** Checks the bearer token and returns the JSON body. */
	private JsonNode authorized(HttpExchange exchange) throws IOException, Failure {
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization == null || !authorization.startsWith("Bearer ") || !tokens.contains(authorization.substring(7))) {
			throw failure(401, "Invalid or missing access token");
		}
		if (!exchange.getRequestMethod().equals("POST")) {
			return null;
		}
		try {
			return JSON.readTree(exchange.getRequestBody());
		} catch (IOException e) {
			throw failure(400, "Invalid JSON: " + e.getMessage());
		}
	}

	private ObjectNode seal(JsonNode request) throws Failure, IOException, GeneralSecurityException {
		TestPki.Issued seal = seals.get(request.path("sealId").asText());
		if (seal == null) {
			throw failure(404, "Unknown seal id: " + request.path("sealId").asText());
		}
		return JSON.createObjectNode().set("signatureData", signatureData(checkHashes(request), seal));
	}

	private ObjectNode register(JsonNode request) {
		ObjectNode answer = JSON.createObjectNode();
		String didIdentityId = didIdentityIds.get(request.path("personRef").asText());
		if (didIdentityId != null) {
			answer.put("personIdentityUid", didIdentityId);
		}
		return answer;
	}

	private synchronized ObjectNode sign(JsonNode request) throws Failure, IOException, GeneralSecurityException {
		String didIdentityId = request.path("didIdentityId").asText();
		if (!signerKeys.containsKey(didIdentityId)) {
			throw failure(404, "Unknown DID identity id: " + didIdentityId);
		}
		JsonNode documentName = request.path("documentName");
		SignRequest signRequest = new SignRequest(didIdentityId, checkHashes(request),
				documentName.isTextual() ? documentName.asText() : null, JSON.createObjectNode().put("signStatus", "pending"));
		String hashKey = UUID.randomUUID().toString();
		requests.put(hashKey, signRequest);
		Boolean answer = nextAnswers.remove(didIdentityId);
		if (answer != null) {
			decide(signRequest, answer);
		}
		return JSON.createObjectNode().put("hashKey", hashKey);
	}

	private synchronized ObjectNode status(String hashKey) throws Failure {
		SignRequest request = requests.get(hashKey);
		if (request == null) {
			throw failure(404, "Unknown hash key: " + hashKey);
		}
		return request.status;
	}

	private static boolean isPending(SignRequest request) {
		return request.status.path("signStatus").asText().equals("pending");
	}

	private void decide(SignRequest request, boolean approve) throws GeneralSecurityException, IOException {
		ObjectNode status = JSON.createObjectNode().put("signStatus", approve ? "signed" : "rejected");
		if (approve) {
			status.set("signatureData", signatureData(request.hashes, signerKeys.get(request.didIdentityId)));
		}
		request.status = status;
	}

	/** The hashes of a request: a non-empty list, each hash as long as its algorithm's digests. */
	private static JsonNode checkHashes(JsonNode request) throws Failure {
		JsonNode hashes = request.path("hashes");
		if (!hashes.isArray() || hashes.isEmpty()) {
			throw failure(400, "No hashes");
		}
		for (JsonNode hash : hashes) {
			String hashId = hash.path("hashId").asText();
			try {
				byte[] value = hash.path("hash").binaryValue();
				if (value == null || MessageDigest.getInstance(hash.path("hashAlgorithm").asText()).getDigestLength() != value.length) {
					throw failure(400, "Hash " + hashId + " does not fit its algorithm");
				}
			} catch (GeneralSecurityException | IOException e) {
				throw failure(400, "Invalid hash " + hashId + ": " + e.getMessage());
			}
		}
		return hashes;
	}

	/** Signs each hash with the key (ECDSA over the hash) and adds the CA's CRL and an OCSP response. */
	private ObjectNode signatureData(JsonNode hashes, TestPki.Issued key) throws GeneralSecurityException, IOException {
		ObjectNode data = JSON.createObjectNode();
		ArrayNode signatures = data.putArray("signatures");
		for (JsonNode hash : hashes) {
			Signature signature = Signature.getInstance("NONEwithECDSA");
			signature.initSign(key.keyPair().getPrivate());
			signature.update(hash.path("hash").binaryValue());
			signatures.addObject().put("hashId", hash.path("hashId").asText()).put("signature", signature.sign());
		}
		data.putArray("crls").add(pki.crl(pki.ca).getEncoded());
		data.putArray("ocsps").add(pki.ocspResponse(key.certificate()));
		return data;
	}

	private static String decode(String value) {
		return URLDecoder.decode(value, StandardCharsets.UTF_8);
	}

	private static ObjectNode message(String message) {
		return JSON.createObjectNode().put("message", message);
	}

	private static Failure failure(int status, String message) {
		return new Failure(status, message(message));
	}
}
