package de.obvara.security.device.pronext.client.dto;

/**
 * A remote signature key of the user as the key manager lists it: its id and its certificate
 * (DER, Base64-encoded in JSON).
 */
public class RemoteSignatureKeyJson {

    private String keyId;
    private byte[] certificate;

    public byte[] getCertificate() {
        return certificate;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
