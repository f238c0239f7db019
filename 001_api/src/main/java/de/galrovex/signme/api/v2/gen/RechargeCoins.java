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
 *         &lt;element ref="{}identityId" minOccurs="0"/&gt;
 *         &lt;element ref="{}username" minOccurs="0"/&gt;
 *         &lt;element ref="{}rechargeType"/&gt;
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
        "identityId",
        "username",
        "rechargeType"
})
@XmlRootElement(name = "RechargeCoins")
public class RechargeCoins {

    // The empty namespace makes these child elements unqualified. Changing it alters the element
    // names on the wire.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // identityId and username are both optional and independent. Nothing here requires at least
    // one of them, and nothing forbids setting both.
    @XmlElement(namespace = "")
    protected String identityId;
    @XmlElement(namespace = "")
    protected String username;
    // rechargeType is a free string with no enumeration in this binding, so unknown values pass
    // through unmarshalling unchecked. Required only takes effect under schema validation.
    @XmlElement(namespace = "", required = true)
    protected String rechargeType;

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
     * Gets the value of the identityId property.
     *
     * @return possible object is {@link String }
     */
    public String getIdentityId() {
        return identityId;
    }

    /**
     * Sets the value of the identityId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIdentityId(String value) {
        this.identityId = value;
    }

    /**
     * Gets the value of the username property.
     *
     * @return possible object is {@link String }
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the rechargeType property.
     *
     * @return possible object is {@link String }
     */
    public String getRechargeType() {
        return rechargeType;
    }

    /**
     * Sets the value of the rechargeType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRechargeType(String value) {
        this.rechargeType = value;
    }

}
