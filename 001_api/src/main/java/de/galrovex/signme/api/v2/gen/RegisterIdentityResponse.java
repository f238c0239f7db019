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
 *         &lt;element ref="{}identityId"/&gt;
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
        "identityId"
})
@XmlRootElement(name = "RegisterIdentityResponse")
public class RegisterIdentityResponse {

    // This is the single required result element, unqualified because of the empty namespace.
    // Without schema validation, an absent element leaves this field null instead of raising an
    // error.
    @XmlElement(namespace = "", required = true)
    protected String identityId;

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

}
