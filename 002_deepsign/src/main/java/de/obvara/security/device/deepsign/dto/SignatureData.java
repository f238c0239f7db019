/*
 * Jackson binds the JSON key "signatures" to signatureItems and keeps the CRL and OCSP entries as
 * lists of raw byte arrays.
 */
package de.obvara.security.device.deepsign.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public record SignatureData(@JsonProperty("signatures") List<SignatureItem> signatureItems,
		@JsonProperty("crls") List<byte[]> crls,
		@JsonProperty("ocsps") List<byte[]> ocsps) {

}
