package de.obvara.security.device.pronext.client.dto;

import java.util.List;

/**
 * Asks the identity provider for signature activation data: the access token of the user, the
 * key to sign with and the hashes to be signed (binary values travel Base64-encoded in JSON).
 */
public class TokenAugmentationRequest {

    private byte[] accessToken;
    private String keyId;
    private List<byte[]> hashes;

    public TokenAugmentationRequest() {
    }

    public TokenAugmentationRequest(byte[] accessToken, String keyId, List<byte[]> hashes) {
        this.accessToken = accessToken;
        this.keyId = keyId;
        this.hashes = hashes;
    }

    public byte[] getAccessToken() {
        return accessToken;
    }

    public List<byte[]> getHashes() {
        return hashes;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setAccessToken(byte[] accessToken) {
        this.accessToken = accessToken;
    }

    public void setHashes(List<byte[]> hashes) {
        this.hashes = hashes;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
