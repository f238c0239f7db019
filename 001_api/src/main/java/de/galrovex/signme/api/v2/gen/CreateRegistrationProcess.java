/*
 * Binds the request element for creating a registration process. It has a required security header
 * followed by optional redirect URLs and an optional Person, all written unqualified.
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
        "redirectURLs",
        "person"
})
@XmlRootElement(name = "CreateRegistrationProcess")
public class CreateRegistrationProcess {
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // The XML order puts redirectURLs before person, as propOrder sets. This differs from the
    // identity verification request, where person comes first.
    @XmlElement(namespace = "")
    protected RedirectURLs redirectURLs;
    @XmlElement(namespace = "")
    protected Person person;

    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }

    public RedirectURLs getRedirectURLs() {
        return redirectURLs;
    }

    public void setRedirectURLs(RedirectURLs value) {
        this.redirectURLs = value;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person value) {
        this.person = value;
    }
}
