package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Token activation process structure.
 * 
 * <p>Java class for TokenActivationProcess complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TokenActivationProcess">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="activationProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="dTrustAntragsID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="activationProcessURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         <element name="organizationId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="requesterIdentityId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="redirectURLs" type="{https://www.sign-me.de/api/v2/types}RedirectURLs" minOccurs="0"/>
 *         <element name="createdTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="activatedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="certificatePublishedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="certificateRevokedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="revokeReason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reservationEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="activationProcessRetrievableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="activationState" type="{https://www.sign-me.de/api/v2/types}ActivationState"/>
 *         <element name="certificateId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="tokenId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="certificateTemplateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TokenActivationProcess", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "activationProcessId",
    "dTrustAntragsID",
    "activationProcessURL",
    "organizationId",
    "requesterIdentityId",
    "redirectURLs",
    "createdTimestamp",
    "activatedTimestamp",
    "certificatePublishedTimestamp",
    "certificateRevokedTimestamp",
    "revokeReason",
    "reservationEndTimestamp",
    "activationProcessRetrievableEndTimestamp",
    "activationState",
    "certificateId",
    "tokenId",
    "certificateTemplateId"
})
public class TokenActivationProcess {

    // Required element; there is no null check on set. With field access, element names come from
    // the field names.
    @XmlElement(required = true)
    protected String activationProcessId;
    // The element name is the field name exactly as written, dTrustAntragsID. The accessors
    // capitalise its first letter, so field and accessor names differ in case. Renaming the field
    // changes the element name and must be mirrored in propOrder.
    @XmlElement(required = true)
    protected String dTrustAntragsID;
    // anyURI is held as a plain String. It is not parsed or checked here.
    @XmlSchemaType(name = "anyURI")
    protected String activationProcessURL;
    // organizationId and requesterIdentityId are both required, and neither is checked on set.
    @XmlElement(required = true)
    protected String organizationId;
    @XmlElement(required = true)
    protected String requesterIdentityId;
    // Optional nested structure, held and returned by reference.
    protected RedirectURLs redirectURLs;
    // The four lifecycle timestamps are optional: null means the element was absent, and a null
    // field is omitted on output. An xs:dateTime may lack a timezone. XMLGregorianCalendar.compare
    // returns DatatypeConstants.INDETERMINATE when the order cannot be decided, so check for that
    // before ordering events.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar activatedTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar certificatePublishedTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar certificateRevokedTimestamp;
    // Optional free text that is stored as given.
    protected String revokeReason;
    // Unlike the lifecycle timestamps, this one and the next are required. Each is a mutable
    // XMLGregorianCalendar that the getter returns by reference.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar reservationEndTimestamp;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar activationProcessRetrievableEndTimestamp;
    // Required enum, written as the text of its constant name.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ActivationState activationState;
    // certificateId and tokenId are plain optional string references. Nothing here resolves them
    // to Certificate or Token objects.
    protected String certificateId;
    protected String tokenId;
    // Required element, stored exactly as given.
    @XmlElement(required = true)
    protected String certificateTemplateId;

    /**
     * Gets the value of the activationProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivationProcessId() {
        return activationProcessId;
    }

    /**
     * Sets the value of the activationProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivationProcessId(String value) {
        this.activationProcessId = value;
    }

    /**
     * Gets the value of the dTrustAntragsID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDTrustAntragsID() {
        return dTrustAntragsID;
    }

    /**
     * Sets the value of the dTrustAntragsID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDTrustAntragsID(String value) {
        this.dTrustAntragsID = value;
    }

    /**
     * Gets the value of the activationProcessURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivationProcessURL() {
        return activationProcessURL;
    }

    /**
     * Sets the value of the activationProcessURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivationProcessURL(String value) {
        this.activationProcessURL = value;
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
     * Gets the value of the requesterIdentityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequesterIdentityId() {
        return requesterIdentityId;
    }

    /**
     * Sets the value of the requesterIdentityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequesterIdentityId(String value) {
        this.requesterIdentityId = value;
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
     * Gets the value of the activatedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getActivatedTimestamp() {
        return activatedTimestamp;
    }

    /**
     * Sets the value of the activatedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setActivatedTimestamp(XMLGregorianCalendar value) {
        this.activatedTimestamp = value;
    }

    /**
     * Gets the value of the certificatePublishedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCertificatePublishedTimestamp() {
        return certificatePublishedTimestamp;
    }

    /**
     * Sets the value of the certificatePublishedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCertificatePublishedTimestamp(XMLGregorianCalendar value) {
        this.certificatePublishedTimestamp = value;
    }

    /**
     * Gets the value of the certificateRevokedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCertificateRevokedTimestamp() {
        return certificateRevokedTimestamp;
    }

    /**
     * Sets the value of the certificateRevokedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCertificateRevokedTimestamp(XMLGregorianCalendar value) {
        this.certificateRevokedTimestamp = value;
    }

    /**
     * Gets the value of the revokeReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevokeReason() {
        return revokeReason;
    }

    /**
     * Sets the value of the revokeReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevokeReason(String value) {
        this.revokeReason = value;
    }

    /**
     * Gets the value of the reservationEndTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getReservationEndTimestamp() {
        return reservationEndTimestamp;
    }

    /**
     * Sets the value of the reservationEndTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setReservationEndTimestamp(XMLGregorianCalendar value) {
        this.reservationEndTimestamp = value;
    }

    /**
     * Gets the value of the activationProcessRetrievableEndTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getActivationProcessRetrievableEndTimestamp() {
        return activationProcessRetrievableEndTimestamp;
    }

    /**
     * Sets the value of the activationProcessRetrievableEndTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setActivationProcessRetrievableEndTimestamp(XMLGregorianCalendar value) {
        this.activationProcessRetrievableEndTimestamp = value;
    }

    /**
     * Gets the value of the activationState property.
     * 
     * @return
     *     possible object is
     *     {@link ActivationState }
     *     
     */
    public ActivationState getActivationState() {
        return activationState;
    }

    /**
     * Sets the value of the activationState property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivationState }
     *     
     */
    public void setActivationState(ActivationState value) {
        this.activationState = value;
    }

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
     * Gets the value of the tokenId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenId() {
        return tokenId;
    }

    /**
     * Sets the value of the tokenId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenId(String value) {
        this.tokenId = value;
    }

    /**
     * Gets the value of the certificateTemplateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificateTemplateId() {
        return certificateTemplateId;
    }

    /**
     * Sets the value of the certificateTemplateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificateTemplateId(String value) {
        this.certificateTemplateId = value;
    }

}
