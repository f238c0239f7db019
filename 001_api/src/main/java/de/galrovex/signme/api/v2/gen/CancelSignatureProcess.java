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
 *         &lt;element name="signatureProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cancelAuthorizationOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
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
    "signatureProcessId",
    "cancelAuthorizationOnly"
})
@XmlRootElement(name = "CancelSignatureProcess")
public class CancelSignatureProcess {

    // Required, unqualified child, like signatureProcessId.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String signatureProcessId;
    // A boxed Boolean because the element is optional. Null leaves it out of the XML, which is not
    // the same as an explicit false.
    @XmlElement(namespace = "")
    protected Boolean cancelAuthorizationOnly;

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
     * Gets the value of the signatureProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignatureProcessId() {
        return signatureProcessId;
    }

    /**
     * Sets the value of the signatureProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignatureProcessId(String value) {
        this.signatureProcessId = value;
    }

    /**
     * Gets the value of the cancelAuthorizationOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCancelAuthorizationOnly() {
        // May return null. Unboxing the result straight into a boolean throws NullPointerException
        // when the element was absent.
        return cancelAuthorizationOnly;
    }

    /**
     * Sets the value of the cancelAuthorizationOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCancelAuthorizationOnly(Boolean value) {
        this.cancelAuthorizationOnly = value;
    }

    // Same value as isCancelAuthorizationOnly, null included, under a get-prefixed name.
    public Boolean getCancelAuthorizationOnly() {
        return isCancelAuthorizationOnly();
    }
    
}
