package de.obvara.security.device.pronext.client.dto;

import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;

/**
 * What the signing service needs to sign: the SAD token the identity provider issued, the key to
 * sign with and the hashes to be signed.
 *
 * <pre>
 * SignatureActivationData ::= SEQUENCE {
 *     sadToken OCTET STRING,
 *     keyId    UTF8String,
 *     hashes   SEQUENCE OF OCTET STRING }
 * </pre>
 */
public class SignatureActivationData extends ASN1Object {

    private final byte[] sadToken;
    private final String keyId;
    private final List<byte[]> hashes;

    public SignatureActivationData(byte[] sadToken, String keyId, List<byte[]> hashes) {
        this.sadToken = sadToken;
        this.keyId = keyId;
        this.hashes = hashes;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        var hashVector = new ASN1EncodableVector();
        for (byte[] hash : hashes) {
            hashVector.add(new DEROctetString(hash));
        }
        var vector = new ASN1EncodableVector();
        vector.add(new DEROctetString(sadToken));
        vector.add(new DERUTF8String(keyId));
        vector.add(new DERSequence(hashVector));
        return new DERSequence(vector);
    }
}
