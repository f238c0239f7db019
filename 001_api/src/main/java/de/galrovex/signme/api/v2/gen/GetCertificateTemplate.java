/*
 * Requests a certificate template by its identifier. The security header is sent first and the
 * template id second, as propOrder fixes. Both elements are required in the schema, but nothing in
 * this class checks them, so either can be null when marshalled.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityHeader", "certificateTemplateId" })
@XmlRootElement(name = "GetCertificateTemplate")
public class GetCertificateTemplate {

	@XmlElement(namespace = "", required = true)
	protected SecurityHeader securityHeader;
	@XmlElement(namespace = "", required = true)
	protected String certificateTemplateId;

	public SecurityHeader getSecurityHeader() {
		return securityHeader;
	}

	public void setSecurityHeader(SecurityHeader value) {
		this.securityHeader = value;
	}

	public String getCertificateTemplateId() {
		return certificateTemplateId;
	}

	public void setCertificateTemplateId(String value) {
		this.certificateTemplateId = value;
	}

}
