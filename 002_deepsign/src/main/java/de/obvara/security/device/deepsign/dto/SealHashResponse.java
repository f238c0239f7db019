package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of the "seal" call.
 */
public record SealHashResponse(@JsonProperty("signatureData") SignatureData signatureData) {

}
