/*
 * Carries one IdentityVerificationProcess as the root element
 * GetIdentityVerificationProcessResponse. JAXB fills the field directly, and it stays null until
 * set, even though the schema marks it required.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identityVerificationProcess" })
@XmlRootElement(name = "GetIdentityVerificationProcessResponse")
public class GetIdentityVerificationProcessResponse {

	@XmlElement(namespace = "", required = true)
	protected IdentityVerificationProcess identityVerificationProcess;

	public IdentityVerificationProcess getIdentityVerificationProcess() {
		return identityVerificationProcess;
	}

	public void setIdentityVerificationProcess(IdentityVerificationProcess value) {
		this.identityVerificationProcess = value;
	}

}
