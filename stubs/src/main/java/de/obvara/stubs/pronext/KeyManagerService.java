/*
 * Stand-in for the key manager of the remote-signature service: answers
 * GET /resources/certificates?application=RemoteSignature for a bearer token (Base64 of the token
 * bytes) that the identity provider stand-in (ProNextServer) issued, with the user's keys: each
 * its key id and its certificate (DER) from the test PKI, as a JSON array.
 */
package de.obvara.stubs.pronext;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.sun.net.httpserver.HttpExchange;

class KeyManagerService implements ProNextServer.Handler {

	private final ProNextServer server;

	KeyManagerService(ProNextServer server) {
		this.server = server;
	}

	@Override
	public ProNextServer.Reply handle(HttpExchange exchange) throws CertificateEncodingException, JsonProcessingException {
		if (!"application=RemoteSignature".equals(exchange.getRequestURI().getRawQuery())) {
			return ProNextServer.Reply.error(400, "only the RemoteSignature application is served");
		}
		String subject = server.bearerSubject(exchange);
		if (subject == null) {
			return ProNextServer.Reply.error(401, "token unknown or expired");
		}
		List<Map<String, Object>> keys = new ArrayList<>();
		for (ProNextServer.UserKey key : server.keysOf(subject)) {
			keys.add(Map.of("keyId", key.id(), "certificate", key.issued().certificate().getEncoded()));
		}
		return new ProNextServer.Reply(200, "application/json", ProNextServer.Json.writeValueAsBytes(keys));
	}
}
