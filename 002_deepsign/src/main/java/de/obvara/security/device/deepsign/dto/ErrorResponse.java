package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The body of an unsuccessful answer.
 */
public record ErrorResponse(@JsonProperty("message") String message) {

}
