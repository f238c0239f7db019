/*
 * Binds the request element for creating a login process. It has a required security header plus
 * an optional username, identity id and redirect URLs, written unqualified in that order.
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
        "username",
        "identityId",
        "redirectURLs"
})
@XmlRootElement(name = "CreateLoginProcess")
public class CreateLoginProcess {
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // Username and identity id are both optional and independent here. Nothing in this class
    // requires one of them or forbids both, and an unset one is left out of the marshalled XML.
    @XmlElement(namespace = "")
    protected String username;
    @XmlElement(namespace = "")
    protected String identityId;
    @XmlElement(namespace = "")
    protected RedirectURLs redirectURLs;

    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String value) {
        this.identityId = value;
    }

    public RedirectURLs getRedirectURLs() {
        return redirectURLs;
    }

    public void setRedirectURLs(RedirectURLs value) {
        this.redirectURLs = value;
    }
}
