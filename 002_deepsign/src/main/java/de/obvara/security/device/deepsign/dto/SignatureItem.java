/*
 * Pairs a hash identifier with its raw signature bytes for Jackson binding.
 */
package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public record SignatureItem(@JsonProperty("hashId") String hashId,
		@JsonProperty("signature") byte[] signature) {

}
