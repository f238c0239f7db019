package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Returns the version and date of the sign-me api endpoint you are using.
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
 *         <element ref="{https://www.sign-me.de/api/v2/types}versionAndDate"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "versionAndDate"
})
@XmlRootElement(name = "GetVersionResponse", namespace = "https://www.sign-me.de/api/v2/types")
public class GetVersionResponse {

    // Qualified in the types namespace, like the root element, because the schema refers to the
    // global versionAndDate element rather than declaring a local one. It is required, but nothing
    // here rejects null.
    @XmlElement(namespace = "https://www.sign-me.de/api/v2/types", required = true)
    protected VersionAndDate versionAndDate;

    /**
     * Ruft den Wert der versionAndDate-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link VersionAndDate }
     *
     */
    public VersionAndDate getVersionAndDate() {
        return versionAndDate;
    }

    /**
     * Legt den Wert der versionAndDate-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link VersionAndDate }
     *
     */
    public void setVersionAndDate(VersionAndDate value) {
        this.versionAndDate = value;
    }

}
