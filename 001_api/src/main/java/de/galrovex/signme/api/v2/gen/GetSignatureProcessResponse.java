package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Return status of an signature process.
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
 *         <element name="signatureProcess" type="{https://www.sign-me.de/api/v2/types}SignatureProcess"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signatureProcess"
})
@XmlRootElement(name = "GetSignatureProcessResponse")
public class GetSignatureProcessResponse {

    // The only child element, required and unqualified. A new instance holds null until
    // setSignatureProcess is called, and nothing here enforces the required flag.
    @XmlElement(namespace = "", required = true)
    protected SignatureProcess signatureProcess;

    /**
     * Ruft den Wert der signatureProcess-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link SignatureProcess }
     *
     */
    public SignatureProcess getSignatureProcess() {
        return signatureProcess;
    }

    /**
     * Legt den Wert der signatureProcess-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureProcess }
     *
     */
    public void setSignatureProcess(SignatureProcess value) {
        this.signatureProcess = value;
    }

}
