package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Return signature template with given templateId.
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
 *         <element name="signatureTemplateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="includeCoins" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "signatureTemplateId",
    "includeCoins"
})
@XmlRootElement(name = "GetSignatureTemplate")
public class GetSignatureTemplate {

    // The order securityHeader, signatureTemplateId, includeCoins fixes the element order on the
    // wire. The first two are required and includeCoins is optional.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String signatureTemplateId;
    // Optional tri-state: null omits the element, while true or false is written explicitly.
    @XmlElement(namespace = "")
    protected Boolean includeCoins;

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
     * Ruft den Wert der signatureTemplateId-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureTemplateId() {
        return signatureTemplateId;
    }

    /**
     * Legt den Wert der signatureTemplateId-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureTemplateId(String value) {
        this.signatureTemplateId = value;
    }

    /**
     * Ruft den Wert der includeCoins-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIncludeCoins() {
        return includeCoins;
    }

    /**
     * Legt den Wert der includeCoins-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeCoins(Boolean value) {
        this.includeCoins = value;
    }

    // A get-prefixed alias of isIncludeCoins that returns null when unset. JavaBeans introspection
    // treats the is-prefix as a getter only for primitive boolean, so this is the accessor bean
    // tools find for the Boolean.
    public Boolean getIncludeCoins() {
        return isIncludeCoins();
    }

}
