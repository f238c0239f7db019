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
        "securityHeader"
})
@XmlRootElement(name = "RefreshLogin")
public class RefreshLogin {

    // The header is the whole content of this request and is required. It is written unqualified
    // because of the empty namespace. Without schema validation, a missing header unmarshals to
    // null rather than failing.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;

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

}
