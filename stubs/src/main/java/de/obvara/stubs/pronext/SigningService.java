/*
 * Stand-in for the signing service of the remote-signature service: takes POST /signing with the
 * DER-encoded signature activation data (SEQUENCE { OCTET STRING sadToken, UTF8String keyId,
 * SEQUENCE OF OCTET STRING hashes }), checks that the identity provider stand-in (ProNextServer)
 * issued the SAD token for exactly that key and those hashes and that the key is the user's, and
 * answers one signature per hash made with that key (NONEwithECDSA over the hash) as a JSON array
 * of Base64 values.
 */
package de.obvara.stubs.pronext;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1UTF8String;

import com.nimbusds.jose.JOSEException;
import com.sun.net.httpserver.HttpExchange;

class SigningService implements ProNextServer.Handler {

	private final ProNextServer server;

	SigningService(ProNextServer server) {
		this.server = server;
	}

	@Override
	public ProNextServer.Reply handle(HttpExchange exchange) throws IOException, GeneralSecurityException, ParseException, JOSEException {
		ASN1Sequence sad = ASN1Sequence.getInstance(exchange.getRequestBody().readAllBytes());
		byte[] token = ASN1OctetString.getInstance(sad.getObjectAt(0)).getOctets();
		String keyId = ASN1UTF8String.getInstance(sad.getObjectAt(1)).getString();
		List<byte[]> hashes = new ArrayList<>();
		for (ASN1Encodable hash : ASN1Sequence.getInstance(sad.getObjectAt(2))) {
			hashes.add(ASN1OctetString.getInstance(hash).getOctets());
		}
		String subject = server.sadSubject(token, keyId, hashes);
		ProNextServer.UserKey key = subject == null ? null
				: server.keysOf(subject).stream().filter(k -> k.id().equals(keyId)).findFirst().orElse(null);
		if (key == null) {
			return ProNextServer.Reply.error(403, "signature activation data not valid for this key and these hashes");
		}
		List<byte[]> signatures = new ArrayList<>();
		for (byte[] hash : hashes) {
			Signature signer = Signature.getInstance("NONEwithECDSA");
			signer.initSign(key.issued().keyPair().getPrivate());
			signer.update(hash);
			signatures.add(signer.sign());
		}
		return new ProNextServer.Reply(200, "application/json", ProNextServer.Json.writeValueAsBytes(signatures));
	}
}
