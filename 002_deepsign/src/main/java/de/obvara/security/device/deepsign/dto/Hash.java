package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One hash to sign: its id (echoed in the signature item), its bytes (Base64 in JSON) and the
 * name of its hash algorithm.
 */
public record Hash(@JsonProperty("hashId") String hashId,
		@JsonProperty("hash") byte[] hash,
		@JsonProperty("hashAlgorithm") String hashAlgorithm) {

}
