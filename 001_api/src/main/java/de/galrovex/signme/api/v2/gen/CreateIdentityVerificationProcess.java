/*
 * Binds the request element for starting an identity verification process. Only the security
 * header is required. The user can be given by username, identity id or a Person record. Optional
 * values are a preferred verification type, redirect URLs, an external process id and a flag about
 * the confirmation email. This class does not check which of these are set or whether they agree.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written unqualified in this order. An unset optional field is left
 * out of the output rather than written as an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "securityHeader",
        "preferredIdentityVerificationType",
        "username",
        "identityId",
        "person",
        "suppressConfirmationEmail",
        "redirectURLs",
        "externalProcessId"
})
@XmlRootElement(name = "CreateIdentityVerificationProcess")
public class CreateIdentityVerificationProcess {
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // Free text; nothing here compares it against a set of known verification types.
    @XmlElement(namespace = "")
    protected String preferredIdentityVerificationType;
    @XmlElement(namespace = "")
    protected String username;
    @XmlElement(namespace = "")
    protected String identityId;
    @XmlElement(namespace = "")
    protected Person person;
    // Boxed so that null can mean "not sent", which differs from false. Unboxing a null throws
    // NullPointerException.
    @XmlElement(namespace = "")
    protected Boolean suppressConfirmationEmail;
    @XmlElement(namespace = "")
    protected RedirectURLs redirectURLs;
    @XmlElement(namespace = "")
    protected String externalProcessId;

    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }

    public String getPreferredIdentityVerificationType() {
        return preferredIdentityVerificationType;
    }

    public void setPreferredIdentityVerificationType(String value) {
        this.preferredIdentityVerificationType = value;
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

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person value) {
        this.person = value;
    }

    public Boolean isSuppressConfirmationEmail() {
        return suppressConfirmationEmail;
    }

    public void setSuppressConfirmationEmail(Boolean value) {
        this.suppressConfirmationEmail = value;
    }

    public RedirectURLs getRedirectURLs() {
        return redirectURLs;
    }

    public void setRedirectURLs(RedirectURLs value) {
        this.redirectURLs = value;
    }

    public String getExternalProcessId() {
        return externalProcessId;
    }

    public void setExternalProcessId(String value) {
        this.externalProcessId = value;
    }

    // Alias of isSuppressConfirmationEmail for JavaBeans tools, which accept is-prefixed getters
    // only for primitive boolean. Both return the same stored value.
    public Boolean getSuppressConfirmationEmail() {
        return isSuppressConfirmationEmail();
    }
}
