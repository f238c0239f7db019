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
 *         &lt;element ref="{}activationProcessId"/&gt;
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
        "activationProcessId"
})
@XmlRootElement(name = "RevokeCertificateOfTokenActivationProcess")
public class RevokeCertificateOfTokenActivationProcess {

    // Both elements are required and unqualified because of the empty namespace. Without schema
    // validation, either can still arrive as null.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // The process id is an opaque string here, and nothing checks its format or whether it is
    // empty.
    @XmlElement(namespace = "", required = true)
    protected String activationProcessId;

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
     * Gets the value of the activationProcessId property.
     *
     * @return possible object is {@link String }
     */
    public String getActivationProcessId() {
        return activationProcessId;
    }

    /**
     * Sets the value of the activationProcessId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setActivationProcessId(String value) {
        this.activationProcessId = value;
    }

}
