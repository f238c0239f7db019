/*
 * Holds one IdentificationTemplate in the root element GetIdentificationTemplateResponse, bound
 * through its field. The field stays null until it is assigned or unmarshalled, even though the
 * schema marks it required.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identificationTemplate" })
@XmlRootElement(name = "GetIdentificationTemplateResponse")
public class GetIdentificationTemplateResponse {

	@XmlElement(namespace = "", required = true)
	protected IdentificationTemplate identificationTemplate;

	public IdentificationTemplate getIdentificationTemplate() {
		return identificationTemplate;
	}

	public void setIdentificationTemplate(IdentificationTemplate value) {
		this.identificationTemplate = value;
	}

}
