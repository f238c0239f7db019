/*
 * Binds the response root element that holds a single required LoginProcess child, written without
 * a namespace.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "loginProcess"
})
@XmlRootElement(name = "CreateLoginProcessResponse")
public class CreateLoginProcessResponse {
    // Required only at schema level. A response unmarshalled without a schema check can still
    // leave this field null, so callers must test it before use.
    @XmlElement(namespace = "", required = true)
    protected LoginProcess loginProcess;

    public LoginProcess getLoginProcess() {
        return loginProcess;
    }

    public void setLoginProcess(LoginProcess value) {
        this.loginProcess = value;
    }
}
