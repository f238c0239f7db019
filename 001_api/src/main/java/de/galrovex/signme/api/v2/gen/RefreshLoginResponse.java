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
 *         &lt;element ref="{}accessTokenGrant"/&gt;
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
        "accessTokenGrant"
})
@XmlRootElement(name = "RefreshLoginResponse")
public class RefreshLoginResponse {

    // The grant is the whole response body and is required. With schema validation off, an absent
    // element leaves this field null, so callers must check it before use.
    @XmlElement(namespace = "", required = true)
    protected AccessTokenGrant accessTokenGrant;

    /**
     * Gets the value of the accessTokenGrant property.
     *
     * @return possible object is {@link AccessTokenGrant }
     */
    public AccessTokenGrant getAccessTokenGrant() {
        return accessTokenGrant;
    }

    /**
     * Sets the value of the accessTokenGrant property.
     *
     * @param value allowed object is {@link AccessTokenGrant }
     */
    public void setAccessTokenGrant(AccessTokenGrant value) {
        this.accessTokenGrant = value;
    }

}
