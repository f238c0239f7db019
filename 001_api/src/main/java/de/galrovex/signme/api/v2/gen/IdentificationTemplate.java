package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

/**
 * <p>Java class for IdentificationTemplate complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificationTemplate", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "identificationTemplateId",
    "identType",
    "activeForReservation",
    "identProviders",
    "communicationWasConfirmed",
    "allowLoginPreset",
    "pwChangeMandatory",
    "organizationRechargeCoinAmount",
    "organizationChargeCoinAmount",
    "authorizedOrganizations",
    "usableDuration",
    "retrievableDuration",
    "archivingDuration",
    "videoRetrievalRequired",
    "sanctionListCheckRequired",
    "fixnetSmsAllowed",
    "onDemandTokenActivationRequiredForQualified",
    "sapMaterialNumber",
    "legalIdentificationValidityPeriod",
    "useOfDocumentValidityAllowed",
    "directIdentityDataTakover",
    "directIdentityDataTakoverMethod",
    "pwSenderName",
    "pwMessageText",
    "itmRefWithPersonId",
    "itmGetTargetLink",
    "itmGetVideoHashes",
    "itmProductId",
    "itmCustomerId",
    "itmAdditionalValue",
    "itmIsPointOfSale"
})
public class IdentificationTemplate {

    // With field access, JAXB reads and writes these fields directly and takes each element name
    // from the field name, in the order given by propOrder. Renaming a field changes its XML
    // element name and must be matched in propOrder, otherwise creating the JAXBContext fails.
    // required = true marks the element as mandatory in a derived schema. Unmarshalling without
    // schema validation still leaves the field null when the element is missing.
    @XmlElement(required = true)
    protected String identificationTemplateId;
    // Like identificationTemplateId, this is mandatory in the schema but can still be null after
    // unmarshalling or when never set. A null value is left out on marshal rather than written as
    // an empty element.
    @XmlElement(required = true)
    protected String identType;
    // All Boolean fields here are wrappers. Null means the element was absent or never set, and
    // the element is omitted on marshal. Unboxing the result of an is-method in a condition throws
    // NullPointerException on null, so test with Boolean.TRUE.equals(...) when absence should
    // count as false.
    protected Boolean activeForReservation;
    protected String identProviders;
    protected Boolean communicationWasConfirmed;
    protected Boolean allowLoginPreset;
    protected Boolean pwChangeMandatory;
    // Coin amounts are kept as text, not numbers. Nothing here parses or checks them, so any
    // content passes through unchanged. Arithmetic needs explicit parsing that handles null and
    // malformed values.
    protected String organizationRechargeCoinAmount;
    protected String organizationChargeCoinAmount;
    // This is a single String, not a list. Any separator convention inside it is not interpreted
    // by this class.
    protected String authorizedOrganizations;
    // Durations are plain strings too. No unit, format or range is applied here, and an empty
    // string is stored and marshalled as an empty element.
    protected String usableDuration;
    protected String retrievableDuration;
    protected String archivingDuration;
    protected Boolean videoRetrievalRequired;
    protected Boolean sanctionListCheckRequired;
    protected Boolean fixnetSmsAllowed;
    protected Boolean onDemandTokenActivationRequiredForQualified;
    protected String sapMaterialNumber;
    // This is a plain string with no date or period parsing applied. Comparisons against other
    // durations need explicit conversion.
    protected String legalIdentificationValidityPeriod;
    protected Boolean useOfDocumentValidityAllowed;
    // The field name decides the element name, so this exact spelling is what appears in the XML.
    // Renaming the field breaks compatibility with documents that use it.
    protected Boolean directIdentityDataTakover;
    protected String directIdentityDataTakoverMethod;
    protected String pwSenderName;
    protected String pwMessageText;
    protected Boolean itmRefWithPersonId;
    protected Boolean itmGetTargetLink;
    protected Boolean itmGetVideoHashes;
    // BigInteger holds an integer of any size the XML carries. longValue() and intValue() silently
    // drop high-order bits for large values. longValueExact() throws ArithmeticException instead.
    protected BigInteger itmProductId;
    protected BigInteger itmCustomerId;
    protected BigInteger itmAdditionalValue;
    protected Boolean itmIsPointOfSale;

    /**
     * Gets the value of the identificationTemplateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificationTemplateId() {
        return identificationTemplateId;
    }

    /**
     * Sets the value of the identificationTemplateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificationTemplateId(String value) {
        // No check is made on the value. Null, empty or duplicate identifiers are stored as given;
        // null leaves the element out and an empty string writes an empty element.
        this.identificationTemplateId = value;
    }

    /**
     * Gets the value of the identType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentType() {
        return identType;
    }

    /**
     * Sets the value of the identType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentType(String value) {
        this.identType = value;
    }

    /**
     * Gets the value of the activeForReservation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isActiveForReservation() {
        return activeForReservation;
    }

    /**
     * Sets the value of the activeForReservation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActiveForReservation(Boolean value) {
        this.activeForReservation = value;
    }

    /**
     * Gets the value of the identProviders property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentProviders() {
        return identProviders;
    }

    /**
     * Sets the value of the identProviders property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentProviders(String value) {
        this.identProviders = value;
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
     * Gets the value of the organizationRechargeCoinAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganizationRechargeCoinAmount() {
        return organizationRechargeCoinAmount;
    }

    /**
     * Sets the value of the organizationRechargeCoinAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganizationRechargeCoinAmount(String value) {
        this.organizationRechargeCoinAmount = value;
    }

    /**
     * Gets the value of the organizationChargeCoinAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganizationChargeCoinAmount() {
        return organizationChargeCoinAmount;
    }

    /**
     * Sets the value of the organizationChargeCoinAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganizationChargeCoinAmount(String value) {
        this.organizationChargeCoinAmount = value;
    }

    /**
     * Gets the value of the authorizedOrganizations property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthorizedOrganizations() {
        return authorizedOrganizations;
    }

    /**
     * Sets the value of the authorizedOrganizations property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthorizedOrganizations(String value) {
        this.authorizedOrganizations = value;
    }

    /**
     * Gets the value of the usableDuration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsableDuration() {
        return usableDuration;
    }

    /**
     * Sets the value of the usableDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsableDuration(String value) {
        this.usableDuration = value;
    }

    /**
     * Gets the value of the retrievableDuration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetrievableDuration() {
        return retrievableDuration;
    }

    /**
     * Sets the value of the retrievableDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetrievableDuration(String value) {
        this.retrievableDuration = value;
    }

    /**
     * Gets the value of the archivingDuration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArchivingDuration() {
        return archivingDuration;
    }

    /**
     * Sets the value of the archivingDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArchivingDuration(String value) {
        this.archivingDuration = value;
    }

    /**
     * Gets the value of the videoRetrievalRequired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isVideoRetrievalRequired() {
        return videoRetrievalRequired;
    }

    /**
     * Sets the value of the videoRetrievalRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVideoRetrievalRequired(Boolean value) {
        this.videoRetrievalRequired = value;
    }

    /**
     * Gets the value of the sanctionListCheckRequired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSanctionListCheckRequired() {
        return sanctionListCheckRequired;
    }

    /**
     * Sets the value of the sanctionListCheckRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSanctionListCheckRequired(Boolean value) {
        this.sanctionListCheckRequired = value;
    }

    /**
     * Gets the value of the fixnetSmsAllowed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFixnetSmsAllowed() {
        return fixnetSmsAllowed;
    }

    /**
     * Sets the value of the fixnetSmsAllowed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFixnetSmsAllowed(Boolean value) {
        this.fixnetSmsAllowed = value;
    }

    /**
     * Gets the value of the onDemandTokenActivationRequiredForQualified property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOnDemandTokenActivationRequiredForQualified() {
        return onDemandTokenActivationRequiredForQualified;
    }

    /**
     * Sets the value of the onDemandTokenActivationRequiredForQualified property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOnDemandTokenActivationRequiredForQualified(Boolean value) {
        this.onDemandTokenActivationRequiredForQualified = value;
    }

    /**
     * Gets the value of the sapMaterialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSapMaterialNumber() {
        return sapMaterialNumber;
    }

    /**
     * Sets the value of the sapMaterialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSapMaterialNumber(String value) {
        this.sapMaterialNumber = value;
    }

    /**
     * Gets the value of the legalIdentificationValidityPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegalIdentificationValidityPeriod() {
        return legalIdentificationValidityPeriod;
    }

    /**
     * Sets the value of the legalIdentificationValidityPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegalIdentificationValidityPeriod(String value) {
        this.legalIdentificationValidityPeriod = value;
    }

    /**
     * Gets the value of the useOfDocumentValidityAllowed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseOfDocumentValidityAllowed() {
        return useOfDocumentValidityAllowed;
    }

    /**
     * Sets the value of the useOfDocumentValidityAllowed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseOfDocumentValidityAllowed(Boolean value) {
        this.useOfDocumentValidityAllowed = value;
    }

    /**
     * Gets the value of the directIdentityDataTakover property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDirectIdentityDataTakover() {
        return directIdentityDataTakover;
    }

    /**
     * Sets the value of the directIdentityDataTakover property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDirectIdentityDataTakover(Boolean value) {
        this.directIdentityDataTakover = value;
    }

    /**
     * Gets the value of the directIdentityDataTakoverMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirectIdentityDataTakoverMethod() {
        return directIdentityDataTakoverMethod;
    }

    /**
     * Sets the value of the directIdentityDataTakoverMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDirectIdentityDataTakoverMethod(String value) {
        this.directIdentityDataTakoverMethod = value;
    }

    /**
     * Gets the value of the pwSenderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPwSenderName() {
        return pwSenderName;
    }

    /**
     * Sets the value of the pwSenderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPwSenderName(String value) {
        this.pwSenderName = value;
    }

    /**
     * Gets the value of the pwMessageText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPwMessageText() {
        return pwMessageText;
    }

    /**
     * Sets the value of the pwMessageText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPwMessageText(String value) {
        this.pwMessageText = value;
    }

    /**
     * Gets the value of the itmRefWithPersonId property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isItmRefWithPersonId() {
        return itmRefWithPersonId;
    }

    /**
     * Sets the value of the itmRefWithPersonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setItmRefWithPersonId(Boolean value) {
        this.itmRefWithPersonId = value;
    }

    /**
     * Gets the value of the itmGetTargetLink property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isItmGetTargetLink() {
        return itmGetTargetLink;
    }

    /**
     * Sets the value of the itmGetTargetLink property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setItmGetTargetLink(Boolean value) {
        this.itmGetTargetLink = value;
    }

    /**
     * Gets the value of the itmGetVideoHashes property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isItmGetVideoHashes() {
        return itmGetVideoHashes;
    }

    /**
     * Sets the value of the itmGetVideoHashes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setItmGetVideoHashes(Boolean value) {
        this.itmGetVideoHashes = value;
    }

    /**
     * Gets the value of the itmProductId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getItmProductId() {
        return itmProductId;
    }

    /**
     * Sets the value of the itmProductId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setItmProductId(BigInteger value) {
        this.itmProductId = value;
    }

    /**
     * Gets the value of the itmCustomerId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getItmCustomerId() {
        return itmCustomerId;
    }

    /**
     * Sets the value of the itmCustomerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setItmCustomerId(BigInteger value) {
        this.itmCustomerId = value;
    }

    /**
     * Gets the value of the itmAdditionalValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getItmAdditionalValue() {
        return itmAdditionalValue;
    }

    /**
     * Sets the value of the itmAdditionalValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setItmAdditionalValue(BigInteger value) {
        this.itmAdditionalValue = value;
    }

    /**
     * Gets the value of the itmIsPointOfSale property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isItmIsPointOfSale() {
        return itmIsPointOfSale;
    }

    /**
     * Sets the value of the itmIsPointOfSale property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setItmIsPointOfSale(Boolean value) {
        this.itmIsPointOfSale = value;
    }

    // These get-prefixed twins delegate to the is-methods and return the same possibly null
    // Boolean. JavaBeans introspection accepts the is prefix only for primitive boolean, so tools
    // that find properties by getter name see the Boolean fields through these methods. Because
    // access is by field, they add no XML elements. Each of the 14 Boolean fields has exactly one
    // twin here, and a new Boolean field needs its own to stay visible to such tools.
    public Boolean getFixnetSmsAllowed() {
        return isFixnetSmsAllowed();
    }

    public Boolean getItmIsPointOfSale() {
        return isItmIsPointOfSale();
    }

    public Boolean getVideoRetrievalRequired() {
        return isVideoRetrievalRequired();
    }

    public Boolean getPwChangeMandatory() {
        return isPwChangeMandatory();
    }

    public Boolean getDirectIdentityDataTakover() {
        return isDirectIdentityDataTakover();
    }

    public Boolean getItmRefWithPersonId() {
        return isItmRefWithPersonId();
    }

    public Boolean getItmGetVideoHashes() {
        return isItmGetVideoHashes();
    }

    public Boolean getCommunicationWasConfirmed() {
        return isCommunicationWasConfirmed();
    }

    public Boolean getAllowLoginPreset() {
        return isAllowLoginPreset();
    }

    public Boolean getUseOfDocumentValidityAllowed() {
        return isUseOfDocumentValidityAllowed();
    }

    public Boolean getOnDemandTokenActivationRequiredForQualified() {
        return isOnDemandTokenActivationRequiredForQualified();
    }

    public Boolean getItmGetTargetLink() {
        return isItmGetTargetLink();
    }

    public Boolean getActiveForReservation() {
        return isActiveForReservation();
    }

    public Boolean getSanctionListCheckRequired() {
        return isSanctionListCheckRequired();
    }

}
