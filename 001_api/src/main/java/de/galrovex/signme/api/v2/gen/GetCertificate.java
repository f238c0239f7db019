/*
 * Requests one certificate by its required id, after the required security header. A boolean flag
 * asks whether the chain should be included. The flag is exposed through both isIncludeChain and
 * getIncludeChain.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityHeader", "certificateId", "includeChain" })
@XmlRootElement(name = "GetCertificate")
public class GetCertificate {

	@XmlElement(namespace = "", required = true)
	protected SecurityHeader securityHeader;
	@XmlElement(namespace = "", required = true)
	protected String certificateId;
	// A primitive boolean, so it is never null. It starts false, which matches the declared
	// default, so an absent element on a new instance reads as false.
	@XmlElement(namespace = "", defaultValue = "false")
	protected boolean includeChain;

	public SecurityHeader getSecurityHeader() {
		return securityHeader;
	}

	public void setSecurityHeader(SecurityHeader value) {
		this.securityHeader = value;
	}

	public String getCertificateId() {
		return certificateId;
	}

	public void setCertificateId(String value) {
		this.certificateId = value;
	}

	public boolean isIncludeChain() {
		return includeChain;
	}

	public void setIncludeChain(boolean value) {
		this.includeChain = value;
	}

	// Returns the same primitive value as isIncludeChain.
	public boolean getIncludeChain() {
		return isIncludeChain();
	}

}
