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
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="accessTokenGrant" type="{https://www.sign-me.de/api/v2/types}AccessTokenGrant"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accessTokenGrant"
})
@XmlRootElement(name = "LoginResponse")
public class LoginResponse {

    // Anonymous root element with a single unqualified, required child. Without schema validation,
    // a response lacking it unmarshals with this field null, so callers should check before use.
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
