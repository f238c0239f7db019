package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="securityHeader" type="SecurityHeader"/&gt;
 *         &lt;element name="identityVerificationProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "identityVerificationProcessId"
})
@XmlRootElement(name = "CancelIdentityVerificationProcess")
public class CancelIdentityVerificationProcess {

    // Both children are unqualified because of namespace="". The schema requires both, though the
    // setters accept null.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // Written after securityHeader, following propOrder. The matching
    // CancelIdentityVerificationProcessResponse type has no fields.
    @XmlElement(namespace = "", required = true)
    protected String identityVerificationProcessId;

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
     * Gets the value of the identityVerificationProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityVerificationProcessId() {
        return identityVerificationProcessId;
    }

    /**
     * Sets the value of the identityVerificationProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityVerificationProcessId(String value) {
        this.identityVerificationProcessId = value;
    }

}
