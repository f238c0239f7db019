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
 *         &lt;element name="accessTokenGrant" type="AccessTokenGrant"/&gt;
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
    "accessTokenGrant"
})
@XmlRootElement(name = "AuthorizeProcessStep2Response")
public class AuthorizeProcessStep2Response {

    // Unqualified child element holding the same AccessTokenGrant type as
    // AuthorizeProcessResponse. The getter returns the stored grant, not a copy.
    @XmlElement(namespace = "", required = true)
    protected AccessTokenGrant accessTokenGrant;

    /**
     * Gets the value of the accessTokenGrant property.
     * 
     * @return
     *     possible object is
     *     {@link AccessTokenGrant }
     *     
     */
    public AccessTokenGrant getAccessTokenGrant() {
        return accessTokenGrant;
    }

    /**
     * Sets the value of the accessTokenGrant property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessTokenGrant }
     *     
     */
    public void setAccessTokenGrant(AccessTokenGrant value) {
        this.accessTokenGrant = value;
    }

}
