/*
 * Tests OCSPService against a local OCSP responder serving a test PKI: lookups through the
 * certificate's AIA URL for good, revoked and unknown certificates, an issuer the responder may
 * not answer for, an override URL that wins over the AIA URL, a certificate without AIA, and a
 * server answering with the wrong content type.
 */
package de.galrovex.signme.api.ocsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import de.obvara.stubs.TestPki;
import de.obvara.stubs.ocsp.OcspResponderStandIn;

import java.net.InetSocketAddress;
import java.net.URL;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OCSPServiceTest {

	/**
	 * One PKI shared by all tests; start() sets the responder's URL on it before any test issues a
	 * certificate.
	 */
	private static final TestPki pki = new TestPki();
	private static OcspResponderStandIn responder;

	@BeforeAll
	static void start() throws Exception {
		responder = new OcspResponderStandIn(pki);
		pki.setOcspUrl(responder.getUrl());
	}

	@AfterAll
	static void stop() {
		responder.stop();
	}

	@Test
	void looksUpGoodAndRevokedCertificatesThroughTheirAiaUrl() throws Exception {
		// A null URL means no override, so the service has to find the responder through the
		// subject's AIA URL.
		OCSPResponse good = new OCSPService(null).getOCSPResponse(holder(pki.ca.certificate()), holder(pki.issue("CN=Good", "RSA").certificate()));
		assertTrue(good.isStatusSuccessful());
		assertTrue(good.isSignatureValid());
		assertEquals(OCSPResponse.CertStatus.GOOD, good.getCertStatus());

		// Revoked with reason keyCompromise, which the answer must report back together with a
		// revocation time.
		X509Certificate revoked = pki.issue("CN=Revoked", "EC").certificate();
		pki.revoke(revoked, CRLReason.keyCompromise);
		OCSPResponse answer = new OCSPService(null).getOCSPResponse(holder(pki.ca.certificate()), holder(revoked));
		assertEquals(OCSPResponse.CertStatus.REVOKED, answer.getCertStatus());
		assertEquals(CRLReason.keyCompromise, answer.getRevocationReason());
		assertNotNull(answer.getRevocationTime());

		// Issued by a second PKI that points at the same responder; the responder does not know
		// this certificate, so it answers UNKNOWN.
		X509Certificate foreign = new TestPki(responder.getUrl()).issue("CN=Foreign", "RSA").certificate();
		OCSPResponse unknown = new OCSPService(null).getOCSPResponse(holder(pki.ca.certificate()), holder(foreign));
		assertEquals(OCSPResponse.CertStatus.UNKNOWN, unknown.getCertStatus());

		// the responder's certificate was not issued by the root: its answer is not trusted for the root
		assertThrows(IllegalStateException.class,
				() -> new OCSPService(null).getOCSPResponse(holder(pki.root.certificate()), holder(pki.issue("CN=Other", "RSA").certificate())));
	}

	@Test
	void overrideUrlWinsOverAia() throws Exception {
		TestPki elsewhere = new TestPki("http://127.0.0.1:9/nowhere");
		X509Certificate subject = elsewhere.issue("CN=Elsewhere", "RSA").certificate();
		// the AIA URL of the subject leads nowhere: only the override URL reaches a responder
		OcspResponderStandIn elsewhereResponder = new OcspResponderStandIn(elsewhere);
		try {
			// The override URL goes to the responder of the second PKI, so a GOOD answer shows the
			// override was used.
			OCSPResponse answer = new OCSPService(new URL(elsewhereResponder.getUrl())).getOCSPResponse(holder(elsewhere.ca.certificate()), holder(subject));
			assertEquals(OCSPResponse.CertStatus.GOOD, answer.getCertStatus());
		} finally {
			elsewhereResponder.stop();
		}
	}

	@Test
	void refusesCertificateWithoutAiaAndWrongContentType() throws Exception {
		// A PKI made without a URL issues certificates without AIA; with no override either, the
		// service refuses with IllegalArgumentException.
		X509Certificate noAia = new TestPki().issue("CN=No AIA", "RSA").certificate();
		assertThrows(IllegalArgumentException.class, () -> new OCSPService(null).getOCSPResponse(holder(pki.ca.certificate()), holder(noAia)));

		// Port 0 lets the system pick a free port; the server answers every path with 200,
		// text/html and a two-byte body, which the service must reject.
		HttpServer wrong = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		wrong.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("no".getBytes());
			exchange.close();
		});
		wrong.start();
		try {
			URL url = new URL("http://127.0.0.1:" + wrong.getAddress().getPort() + "/");
			assertThrows(IllegalStateException.class,
					() -> new OCSPService(url).getOCSPResponse(holder(pki.ca.certificate()), holder(pki.issue("CN=Good", "RSA").certificate())));
		} finally {
			// stop(0) shuts the server down without waiting for open exchanges.
			wrong.stop(0);
		}
	}

	/**
	 * Converts to Bouncy Castle's holder form, which getOCSPResponse takes for both issuer and
	 * subject.
	 */
	private static X509CertificateHolder holder(X509Certificate certificate) throws Exception {
		return new JcaX509CertificateHolder(certificate);
	}
}
