/*
 * Requests an identity verification process by its required id. It can also carry an optional
 * includeCoins flag and any number of authentication data blocks, which come last in propOrder.
 * The flag follows the same pattern of Boolean wrapper, is getter and get alias used elsewhere in
 * this package.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityHeader", "identityVerificationProcessId", "includeCoins",
		"authenticationData" })
@XmlRootElement(name = "GetIdentityVerificationProcess")
public class GetIdentityVerificationProcess {

	@XmlElement(namespace = "", required = true)
	protected SecurityHeader securityHeader;
	@XmlElement(namespace = "", required = true)
	protected String identityVerificationProcessId;
	@XmlElement(namespace = "")
	protected Boolean includeCoins;
	// Each byte array becomes one element, encoded as base64Binary by the standard JAXB mapping
	// for byte[].
	@XmlElement(namespace = "")
	protected List<byte[]> authenticationData;

	public SecurityHeader getSecurityHeader() {
		return securityHeader;
	}

	public void setSecurityHeader(SecurityHeader value) {
		this.securityHeader = value;
	}

	public String getIdentityVerificationProcessId() {
		return identityVerificationProcessId;
	}

	public void setIdentityVerificationProcessId(String value) {
		this.identityVerificationProcessId = value;
	}

	public Boolean isIncludeCoins() {
		return includeCoins;
	}

	public void setIncludeCoins(Boolean value) {
		this.includeCoins = value;
	}

	// Creates the list lazily and returns the live instance, so callers add byte arrays to it
	// directly. An empty list writes no authenticationData elements.
	public List<byte[]> getAuthenticationData() {
		if (authenticationData == null) {
			authenticationData = new ArrayList<byte[]>();
		}
		return this.authenticationData;
	}

	// Returns the same Boolean as isIncludeCoins, or null when unset, under the get prefix that
	// bean introspection expects for wrapper types.
	public Boolean getIncludeCoins() {
		return isIncludeCoins();
	}

}
