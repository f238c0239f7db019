package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Returns the status.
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
 *         <element name="signerStatus" type="{https://www.sign-me.de/api/v2/types}SignerStatus"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signerStatus"
})
@XmlRootElement(name = "GetSignerStatusResponse")
public class GetSignerStatusResponse {

    // The sole required child, unqualified through namespace="". No constructor or check sets it,
    // so getSignerStatus returns null until setSignerStatus is called.
    @XmlElement(namespace = "", required = true)
    protected SignerStatus signerStatus;

    /**
     * Ruft den Wert der signerStatus-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link SignerStatus }
     *
     */
    public SignerStatus getSignerStatus() {
        return signerStatus;
    }

    /**
     * Legt den Wert der signerStatus-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link SignerStatus }
     *
     */
    public void setSignerStatus(SignerStatus value) {
        this.signerStatus = value;
    }

}
