/*
 * Binds the response root element that holds one required RegistrationProcess, written unqualified
 * as its only child.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "registrationProcess"
})
@XmlRootElement(name = "CreateRegistrationProcessResponse")
public class CreateRegistrationProcessResponse {
    // Marked required, but unmarshalling without a schema leaves this null when the element is
    // missing, so a caller must check it before use.
    @XmlElement(namespace = "", required = true)
    protected RegistrationProcess registrationProcess;

    public RegistrationProcess getRegistrationProcess() {
        return registrationProcess;
    }

    public void setRegistrationProcess(RegistrationProcess value) {
        this.registrationProcess = value;
    }
}
