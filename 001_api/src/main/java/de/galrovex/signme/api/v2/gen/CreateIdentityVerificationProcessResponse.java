/*
 * Binds the response root element that wraps one required IdentityVerificationProcess, written
 * unqualified as its only child.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "identityVerificationProcess"
})
@XmlRootElement(name = "CreateIdentityVerificationProcessResponse")
public class CreateIdentityVerificationProcessResponse {
    // The getter returns the stored object itself, so changes a caller makes to it show up in this
    // response.
    @XmlElement(namespace = "", required = true)
    protected IdentityVerificationProcess identityVerificationProcess;

    public IdentityVerificationProcess getIdentityVerificationProcess() {
        return identityVerificationProcess;
    }

    public void setIdentityVerificationProcess(IdentityVerificationProcess value) {
        this.identityVerificationProcess = value;
    }
}
