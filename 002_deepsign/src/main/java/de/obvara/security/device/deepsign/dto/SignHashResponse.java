package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of the "{hashKey}/status" call: the status ("signed", "rejected" or still pending) and,
 * once signed, the signatures.
 */
public record SignHashResponse(@JsonProperty("signStatus") String signStatus,
		@JsonProperty("signatureData") SignatureData signatureData) {

	/**
	 * Answer of the "sign" call: the key under which the request's status is read.
	 */
	public record Accepted(@JsonProperty("hashKey") String hashKey) {

	}
}
