/*
 * Defines the JAXB root element Logout, whose only content is a SecurityHeader. Because access
 * type is FIELD, JAXB reads and writes the field directly, and the getter and setter just hold the
 * value for callers.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "securityHeader"
})
@XmlRootElement(name = "Logout")
public class Logout {

    // namespace "" writes the child element unqualified, and required = true marks it as mandatory
    // in the schema derived from this class.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;


    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }


    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }

}
