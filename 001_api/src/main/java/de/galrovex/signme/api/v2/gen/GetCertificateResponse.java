/*
 * A response that carries Certificate elements as a list, one element per entry.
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
@XmlType(name = "", propOrder = { "certificate" })
@XmlRootElement(name = "GetCertificateResponse")
public class GetCertificateResponse {

	@XmlElement(namespace = "", required = true)
	protected List<Certificate> certificate;

	// Creates the list lazily and returns the live instance. Although the element is marked
	// required, an empty list writes no elements.
	public List<Certificate> getCertificate() {
		if (certificate == null) {
			certificate = new ArrayList<Certificate>();
		}
		return this.certificate;
	}

}
