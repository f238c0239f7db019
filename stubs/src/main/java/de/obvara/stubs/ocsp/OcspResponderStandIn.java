/*
 * Stand-in for the OCSP responder of the certificate authority: answers RFC 6960 requests posted
 * as application/ocsp-request on a free localhost port, with responses signed by the OCSP
 * responder key of the test PKI (GOOD, REVOKED for what the PKI revoked, UNKNOWN for another
 * issuer or a serial the PKI never issued).
 */
package de.obvara.stubs.ocsp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import de.obvara.stubs.TestPki;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPReq;

public final class OcspResponderStandIn {

	private final TestPki pki;
	private final HttpServer server;

	/** Starts the responder on a free port of this machine. */
	public OcspResponderStandIn(TestPki pki) throws IOException {
		this.pki = pki;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/ocsp", this::handle);
		server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/ocsp";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			byte[] answer;
			int status = 200;
			try {
				if (!"POST".equals(exchange.getRequestMethod())
						|| !"application/ocsp-request".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
					throw new IOException("not an OCSP request");
				}
				answer = pki.answer(new OCSPReq(exchange.getRequestBody().readAllBytes())).getEncoded();
			} catch (IOException | OCSPException e) {
				status = 400;
				answer = new byte[0];
			}
			exchange.getResponseHeaders().set("Content-Type", "application/ocsp-response");
			exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		}
	}
}
