package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Return status of an registration process due its identifier.
 * <br>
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
 *         <element name="registrationProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "registrationProcessId"
})
@XmlRootElement(name = "GetRegistrationProcess")
public class GetRegistrationProcess {

    // The fields follow propOrder, which fixes the element sequence: securityHeader first, then
    // registrationProcessId. Swapping them changes the XML order the schema sequence expects.
    // namespace="" leaves both child elements unqualified.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // required only shapes the schema; the setter still accepts null and nothing in this class
    // checks for it.
    @XmlElement(namespace = "", required = true)
    protected String registrationProcessId;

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
     * Ruft den Wert der registrationProcessId-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegistrationProcessId() {
        return registrationProcessId;
    }

    /**
     * Legt den Wert der registrationProcessId-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegistrationProcessId(String value) {
        this.registrationProcessId = value;
    }

}
