/*
 * Requests an identification template by identTemplateId, preceded by the required security
 * header. JAXB binds the two fields directly in that order, and neither setter checks its
 * argument, so null values pass through unchanged.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityHeader", "identTemplateId" })
@XmlRootElement(name = "GetIdentificationTemplate")
public class GetIdentificationTemplate {

	@XmlElement(namespace = "", required = true)
	protected SecurityHeader securityHeader;
	@XmlElement(namespace = "", required = true)
	protected String identTemplateId;

	public SecurityHeader getSecurityHeader() {
		return securityHeader;
	}

	public void setSecurityHeader(SecurityHeader value) {
		this.securityHeader = value;
	}

	public String getIdentTemplateId() {
		return identTemplateId;
	}

	public void setIdentTemplateId(String value) {
		this.identTemplateId = value;
	}

}
