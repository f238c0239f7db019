package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of the "seal" call: the hashes to seal with the seal of the given id.
 */
public record SealHashRequest(@JsonProperty("hashes") List<Hash> hashes,
		@JsonProperty("sealId") String sealId) {

}
