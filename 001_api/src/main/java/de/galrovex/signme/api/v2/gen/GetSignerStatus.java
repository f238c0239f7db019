package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This call allows to check whether a given user is able to sign a specified signature type.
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
 *         <element name="signatureType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="signerUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="signerIdentityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="validAtTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="minimumValidityDurationSec" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="maxActiveSignatureProcesses" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="maxFinalSignatureProcesses" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "signatureType",
    "signerUsername",
    "signerIdentityId",
    "validAtTimestamp",
    "minimumValidityDurationSec",
    "maxActiveSignatureProcesses",
    "maxFinalSignatureProcesses"
})
@XmlRootElement(name = "GetSignerStatus")
public class GetSignerStatus {

    // securityHeader and signatureType are required. The other six elements are optional and stay
    // null when absent. Their order in propOrder is the schema sequence order.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String signatureType;
    // signerUsername and signerIdentityId are both optional and independent of each other. Nothing
    // in this class requires one of them or forbids setting both.
    @XmlElement(namespace = "")
    protected String signerUsername;
    @XmlElement(namespace = "")
    protected String signerIdentityId;
    // Mapped as xs:dateTime. XMLGregorianCalendar keeps the offset the value carries, and a value
    // written without one has its timezone field undefined.
    @XmlElement(namespace = "")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validAtTimestamp;
    // xs:integer is unbounded, hence BigInteger. There is no overflow at this layer, so a value
    // above Long.MAX_VALUE still round-trips, and nothing here rejects zero or negative numbers.
    @XmlElement(namespace = "")
    protected BigInteger minimumValidityDurationSec;
    // Same unbounded type as above. null means the element is omitted, which differs from an
    // explicit zero.
    @XmlElement(namespace = "")
    protected BigInteger maxActiveSignatureProcesses;
    @XmlElement(namespace = "")
    protected BigInteger maxFinalSignatureProcesses;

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
     * Ruft den Wert der signatureType-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureType() {
        return signatureType;
    }

    /**
     * Legt den Wert der signatureType-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureType(String value) {
        this.signatureType = value;
    }

    /**
     * Ruft den Wert der signerUsername-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignerUsername() {
        return signerUsername;
    }

    /**
     * Legt den Wert der signerUsername-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignerUsername(String value) {
        this.signerUsername = value;
    }

    /**
     * Ruft den Wert der signerIdentityId-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignerIdentityId() {
        return signerIdentityId;
    }

    /**
     * Legt den Wert der signerIdentityId-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignerIdentityId(String value) {
        this.signerIdentityId = value;
    }

    /**
     * Ruft den Wert der validAtTimestamp-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getValidAtTimestamp() {
        return validAtTimestamp;
    }

    /**
     * Legt den Wert der validAtTimestamp-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setValidAtTimestamp(XMLGregorianCalendar value) {
        this.validAtTimestamp = value;
    }

    /**
     * Ruft den Wert der minimumValidityDurationSec-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMinimumValidityDurationSec() {
        return minimumValidityDurationSec;
    }

    /**
     * Legt den Wert der minimumValidityDurationSec-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMinimumValidityDurationSec(BigInteger value) {
        this.minimumValidityDurationSec = value;
    }

    /**
     * Ruft den Wert der maxActiveSignatureProcesses-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMaxActiveSignatureProcesses() {
        return maxActiveSignatureProcesses;
    }

    /**
     * Legt den Wert der maxActiveSignatureProcesses-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMaxActiveSignatureProcesses(BigInteger value) {
        this.maxActiveSignatureProcesses = value;
    }

    /**
     * Ruft den Wert der maxFinalSignatureProcesses-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMaxFinalSignatureProcesses() {
        return maxFinalSignatureProcesses;
    }

    /**
     * Legt den Wert der maxFinalSignatureProcesses-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMaxFinalSignatureProcesses(BigInteger value) {
        this.maxFinalSignatureProcesses = value;
    }

}
