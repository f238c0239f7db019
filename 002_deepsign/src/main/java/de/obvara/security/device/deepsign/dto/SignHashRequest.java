package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of the "sign" call. The signer is named by didIdentityId (or personRef); documentName is
 * shown to the signer when set. DeepSignSigner leaves personRef, callbackUrl and language null.
 */
public record SignHashRequest(@JsonProperty("hashes") List<Hash> hashes,
		@JsonProperty("personRef") String personRef,
		@JsonProperty("signatureMode") String signatureMode,
		@JsonProperty("jurisdiction") String jurisdiction,
		@JsonProperty("authorityService") String authorityService,
		@JsonProperty("callbackUrl") String callbackUrl,
		@JsonProperty("language") String language,
		@JsonProperty("didIdentityId") String didIdentityId,
		@JsonProperty("documentName") String documentName) {

}
