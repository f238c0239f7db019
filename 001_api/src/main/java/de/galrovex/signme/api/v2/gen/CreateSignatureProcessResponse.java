/*
 * Wraps the single SignatureProcess answer in the root element CreateSignatureProcessResponse,
 * bound by JAXB through its field.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "signatureProcess" })
@XmlRootElement(name = "CreateSignatureProcessResponse")
public class CreateSignatureProcessResponse {

	// The field is marked required in the schema, but it is still null here until it is set or
	// unmarshalled.
	@XmlElement(namespace = "", required = true)
	protected SignatureProcess signatureProcess;

	public SignatureProcess getSignatureProcess() {
		return signatureProcess;
	}

	public void setSignatureProcess(SignatureProcess value) {
		this.signatureProcess = value;
	}

}
