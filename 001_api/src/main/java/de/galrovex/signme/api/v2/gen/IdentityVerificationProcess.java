package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for IdentityVerificationProcess complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="IdentityVerificationProcess">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="identityVerificationProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="identityVerificationProcessURL" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         <element name="externalProcessId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="organizationId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="identityId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="redirectURLs" type="{https://www.sign-me.de/api/v2/types}RedirectURLs" minOccurs="0"/>
 *         <element name="externalProcessKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="externalProcessLink" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         <element name="createdTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="startedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="identificationCompletedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="chargingOrBillingCompletedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="defaultTokensCreatedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="identityVerificationProcessUsableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="identityVerificationProcessRetrievableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="identityVerificationType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="initialIdentityVerificationType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="identificationMethod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="communicationWasConfirmed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="allowLoginPreset" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="pwChangeMandatory" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="state" type="{https://www.sign-me.de/api/v2/types}IdentityVerificationState"/>
 *         <element name="statusText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="failureReason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="rechargedCoinAmount" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="sanctionListProtId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="providerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="providerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="providerWebsiteURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         <element name="restrictedSessionCodeValidUntil" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="restrictedSessionCodeValidationFailedCnt" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityVerificationProcess", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "identityVerificationProcessId",
    "identityVerificationProcessURL",
    "externalProcessId",
    "organizationId",
    "identityId",
    "redirectURLs",
    "externalProcessKey",
    "externalProcessLink",
    "createdTimestamp",
    "startedTimestamp",
    "identificationCompletedTimestamp",
    "chargingOrBillingCompletedTimestamp",
    "defaultTokensCreatedTimestamp",
    "identityVerificationProcessUsableEndTimestamp",
    "identityVerificationProcessRetrievableEndTimestamp",
    "identityVerificationType",
    "initialIdentityVerificationType",
    "identificationMethod",
    "communicationWasConfirmed",
    "allowLoginPreset",
    "pwChangeMandatory",
    "state",
    "statusText",
    "failureReason",
    "rechargedCoinAmount",
    "sanctionListProtId",
    "providerId",
    "providerName",
    "providerWebsiteURL",
    "restrictedSessionCodeValidUntil",
    "restrictedSessionCodeValidationFailedCnt"
})
public class IdentityVerificationProcess {

    // All fields are bound directly by JAXB because of FIELD access, so setters run no logic
    // during unmarshalling. Every field name must also appear in propOrder, which fixes the order
    // of elements on output. required = true only shapes the schema: unless a Schema is set on the
    // unmarshaller, a document without this element still leaves the field null.
    @XmlElement(required = true)
    protected String identityVerificationProcessId;
    // Kept as a String although the schema type is anyURI. The annotation only names the schema
    // type, so no URI syntax check happens when reading or writing.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String identityVerificationProcessURL;
    // Optional (minOccurs 0), so this is null when the element is absent. A null value is left out
    // when marshalling.
    protected String externalProcessId;
    @XmlElement(required = true)
    protected String organizationId;
    @XmlElement(required = true)
    protected String identityId;
    // Nested complex type. It is null when the document carries no redirectURLs element.
    protected RedirectURLs redirectURLs;
    protected String externalProcessKey;
    // anyURI held as a plain String, like the process URL above. The value is passed through
    // unchecked.
    @XmlSchemaType(name = "anyURI")
    protected String externalProcessLink;
    // XMLGregorianCalendar keeps the lexical dateTime fields, including whether a timezone was
    // given. Comparing a value with a timezone to one without can therefore return INDETERMINATE
    // rather than an order.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTimestamp;
    // Optional timestamp: null when the element is absent, which is not the same as an epoch or
    // default time.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startedTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar identificationCompletedTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar chargingOrBillingCompletedTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar defaultTokensCreatedTimestamp;
    // Unlike the timestamps before it, this one is required in the schema. Without schema
    // validation it can still arrive as null, and setting it to null makes marshalling omit a
    // schema-required element.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar identityVerificationProcessUsableEndTimestamp;
    // Required like the usable-end timestamp above. The two are separate elements, and nothing in
    // this class ties their values to each other.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar identityVerificationProcessRetrievableEndTimestamp;
    // Free-form String, not an enum, so any text is accepted here without a value check.
    protected String identityVerificationType;
    protected String initialIdentityVerificationType;
    protected String identificationMethod;
    // The Boolean wrapper, not boolean, lets an absent element read as null instead of false.
    // Unboxing it directly throws a NullPointerException when the element was missing.
    protected Boolean communicationWasConfirmed;
    protected Boolean allowLoginPreset;
    protected Boolean pwChangeMandatory;
    // The enum is written as its constant name under xs:string. Only names declared in
    // IdentityVerificationState are valid values for this element.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected IdentityVerificationState state;
    // Required free-text element. Like other required fields it is enforced only by schema
    // validation, not by this class.
    @XmlElement(required = true)
    protected String statusText;
    protected String failureReason;
    // xs:integer has no upper bound, hence BigInteger rather than int or long. It is null when the
    // element is absent.
    protected BigInteger rechargedCoinAmount;
    // xs:long maps to the Long wrapper, so an absent element (null) stays distinct from 0.
    protected Long sanctionListProtId;
    protected String providerId;
    protected String providerName;
    // anyURI kept as an unchecked String.
    @XmlSchemaType(name = "anyURI")
    protected String providerWebsiteURL;
    // Optional dateTime; null when the element is absent. Like the other timestamps, it keeps
    // whatever timezone form the document used.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar restrictedSessionCodeValidUntil;
    // Unbounded xs:integer as BigInteger. Null when absent, which a caller must not treat as a
    // count of zero.
    protected BigInteger restrictedSessionCodeValidationFailedCnt;

    /**
     * Gets the value of the identityVerificationProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityVerificationProcessId() {
        return identityVerificationProcessId;
    }

    /**
     * Sets the value of the identityVerificationProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityVerificationProcessId(String value) {
        this.identityVerificationProcessId = value;
    }

    /**
     * Gets the value of the identityVerificationProcessURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityVerificationProcessURL() {
        return identityVerificationProcessURL;
    }

    /**
     * Sets the value of the identityVerificationProcessURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityVerificationProcessURL(String value) {
        this.identityVerificationProcessURL = value;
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
     * Gets the value of the identityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityId() {
        return identityId;
    }

    /**
     * Sets the value of the identityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityId(String value) {
        this.identityId = value;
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
     * Gets the value of the externalProcessKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalProcessKey() {
        return externalProcessKey;
    }

    /**
     * Sets the value of the externalProcessKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalProcessKey(String value) {
        this.externalProcessKey = value;
    }

    /**
     * Gets the value of the externalProcessLink property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalProcessLink() {
        return externalProcessLink;
    }

    /**
     * Sets the value of the externalProcessLink property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalProcessLink(String value) {
        this.externalProcessLink = value;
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
     * Gets the value of the startedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartedTimestamp() {
        return startedTimestamp;
    }

    /**
     * Sets the value of the startedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartedTimestamp(XMLGregorianCalendar value) {
        this.startedTimestamp = value;
    }

    /**
     * Gets the value of the identificationCompletedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getIdentificationCompletedTimestamp() {
        return identificationCompletedTimestamp;
    }

    /**
     * Sets the value of the identificationCompletedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setIdentificationCompletedTimestamp(XMLGregorianCalendar value) {
        this.identificationCompletedTimestamp = value;
    }

    /**
     * Gets the value of the chargingOrBillingCompletedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getChargingOrBillingCompletedTimestamp() {
        return chargingOrBillingCompletedTimestamp;
    }

    /**
     * Sets the value of the chargingOrBillingCompletedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setChargingOrBillingCompletedTimestamp(XMLGregorianCalendar value) {
        this.chargingOrBillingCompletedTimestamp = value;
    }

    /**
     * Gets the value of the defaultTokensCreatedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDefaultTokensCreatedTimestamp() {
        return defaultTokensCreatedTimestamp;
    }

    /**
     * Sets the value of the defaultTokensCreatedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDefaultTokensCreatedTimestamp(XMLGregorianCalendar value) {
        this.defaultTokensCreatedTimestamp = value;
    }

    /**
     * Gets the value of the identityVerificationProcessUsableEndTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getIdentityVerificationProcessUsableEndTimestamp() {
        return identityVerificationProcessUsableEndTimestamp;
    }

    /**
     * Sets the value of the identityVerificationProcessUsableEndTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setIdentityVerificationProcessUsableEndTimestamp(XMLGregorianCalendar value) {
        this.identityVerificationProcessUsableEndTimestamp = value;
    }

    /**
     * Gets the value of the identityVerificationProcessRetrievableEndTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getIdentityVerificationProcessRetrievableEndTimestamp() {
        return identityVerificationProcessRetrievableEndTimestamp;
    }

    /**
     * Sets the value of the identityVerificationProcessRetrievableEndTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setIdentityVerificationProcessRetrievableEndTimestamp(XMLGregorianCalendar value) {
        this.identityVerificationProcessRetrievableEndTimestamp = value;
    }

    /**
     * Gets the value of the identityVerificationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentityVerificationType() {
        return identityVerificationType;
    }

    /**
     * Sets the value of the identityVerificationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentityVerificationType(String value) {
        this.identityVerificationType = value;
    }

    /**
     * Gets the value of the initialIdentityVerificationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitialIdentityVerificationType() {
        return initialIdentityVerificationType;
    }

    /**
     * Sets the value of the initialIdentityVerificationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitialIdentityVerificationType(String value) {
        this.initialIdentityVerificationType = value;
    }

    /**
     * Gets the value of the identificationMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificationMethod() {
        return identificationMethod;
    }

    /**
     * Sets the value of the identificationMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificationMethod(String value) {
        this.identificationMethod = value;
    }

    /**
     * Gets the value of the communicationWasConfirmed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCommunicationWasConfirmed() {
        // Uses the is prefix even though the type is the Boolean wrapper. JavaBeans introspection
        // accepts is-getters only for primitive boolean, which is why the get-prefixed twin near
        // the end of the class exists.
        return communicationWasConfirmed;
    }

    /**
     * Sets the value of the communicationWasConfirmed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCommunicationWasConfirmed(Boolean value) {
        this.communicationWasConfirmed = value;
    }

    /**
     * Gets the value of the allowLoginPreset property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowLoginPreset() {
        return allowLoginPreset;
    }

    /**
     * Sets the value of the allowLoginPreset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowLoginPreset(Boolean value) {
        this.allowLoginPreset = value;
    }

    /**
     * Gets the value of the pwChangeMandatory property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPwChangeMandatory() {
        return pwChangeMandatory;
    }

    /**
     * Sets the value of the pwChangeMandatory property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPwChangeMandatory(Boolean value) {
        this.pwChangeMandatory = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link IdentityVerificationState }
     *     
     */
    public IdentityVerificationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityVerificationState }
     *     
     */
    public void setState(IdentityVerificationState value) {
        this.state = value;
    }

    /**
     * Gets the value of the statusText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusText() {
        return statusText;
    }

    /**
     * Sets the value of the statusText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusText(String value) {
        this.statusText = value;
    }

    /**
     * Gets the value of the failureReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Sets the value of the failureReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailureReason(String value) {
        this.failureReason = value;
    }

    /**
     * Gets the value of the rechargedCoinAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRechargedCoinAmount() {
        return rechargedCoinAmount;
    }

    /**
     * Sets the value of the rechargedCoinAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRechargedCoinAmount(BigInteger value) {
        this.rechargedCoinAmount = value;
    }

    /**
     * Gets the value of the sanctionListProtId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSanctionListProtId() {
        return sanctionListProtId;
    }

    /**
     * Sets the value of the sanctionListProtId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSanctionListProtId(Long value) {
        this.sanctionListProtId = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the providerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderName() {
        return providerName;
    }

    /**
     * Sets the value of the providerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderName(String value) {
        this.providerName = value;
    }

    /**
     * Gets the value of the providerWebsiteURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderWebsiteURL() {
        return providerWebsiteURL;
    }

    /**
     * Sets the value of the providerWebsiteURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderWebsiteURL(String value) {
        this.providerWebsiteURL = value;
    }

    /**
     * Gets the value of the restrictedSessionCodeValidUntil property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getRestrictedSessionCodeValidUntil() {
        return restrictedSessionCodeValidUntil;
    }

    /**
     * Sets the value of the restrictedSessionCodeValidUntil property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setRestrictedSessionCodeValidUntil(XMLGregorianCalendar value) {
        this.restrictedSessionCodeValidUntil = value;
    }

    /**
     * Gets the value of the restrictedSessionCodeValidationFailedCnt property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRestrictedSessionCodeValidationFailedCnt() {
        return restrictedSessionCodeValidationFailedCnt;
    }

    /**
     * Sets the value of the restrictedSessionCodeValidationFailedCnt property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRestrictedSessionCodeValidationFailedCnt(BigInteger value) {
        this.restrictedSessionCodeValidationFailedCnt = value;
    }

    // Delegates to the is-getter so property-based tools see a readable communicationWasConfirmed
    // property. JAXB ignores this method because it binds by field. Both accessors must keep
    // returning the same value.
    public Boolean getCommunicationWasConfirmed() {
        return isCommunicationWasConfirmed();
    }

    // Get-prefixed twin of isAllowLoginPreset for bean introspection of a Boolean wrapper. It
    // returns the same possibly-null value.
    public Boolean getAllowLoginPreset() {
        return isAllowLoginPreset();
    }

    // Get-prefixed twin of isPwChangeMandatory, for the same reason. It can return null.
    public Boolean getPwChangeMandatory() {
        return isPwChangeMandatory();
    }

}
