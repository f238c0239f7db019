package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SignatureProcess complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <complexType name="SignatureProcess">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="signatureProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="signatureProcessURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         <element name="externalProcessId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="organizationId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="signerIdentityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="certificate" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         <element name="certificateV2" type="{https://www.sign-me.de/api/v2/types}Certificate" minOccurs="0"/>
 *         <element name="timestampCertificate" type="{https://www.sign-me.de/api/v2/types}Certificate" minOccurs="0"/>
 *         <element name="ocspCertificate" type="{https://www.sign-me.de/api/v2/types}Certificate" minOccurs="0"/>
 *         <element name="redirectURLs" type="{https://www.sign-me.de/api/v2/types}RedirectURLs" minOccurs="0"/>
 *         <element name="suppressFinalDialog" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="createdTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="signerRequestedContentBeforeSigningTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="signaturePerformedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="signatureValidatedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="signatureProcessUsableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="signatureProcessRetrievableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="itemsAndTheirProcessingResults" type="{https://www.sign-me.de/api/v2/types}ItemProcessingResult" maxOccurs="unbounded"/>
 *         <element name="signatureTemplateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="signatureParameters" type="{https://www.sign-me.de/api/v2/types}SignatureParameters" minOccurs="0"/>
 *         <element name="lastError" type="{https://www.sign-me.de/api/v2/types}ErrorInfo" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureProcess", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "signatureProcessId",
    "signatureProcessURL",
    "externalProcessId",
    "organizationId",
    "signerIdentityId",
    "certificate",
    "certificateV2",
    "timestampCertificate",
    "ocspCertificate",
    "redirectURLs",
    "suppressFinalDialog",
    "createdTimestamp",
    "signerRequestedContentBeforeSigningTimestamp",
    "signaturePerformedTimestamp",
    "signatureValidatedTimestamp",
    "signatureProcessUsableEndTimestamp",
    "signatureProcessRetrievableEndTimestamp",
    "itemsAndTheirProcessingResults",
    "signatureTemplateId",
    "signatureParameters",
    "lastError"
})
public class SignatureProcess {

    // required = true marks the element as mandatory in the generated schema. The annotation alone
    // does not reject a null value when marshalling without schema validation.
    @XmlElement(required = true)
    protected String signatureProcessId;
    // xs:anyURI is mapped to a plain String, so the setter does no URI syntax checking.
    @XmlSchemaType(name = "anyURI")
    protected String signatureProcessURL;
    protected String externalProcessId;
    @XmlElement(required = true)
    protected String organizationId;
    protected String signerIdentityId;
    // The legacy certificate is held as raw bytes, while certificateV2 uses the structured
    // Certificate type. Both are optional, so either or both may be null.
    protected byte[] certificate;
    protected Certificate certificateV2;
    protected Certificate timestampCertificate;
    protected Certificate ocspCertificate;
    protected RedirectURLs redirectURLs;
    protected Boolean suppressFinalDialog;
    // An XMLGregorianCalendar may leave its timezone undefined. compare can then return
    // DatatypeConstants.INDETERMINATE, so no timestamp ordering can be assumed.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar signerRequestedContentBeforeSigningTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar signaturePerformedTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar signatureValidatedTimestamp;
    // Unlike the four timestamps above, both end timestamps are mandatory elements of the schema.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar signatureProcessUsableEndTimestamp;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar signatureProcessRetrievableEndTimestamp;
    // The schema gives maxOccurs="unbounded" with no minOccurs, so at least one item is expected.
    // This field stays null until the getter runs or unmarshalling fills it.
    @XmlElement(required = true)
    protected List<ItemProcessingResult> itemsAndTheirProcessingResults;
    @XmlElement(required = true)
    protected String signatureTemplateId;
    // SignatureParameters is the same type that SignatureTemplate carries. It is optional here and
    // may be null.
    protected SignatureParameters signatureParameters;
    // This is null unless the service reports an error for the process.
    protected ErrorInfo lastError;

    /**
     * Gets the value of the signatureProcessId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureProcessId() {
        return signatureProcessId;
    }

    /**
     * Sets the value of the signatureProcessId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureProcessId(String value) {
        this.signatureProcessId = value;
    }

    /**
     * Gets the value of the signatureProcessURL property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureProcessURL() {
        return signatureProcessURL;
    }

    /**
     * Sets the value of the signatureProcessURL property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureProcessURL(String value) {
        this.signatureProcessURL = value;
    }

    /**
     * Gets the value of the externalProcessId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExternalProcessId() {
        return externalProcessId;
    }

    /**
     * Sets the value of the externalProcessId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExternalProcessId(String value) {
        this.externalProcessId = value;
    }

    /**
     * Gets the value of the organizationId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Sets the value of the organizationId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOrganizationId(String value) {
        this.organizationId = value;
    }

    /**
     * Gets the value of the signerIdentityId property.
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
     * Sets the value of the signerIdentityId property.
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
     * Gets the value of the certificate property.
     *
     * @return
     *     possible object is
     *     byte[]
     *
     */
    public byte[] getCertificate() {
        // This returns the stored array itself, so changes by the caller reach this object.
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     *
     */
    public void setCertificate(byte[] value) {
        this.certificate = value;
    }

    /**
     * Gets the value of the certificateV2 property.
     *
     * @return
     *     possible object is
     *     {@link Certificate }
     *
     */
    public Certificate getCertificateV2() {
        return certificateV2;
    }

    /**
     * Sets the value of the certificateV2 property.
     *
     * @param value
     *     allowed object is
     *     {@link Certificate }
     *
     */
    public void setCertificateV2(Certificate value) {
        this.certificateV2 = value;
    }

    /**
     * Gets the value of the timestampCertificate property.
     *
     * @return
     *     possible object is
     *     {@link Certificate }
     *
     */
    public Certificate getTimestampCertificate() {
        return timestampCertificate;
    }

    /**
     * Sets the value of the timestampCertificate property.
     *
     * @param value
     *     allowed object is
     *     {@link Certificate }
     *
     */
    public void setTimestampCertificate(Certificate value) {
        this.timestampCertificate = value;
    }

    /**
     * Gets the value of the ocspCertificate property.
     *
     * @return
     *     possible object is
     *     {@link Certificate }
     *
     */
    public Certificate getOcspCertificate() {
        return ocspCertificate;
    }

    /**
     * Sets the value of the ocspCertificate property.
     *
     * @param value
     *     allowed object is
     *     {@link Certificate }
     *
     */
    public void setOcspCertificate(Certificate value) {
        this.ocspCertificate = value;
    }

    /**
     * Gets the value of the redirectURLs property.
     *
     * @return
     *     possible object is
     *     {@link RedirectURLs }
     *
     */
    public RedirectURLs getRedirectURLs() {
        return redirectURLs;
    }

    /**
     * Sets the value of the redirectURLs property.
     *
     * @param value
     *     allowed object is
     *     {@link RedirectURLs }
     *
     */
    public void setRedirectURLs(RedirectURLs value) {
        this.redirectURLs = value;
    }

    /**
     * Gets the value of the suppressFinalDialog property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSuppressFinalDialog() {
        // This returns null when the element was absent. Unboxing it unchecked throws
        // NullPointerException.
        return suppressFinalDialog;
    }

    /**
     * Sets the value of the suppressFinalDialog property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSuppressFinalDialog(Boolean value) {
        this.suppressFinalDialog = value;
    }

    /**
     * Gets the value of the createdTimestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * Sets the value of the createdTimestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setCreatedTimestamp(XMLGregorianCalendar value) {
        this.createdTimestamp = value;
    }

    /**
     * Gets the value of the signerRequestedContentBeforeSigningTimestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getSignerRequestedContentBeforeSigningTimestamp() {
        return signerRequestedContentBeforeSigningTimestamp;
    }

    /**
     * Sets the value of the signerRequestedContentBeforeSigningTimestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setSignerRequestedContentBeforeSigningTimestamp(XMLGregorianCalendar value) {
        this.signerRequestedContentBeforeSigningTimestamp = value;
    }

    /**
     * Gets the value of the signaturePerformedTimestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getSignaturePerformedTimestamp() {
        return signaturePerformedTimestamp;
    }

    /**
     * Sets the value of the signaturePerformedTimestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setSignaturePerformedTimestamp(XMLGregorianCalendar value) {
        this.signaturePerformedTimestamp = value;
    }

    /**
     * Gets the value of the signatureValidatedTimestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getSignatureValidatedTimestamp() {
        return signatureValidatedTimestamp;
    }

    /**
     * Sets the value of the signatureValidatedTimestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setSignatureValidatedTimestamp(XMLGregorianCalendar value) {
        this.signatureValidatedTimestamp = value;
    }

    /**
     * Gets the value of the signatureProcessUsableEndTimestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getSignatureProcessUsableEndTimestamp() {
        return signatureProcessUsableEndTimestamp;
    }

    /**
     * Sets the value of the signatureProcessUsableEndTimestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setSignatureProcessUsableEndTimestamp(XMLGregorianCalendar value) {
        this.signatureProcessUsableEndTimestamp = value;
    }

    /**
     * Gets the value of the signatureProcessRetrievableEndTimestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getSignatureProcessRetrievableEndTimestamp() {
        return signatureProcessRetrievableEndTimestamp;
    }

    /**
     * Sets the value of the signatureProcessRetrievableEndTimestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setSignatureProcessRetrievableEndTimestamp(XMLGregorianCalendar value) {
        this.signatureProcessRetrievableEndTimestamp = value;
    }

    /**
     * Gets the value of the itemsAndTheirProcessingResults property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itemsAndTheirProcessingResults property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getItemsAndTheirProcessingResults().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ItemProcessingResult }
     *
     *
     */
    public List<ItemProcessingResult> getItemsAndTheirProcessingResults() {
        // Lazy creation guarantees the getter never returns null. It also means that a mere read
        // leaves an empty list in place of null.
        if (itemsAndTheirProcessingResults == null) {
            itemsAndTheirProcessingResults = new ArrayList<ItemProcessingResult>();
        }
        // The caller receives the live list, which is the only way to add items because there is
        // no setter. Nothing here checks items for null or duplicates.
        return this.itemsAndTheirProcessingResults;
    }

    /**
     * Gets the value of the signatureTemplateId property.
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
     * Sets the value of the signatureTemplateId property.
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
     * Gets the value of the signatureParameters property.
     *
     * @return
     *     possible object is
     *     {@link SignatureParameters }
     *
     */
    public SignatureParameters getSignatureParameters() {
        return signatureParameters;
    }

    /**
     * Sets the value of the signatureParameters property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureParameters }
     *
     */
    public void setSignatureParameters(SignatureParameters value) {
        this.signatureParameters = value;
    }

    /**
     * Gets the value of the lastError property.
     *
     * @return
     *     possible object is
     *     {@link ErrorInfo }
     *
     */
    public ErrorInfo getLastError() {
        return lastError;
    }

    /**
     * Sets the value of the lastError property.
     *
     * @param value
     *     allowed object is
     *     {@link ErrorInfo }
     *
     */
    public void setLastError(ErrorInfo value) {
        this.lastError = value;
    }
	// A get-prefixed alias of isSuppressFinalDialog for bean tools, because the property is a
	// Boolean wrapper. It has the same null behavior.
	public Boolean getSuppressFinalDialog() {
		return this.isSuppressFinalDialog();
	}

}
