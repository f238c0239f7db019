/*
 * Stand-in for the remote-signature identity provider: one in-memory HTTPS server on a free
 * localhost port (server certificate from the test PKI) that authenticates users by JWT
 * (/auth/jwt) or by client certificate (/auth/tls), remembers the access tokens it issued,
 * refreshes them (/id-token/refresh) and issues signature activation data (/id-token/sad): a JWT
 * signed by this server that binds the user, the key id and the hashes. The same server hosts
 * the key manager and signing service stand-ins (KeyManagerService, SigningService), which share
 * its tokens and its users' keys.
 */
package de.obvara.stubs.pronext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jose.crypto.MACVerifier;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.JWTParser;
import com.nimbusds.jwt.PlainJWT;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import de.obvara.stubs.TestPki;

public class ProNextServer implements AutoCloseable {

	/** A signing key of a user, with its certificate from the test PKI. */
	public record UserKey(String id, TestPki.Issued issued) {
	}

	private record Session(String subject, long expiresAt) {
	}

	static final ObjectMapper Json = new ObjectMapper();
	private static final long TOKEN_LIFETIME_MS = 10 * 60 * 1000L;

	private final SecureRandom random = new SecureRandom();
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();
	private final Map<String, List<UserKey>> keys = new ConcurrentHashMap<>();
	private final byte[] sadSecret = new byte[32];
	private final TestPki pki;
	private final HttpsServer server;
	private final ExecutorService executor = Executors.newFixedThreadPool(2);

	/** Setting: the HS256 secret of the JWTs at /auth/jwt; null: only plain JWTs are taken. */
	private volatile byte[] sharedSecret;
	/** Setting: the issuer the JWTs at /auth/jwt must name; null: any. */
	private volatile String expectedIssuer;

	public ProNextServer(TestPki pki) throws IOException, GeneralSecurityException {
		this.pki = pki;
		random.nextBytes(sadSecret);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		SSLContext tls = serverTls();
		server.setHttpsConfigurator(new HttpsConfigurator(new AlertingSslContext(tls)) {
			@Override
			public void configure(HttpsParameters params) {
				// a client certificate is asked for (for /auth/tls) but not required; one the PKI's CA
				// did not issue fails the handshake
				SSLParameters parameters = tls.getDefaultSSLParameters();
				parameters.setWantClientAuth(true);
				params.setSSLParameters(parameters);
			}
		});
		server.createContext("/auth/jwt", exchange -> handle(exchange, "GET", this::authenticateJwt));
		server.createContext("/auth/tls", exchange -> handle(exchange, "GET", this::authenticateTls));
		server.createContext("/id-token/refresh", exchange -> handle(exchange, "POST", this::refresh));
		server.createContext("/id-token/sad", exchange -> handle(exchange, "POST", this::augment));
		KeyManagerService keyManager = new KeyManagerService(this);
		server.createContext("/resources/certificates", exchange -> handle(exchange, "GET", keyManager));
		SigningService signingService = new SigningService(this);
		server.createContext("/signing", exchange -> handle(exchange, "POST", signingService));
		server.setExecutor(executor);
		server.start();
	}

	/** The base URL of all three services. */
	public String getUrl() {
		return "https://127.0.0.1:" + server.getAddress().getPort();
	}

	public void setSharedSecret(byte[] sharedSecret) {
		this.sharedSecret = sharedSecret;
	}

	public void setExpectedIssuer(String expectedIssuer) {
		this.expectedIssuer = expectedIssuer;
	}

	/** The user an access token was issued for, or null when the token is unknown or expired. */
	public String subjectOf(byte[] token) {
		Session session = sessions.get(Base64.getEncoder().encodeToString(token));
		return session == null || session.expiresAt() < System.currentTimeMillis() ? null : session.subject();
	}

	/** The signing keys of a user; the first login of a user gives the user one EC key. */
	public List<UserKey> keysOf(String subject) {
		return keys.computeIfAbsent(subject, s -> List.of(new UserKey("key-" + Long.toHexString(random.nextLong()),
				pki.issue("CN=" + IETFUtils.valueToString(new DERUTF8String(s)) + ",O=Remote Signature Users,C=DE", "EC"))));
	}

	/**
	 * Makes the test PKI's root the JSSE default trust store (javax.net.ssl.trustStore, written to a
	 * temporary file), so that clients using the JSSE defaults trust this server.
	 */
	public void installTrustStore() throws IOException, GeneralSecurityException {
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(null, null);
		store.setCertificateEntry("root", pki.root.certificate());
		File file = File.createTempFile("pronext-trust", ".p12");
		file.deleteOnExit();
		try (OutputStream out = new FileOutputStream(file)) {
			store.store(out, "changeit".toCharArray());
		}
		System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
	}

	@Override
	public void close() {
		server.stop(0);
		executor.shutdownNow();
	}

	/** Answers the status and body of a request. */
	record Reply(int status, String contentType, byte[] body) {
		static Reply error(int status, String message) {
			return new Reply(status, "text/plain", message.getBytes(StandardCharsets.UTF_8));
		}
	}

	interface Handler {
		Reply handle(HttpExchange exchange) throws Exception;
	}

	private static void handle(HttpExchange exchange, String method, Handler handler) throws IOException {
		Reply reply;
		try {
			reply = method.equals(exchange.getRequestMethod()) ? handler.handle(exchange) : Reply.error(405, "method not allowed");
		} catch (Exception e) {
			reply = Reply.error(400, "bad request: " + e);
		}
		exchange.getResponseHeaders().set("Content-Type", reply.contentType());
		exchange.sendResponseHeaders(reply.status(), reply.body().length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply.body());
		}
	}

	/** The user of a bearer token the IdP issued, or null. */
	String bearerSubject(HttpExchange exchange) {
		String header = exchange.getRequestHeaders().getFirst("Authorization");
		if (header == null || !header.startsWith("Bearer ")) {
			return null;
		}
		return subjectOf(Base64.getDecoder().decode(header.substring(7)));
	}

	/** Checks a SAD token: answers its user when this server signed it for that key and those hashes. */
	String sadSubject(byte[] sad, String keyId, List<byte[]> hashes) throws ParseException, JOSEException {
		SignedJWT jwt = SignedJWT.parse(new String(sad, StandardCharsets.US_ASCII));
		JWTClaimsSet claims = jwt.getJWTClaimsSet();
		List<String> encoded = new ArrayList<>();
		hashes.forEach(hash -> encoded.add(Base64.getEncoder().encodeToString(hash)));
		if (!jwt.verify(new MACVerifier(sadSecret)) || claims.getExpirationTime().before(new Date()) || !keyId.equals(claims.getStringClaim("keyId"))
				|| !encoded.equals(claims.getStringListClaim("hashes"))) {
			return null;
		}
		return claims.getSubject();
	}

	private Reply issue(String subject) {
		byte[] token = new byte[32];
		random.nextBytes(token);
		sessions.put(Base64.getEncoder().encodeToString(token), new Session(subject, System.currentTimeMillis() + TOKEN_LIFETIME_MS));
		keysOf(subject);
		return new Reply(200, "application/octet-stream", token);
	}

	private Reply authenticateJwt(HttpExchange exchange) throws ParseException, JOSEException {
		String header = exchange.getRequestHeaders().getFirst("Authorization");
		if (header == null || !header.startsWith("Bearer ")) {
			return Reply.error(401, "bearer JWT missing");
		}
		JWT jwt = JWTParser.parse(header.substring(7));
		byte[] secret = sharedSecret;
		boolean trusted = secret == null ? jwt instanceof PlainJWT
				: jwt instanceof SignedJWT signed && JWSAlgorithm.HS256.equals(signed.getHeader().getAlgorithm()) && signed.verify(new MACVerifier(secret));
		JWTClaimsSet claims = jwt.getJWTClaimsSet();
		String issuer = expectedIssuer;
		if (!trusted || claims.getExpirationTime() == null || claims.getExpirationTime().before(new Date()) || claims.getSubject() == null
				|| claims.getSubject().isEmpty() || issuer != null && !issuer.equals(claims.getIssuer())) {
			return Reply.error(401, "JWT not accepted");
		}
		return issue(claims.getSubject());
	}

	private Reply authenticateTls(HttpExchange exchange) {
		X509Certificate certificate;
		try {
			// the handshake has checked that the PKI's CA issued it
			certificate = (X509Certificate) ((HttpsExchange) exchange).getSSLSession().getPeerCertificates()[0];
		} catch (SSLPeerUnverifiedException e) {
			return Reply.error(401, "client certificate missing");
		}
		X500Name subject = X500Name.getInstance(certificate.getSubjectX500Principal().getEncoded());
		return issue(((ASN1String) subject.getRDNs(BCStyle.CN)[0].getFirst().getValue()).getString());
	}

	private Reply refresh(HttpExchange exchange) throws IOException {
		byte[] token = exchange.getRequestBody().readAllBytes();
		Session session = sessions.remove(Base64.getEncoder().encodeToString(token));
		if (session == null || session.expiresAt() < System.currentTimeMillis()) {
			return Reply.error(401, "token unknown or expired");
		}
		return issue(session.subject());
	}

	private Reply augment(HttpExchange exchange) throws IOException, JOSEException {
		JsonNode request = Json.readTree(exchange.getRequestBody());
		String subject = subjectOf(request.path("accessToken").binaryValue());
		String keyId = request.path("keyId").asText(null);
		if (subject == null || keyId == null) {
			return Reply.error(401, "token unknown or expired");
		}
		List<String> hashes = new ArrayList<>();
		request.path("hashes").forEach(hash -> hashes.add(hash.asText()));
		JWTClaimsSet claims = new JWTClaimsSet.Builder().subject(subject).claim("keyId", keyId).claim("hashes", hashes)
				.expirationTime(new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS)).build();
		SignedJWT sad = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), claims);
		sad.sign(new MACSigner(sadSecret));
		return new Reply(200, "application/octet-stream", sad.serialize().getBytes(StandardCharsets.US_ASCII));
	}

	private SSLContext serverTls() throws IOException, GeneralSecurityException {
		TestPki.Issued tls = pki.issueTlsServer();
		char[] password = new char[0];
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(null, null);
		keyStore.setKeyEntry("server", tls.keyPair().getPrivate(), password, new Certificate[] { tls.certificate(), pki.ca.certificate() });
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keyStore, password);
		KeyStore trusted = KeyStore.getInstance("PKCS12");
		trusted.load(null, null);
		trusted.setCertificateEntry("ca", pki.ca.certificate());
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trustManagers.init(trusted);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), random);
		return context;
	}
}
