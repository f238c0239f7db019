package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Signature template based on templateId.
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
 *         <element name="signatureTemplate" type="{https://www.sign-me.de/api/v2/types}SignatureTemplate"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signatureTemplate"
})
@XmlRootElement(name = "GetSignatureTemplateResponse")
public class GetSignatureTemplateResponse {

    // The sole required child, unqualified. The getter returns null on a new instance; required is
    // a schema constraint only, and no check here rejects a missing template.
    @XmlElement(namespace = "", required = true)
    protected SignatureTemplate signatureTemplate;

    /**
     * Ruft den Wert der signatureTemplate-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link SignatureTemplate }
     *
     */
    public SignatureTemplate getSignatureTemplate() {
        return signatureTemplate;
    }

    /**
     * Legt den Wert der signatureTemplate-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureTemplate }
     *
     */
    public void setSignatureTemplate(SignatureTemplate value) {
        this.signatureTemplate = value;
    }

}
