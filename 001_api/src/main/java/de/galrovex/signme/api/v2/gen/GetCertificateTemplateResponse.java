/*
 * Wraps one CertificateTemplate in the root element GetCertificateTemplateResponse. The field is
 * marked required, but it can be null until it is set or unmarshalled.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "certificateTemplate" })
@XmlRootElement(name = "GetCertificateTemplateResponse")
public class GetCertificateTemplateResponse {

	@XmlElement(namespace = "", required = true)
	protected CertificateTemplate certificateTemplate;

	public CertificateTemplate getCertificateTemplate() {
		return certificateTemplate;
	}

	public void setCertificateTemplate(CertificateTemplate value) {
		this.certificateTemplate = value;
	}

}
