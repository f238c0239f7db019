package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                 update a previously-created registration process
 *                 note that there are fundamental differences between
 *                 mobile and web processes:
 *                 - mobile: is an initial operation requiring full
 *                 personal data; it will anyhow not contain any card/pokemon-data
 *                 - e-doc: is an incremental operation, no personal data will
 *                 be carried, just card/pocemon-result-data; its main purpose
 *                 is to move from an INIT-state to a VERIFIED state
 *                 Initial attributes like locale or frontUrl are carried over
 *                 from the initial CreateRegistrationProcess operation.
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "registrationProcessId",
    "person",
    "complete",
    "suppressConfirmationEmail"
})
@XmlRootElement(name = "UpdateRegistrationProcess")
public class UpdateRegistrationProcess {

    // namespace "" makes these child elements unqualified, overriding the package-wide QUALIFIED
    // default. The header and the process id are required.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String registrationProcessId;
    // Optional elements. The wrapper Boolean types let an absent element stay null, which is
    // distinct from an explicit false.
    @XmlElement(namespace = "")
    protected Person person;
    @XmlElement(namespace = "")
    protected Boolean complete;
    @XmlElement(namespace = "")
    protected Boolean suppressConfirmationEmail;

    /**
     * Gets the value of the securityHeader property.
     * 
     * @return
     *     possible object is
     *     {@link SecurityHeader }
     *     
     */
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    /**
     * Sets the value of the securityHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityHeader }
     *     
     */
    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }

    /**
     * Gets the value of the registrationProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegistrationProcessId() {
        return registrationProcessId;
    }

    /**
     * Sets the value of the registrationProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegistrationProcessId(String value) {
        this.registrationProcessId = value;
    }

    /**
     * Gets the value of the person property.
     * 
     * @return
     *     possible object is
     *     {@link Person }
     *     
     */
    public Person getPerson() {
        return person;
    }

    /**
     * Sets the value of the person property.
     * 
     * @param value
     *     allowed object is
     *     {@link Person }
     *     
     */
    public void setPerson(Person value) {
        this.person = value;
    }

    /**
     * Gets the value of the complete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isComplete() {
        // Returns null when the element was absent, so unboxing this directly can throw
        // NullPointerException.
        return complete;
    }

    /**
     * Sets the value of the complete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setComplete(Boolean value) {
        this.complete = value;
    }

    /**
     * Gets the value of the suppressConfirmationEmail property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSuppressConfirmationEmail() {
        // Returns null when the element was absent, so callers must not unbox it blindly.
        return suppressConfirmationEmail;
    }

    /**
     * Sets the value of the suppressConfirmationEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSuppressConfirmationEmail(Boolean value) {
        this.suppressConfirmationEmail = value;
    }

    // java.beans only recognizes the "is" prefix for primitive boolean, so this get-style alias is
    // what bean-based tools see for the Boolean property.
    public Boolean getSuppressConfirmationEmail() {
        return isSuppressConfirmationEmail();
    }

    // Same get-style alias as above, for the complete property.
    public Boolean getComplete() {
        return isComplete();
    }

}
