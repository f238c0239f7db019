package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 * &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}securityHeader"/&gt;
 *         &lt;choice&gt;
 *           &lt;element ref="{}person"/&gt;
 *           &lt;element ref="{}organization"/&gt;
 *         &lt;/choice&gt;
 *         &lt;element ref="{}suppressConfirmationEmail" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "securityHeader",
        "person",
        "organization",
        "suppressConfirmationEmail"
})
@XmlRootElement(name = "RegisterIdentity")
public class RegisterIdentity {

    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // person and organization form a schema choice, so only one of them should be set. JAXB does
    // not check this. Setting both would emit both elements, person first, and the output would no
    // longer match the choice.
    @XmlElement(namespace = "")
    protected Person person;
    @XmlElement(namespace = "")
    protected Organization organization;
    // This flag is optional. Null means the element is omitted, which differs from an explicit
    // false, and unboxing null throws NullPointerException.
    @XmlElement(namespace = "")
    protected Boolean suppressConfirmationEmail;

    /**
     * Gets the value of the securityHeader property.
     *
     * @return possible object is {@link SecurityHeader }
     */
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    /**
     * Sets the value of the securityHeader property.
     *
     * @param value allowed object is {@link SecurityHeader }
     */
    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }

    /**
     * Gets the value of the person property.
     *
     * @return possible object is {@link Person }
     */
    public Person getPerson() {
        return person;
    }

    /**
     * Sets the value of the person property.
     *
     * @param value allowed object is {@link Person }
     */
    public void setPerson(Person value) {
        this.person = value;
    }

    /**
     * Gets the value of the organization property.
     *
     * @return possible object is {@link Organization }
     */
    public Organization getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value allowed object is {@link Organization }
     */
    public void setOrganization(Organization value) {
        this.organization = value;
    }

    /**
     * Gets the value of the suppressConfirmationEmail property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isSuppressConfirmationEmail() {
        return suppressConfirmationEmail;
    }

    /**
     * Sets the value of the suppressConfirmationEmail property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setSuppressConfirmationEmail(Boolean value) {
        this.suppressConfirmationEmail = value;
    }

    // Bean tools only treat is-prefixed getters as properties for primitive boolean. This
    // get-prefixed twin exposes the Boolean wrapper under the usual name and returns the same
    // value.
    public Boolean getSuppressConfirmationEmail() {
        return isSuppressConfirmationEmail();
    }

}
