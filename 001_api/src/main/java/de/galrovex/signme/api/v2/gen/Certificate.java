package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Certificate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Certificate"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="certificateId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="subjectDN" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="issuerDN" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="serialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="notValidBefore" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="notValidAfter" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="issuerCertificateId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="certificate" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/&gt;
 *         &lt;element name="ocspResponse" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="ocspResponseProducedAt" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="x509CRL" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Certificate", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "certificateId",
    "subjectDN",
    "issuerDN",
    "serialNumber",
    "notValidBefore",
    "notValidAfter",
    "issuerCertificateId",
    "certificate",
    "ocspResponse",
    "ocspResponseProducedAt",
    "x509CRL"
})
public class Certificate {

    // Required in the schema, as are subjectDN, issuerDN, serialNumber, both validity dates and
    // certificate. Nothing in this class checks that they are set.
    @XmlElement(required = true)
    protected String certificateId;
    @XmlElement(required = true)
    protected String subjectDN;
    @XmlElement(required = true)
    protected String issuerDN;
    // Held as text. No numeric parsing or leading-zero handling happens here.
    @XmlElement(required = true)
    protected String serialNumber;
    // Bound as xs:dateTime. An XMLGregorianCalendar may have no time zone set, so convert it with
    // care before comparing instants.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar notValidBefore;
    // This class does not check that this date lies after notValidBefore.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar notValidAfter;
    // Optional; null when absent, and then no element is written.
    protected String issuerCertificateId;
    // Base64 in the XML, raw bytes here. The getter and setter share the array with the caller, so
    // changing it afterwards changes this object.
    @XmlElement(required = true)
    protected byte[] certificate;
    // Optional; null leaves the element out. An empty array is not null and still produces an
    // element.
    protected byte[] ocspResponse;
    // Optional dateTime, set independently of ocspResponse, so either one may be present without
    // the other.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar ocspResponseProducedAt;
    // Optional like ocspResponse; null leaves it out, and the array is kept by reference.
    protected byte[] x509CRL;

    /**
     * Gets the value of the certificateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificateId() {
        return certificateId;
    }

    /**
     * Sets the value of the certificateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificateId(String value) {
        this.certificateId = value;
    }

    /**
     * Gets the value of the subjectDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubjectDN() {
        return subjectDN;
    }

    /**
     * Sets the value of the subjectDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubjectDN(String value) {
        this.subjectDN = value;
    }

    /**
     * Gets the value of the issuerDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuerDN() {
        return issuerDN;
    }

    /**
     * Sets the value of the issuerDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuerDN(String value) {
        this.issuerDN = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the notValidBefore property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getNotValidBefore() {
        return notValidBefore;
    }

    /**
     * Sets the value of the notValidBefore property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setNotValidBefore(XMLGregorianCalendar value) {
        this.notValidBefore = value;
    }

    /**
     * Gets the value of the notValidAfter property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getNotValidAfter() {
        return notValidAfter;
    }

    /**
     * Sets the value of the notValidAfter property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setNotValidAfter(XMLGregorianCalendar value) {
        this.notValidAfter = value;
    }

    /**
     * Gets the value of the issuerCertificateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuerCertificateId() {
        return issuerCertificateId;
    }

    /**
     * Sets the value of the issuerCertificateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuerCertificateId(String value) {
        this.issuerCertificateId = value;
    }

    /**
     * Gets the value of the certificate property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCertificate() {
        // Returns the stored array itself, not a copy.
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCertificate(byte[] value) {
        // Stores the caller's array without copying it.
        this.certificate = value;
    }

    /**
     * Gets the value of the ocspResponse property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getOcspResponse() {
        return ocspResponse;
    }

    /**
     * Sets the value of the ocspResponse property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setOcspResponse(byte[] value) {
        this.ocspResponse = value;
    }

    /**
     * Gets the value of the ocspResponseProducedAt property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOcspResponseProducedAt() {
        return ocspResponseProducedAt;
    }

    /**
     * Sets the value of the ocspResponseProducedAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOcspResponseProducedAt(XMLGregorianCalendar value) {
        this.ocspResponseProducedAt = value;
    }

    /**
     * Gets the value of the x509CRL property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getX509CRL() {
        return x509CRL;
    }

    /**
     * Sets the value of the x509CRL property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setX509CRL(byte[] value) {
        this.x509CRL = value;
    }

}
