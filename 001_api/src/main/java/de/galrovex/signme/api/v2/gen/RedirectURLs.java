package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RedirectURLs complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RedirectURLs"&gt;
 * &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="redirectURLOnOk" type="{http://www.w3.org/2001/XMLSchema}anyURI"/&gt;
 *         &lt;element name="redirectURLOnCancel" type="{http://www.w3.org/2001/XMLSchema}anyURI"/&gt;
 *         &lt;element name="redirectURLOnFail" type="{http://www.w3.org/2001/XMLSchema}anyURI"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RedirectURLs", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "redirectURLOnOk",
        "redirectURLOnCancel",
        "redirectURLOnFail"
})
public class RedirectURLs {

    // anyURI is bound to a plain String, so no URI syntax is checked here; a malformed value is
    // stored and marshalled as given. All three are required by the schema, yet without schema
    // validation a missing one simply stays null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String redirectURLOnOk;
    // propOrder fixes the element order on the wire as ok, cancel, fail. A reordered list would
    // produce XML that no longer matches the sequence.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String redirectURLOnCancel;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String redirectURLOnFail;

    /**
     * Gets the value of the redirectURLOnOk property.
     *
     * @return possible object is {@link String }
     */
    public String getRedirectURLOnOk() {
        return redirectURLOnOk;
    }

    /**
     * Sets the value of the redirectURLOnOk property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRedirectURLOnOk(String value) {
        this.redirectURLOnOk = value;
    }

    /**
     * Gets the value of the redirectURLOnCancel property.
     *
     * @return possible object is {@link String }
     */
    public String getRedirectURLOnCancel() {
        return redirectURLOnCancel;
    }

    /**
     * Sets the value of the redirectURLOnCancel property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRedirectURLOnCancel(String value) {
        this.redirectURLOnCancel = value;
    }

    /**
     * Gets the value of the redirectURLOnFail property.
     *
     * @return possible object is {@link String }
     */
    public String getRedirectURLOnFail() {
        return redirectURLOnFail;
    }

    /**
     * Sets the value of the redirectURLOnFail property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRedirectURLOnFail(String value) {
        this.redirectURLOnFail = value;
    }

}
