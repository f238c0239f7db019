package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the register call: the user whose DID identity id is asked for.
 */
public record DidIdentityIdRequest(@JsonProperty("personRef") String personRef) {

}
