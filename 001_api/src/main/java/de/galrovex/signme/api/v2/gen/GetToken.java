package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Return a indication of a token with given tokenId.
 *
 * <p>Java-Klasse für anonymous complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 *
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="securityHeader" type="{https://www.sign-me.de/api/v2/types}SecurityHeader"/>
 *         <element name="tokenId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="includeSubjectCertificateIfAny" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         <element name="includeActivationProcessIfAny" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "tokenId",
    "includeSubjectCertificateIfAny",
    "includeActivationProcessIfAny"
})
@XmlRootElement(name = "GetToken")
public class GetToken {

    // The order securityHeader, tokenId, includeSubjectCertificateIfAny,
    // includeActivationProcessIfAny fixes the element order on the wire. Only the first two are
    // required.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String tokenId;
    // This is a Boolean wrapper despite defaultValue false, and it has no initializer. A new
    // instance therefore holds null, not false, and unboxing it throws NullPointerException.
    @XmlElement(namespace = "", defaultValue = "false")
    protected Boolean includeSubjectCertificateIfAny;
    @XmlElement(namespace = "", defaultValue = "false")
    protected Boolean includeActivationProcessIfAny;

    /**
     * Ruft den Wert der securityHeader-Eigenschaft ab.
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
     * Legt den Wert der securityHeader-Eigenschaft fest.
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
     * Ruft den Wert der tokenId-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTokenId() {
        return tokenId;
    }

    /**
     * Legt den Wert der tokenId-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTokenId(String value) {
        this.tokenId = value;
    }

    /**
     * Ruft den Wert der includeSubjectCertificateIfAny-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIncludeSubjectCertificateIfAny() {
        return includeSubjectCertificateIfAny;
    }

    /**
     * Legt den Wert der includeSubjectCertificateIfAny-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeSubjectCertificateIfAny(Boolean value) {
        this.includeSubjectCertificateIfAny = value;
    }

    /**
     * Ruft den Wert der includeActivationProcessIfAny-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIncludeActivationProcessIfAny() {
        return includeActivationProcessIfAny;
    }

    /**
     * Legt den Wert der includeActivationProcessIfAny-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeActivationProcessIfAny(Boolean value) {
        this.includeActivationProcessIfAny = value;
    }

    // These get-prefixed aliases return the same Boolean as the is-methods, null included.
    // JavaBeans introspection accepts the is-prefix only for primitive boolean, so these are the
    // getters bean tools see.
    public Boolean getIncludeActivationProcessIfAny() {
        return isIncludeActivationProcessIfAny();
    }

    public Boolean getIncludeSubjectCertificateIfAny() {
        return isIncludeSubjectCertificateIfAny();
    }

}
