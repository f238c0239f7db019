/*
 * Holds the three values of the ChangeIdentificationProcessType root element: a security header,
 * an identity verification process id and a verification type string. All three are marked
 * required, bound by field and stored without checks.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type that only the root element uses. namespace=""
 * on each field writes the children unqualified, in the order shown.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "securityHeader",
        "identityVerificationProcessId",
        "identityVerificationType"
})
@XmlRootElement(name = "ChangeIdentificationProcessType")
public class ChangeIdentificationProcessType {
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String identityVerificationProcessId;
    @XmlElement(namespace = "", required = true)
    protected String identityVerificationType;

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

    public String getIdentityVerificationType() {
        return identityVerificationType;
    }

    public void setIdentityVerificationType(String value) {
        this.identityVerificationType = value;
    }
}
