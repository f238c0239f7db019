package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Return status of an registration process.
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
 *         <element name="registrationProcess" type="{https://www.sign-me.de/api/v2/types}RegistrationProcess"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "registrationProcess"
})
@XmlRootElement(name = "GetRegistrationProcessResponse")
public class GetRegistrationProcessResponse {

    // This is the single required child, unqualified through namespace="". Nothing here rejects
    // null, so an instance that never had setRegistrationProcess called returns null from
    // getRegistrationProcess.
    @XmlElement(namespace = "", required = true)
    protected RegistrationProcess registrationProcess;

    /**
     * Ruft den Wert der registrationProcess-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link RegistrationProcess }
     *
     */
    public RegistrationProcess getRegistrationProcess() {
        return registrationProcess;
    }

    /**
     * Legt den Wert der registrationProcess-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link RegistrationProcess }
     *
     */
    public void setRegistrationProcess(RegistrationProcess value) {
        this.registrationProcess = value;
    }

}
