/*
 * Binds the request element that names one identity verification process by id, together with a
 * security header. Both are required and are written unqualified, in that order.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "securityHeader",
        "identityVerificationProcessId"
})
@XmlRootElement(name = "CreateIdentificationProcessQRCode")
public class CreateIdentificationProcessQRCode {
    // Nothing here checks that the id is non-null. A null id is simply left out of the marshalled
    // XML.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String identityVerificationProcessId;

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
}
