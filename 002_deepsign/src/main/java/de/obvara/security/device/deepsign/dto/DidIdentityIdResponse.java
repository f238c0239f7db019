package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of the register call; personIdentityUid is missing for a user who is not registered.
 */
public record DidIdentityIdResponse(@JsonProperty("personIdentityUid") String personIdentityUid) {

}
