package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SecurityHeader complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SecurityHeader"&gt;
 * &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessToken" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="clientIpAddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityHeader", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "accessToken",
        "clientIpAddress"
})
public class SecurityHeader {

    // Both values are plain strings without format checks. clientIpAddress is not parsed or
    // validated as an address here.
    @XmlElement(required = true)
    protected String accessToken;
    // These fields are required by the schema only. Without schema validation either field can be
    // null after unmarshalling, so code reading the header must check.
    @XmlElement(required = true)
    protected String clientIpAddress;

    /**
     * Gets the value of the accessToken property.
     *
     * @return possible object is {@link String }
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Sets the value of the accessToken property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAccessToken(String value) {
        this.accessToken = value;
    }

    /**
     * Gets the value of the clientIpAddress property.
     *
     * @return possible object is {@link String }
     */
    public String getClientIpAddress() {
        return clientIpAddress;
    }

    /**
     * Sets the value of the clientIpAddress property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClientIpAddress(String value) {
        this.clientIpAddress = value;
    }

}
