package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

/**
 * <p>Java class for SignatureTemplate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <complexType name="SignatureTemplate">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="signatureTemplateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="administrativeState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="signatureType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="requiredTokenCapability" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="oneFactorAuthenticationAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="signatureFormat" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="forDigestSigning" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="maxNumberOfContents" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="usableDuration" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="retrievableDuration" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="archivingDuration" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="coinsRequired" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="activeForReservation" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="signParamsAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="onDemandTokenActivationPossible" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="organizationChargeCoinAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="onDemandCertificateTypeShortTerm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="onDemandCertificateTypeLongTerm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="authorizedOrganizations" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="signatureParameters" type="{https://www.sign-me.de/api/v2/types}SignatureParameters" minOccurs="0"/>
 *         <element name="partnerIcon" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         <element name="partnerIconMimeType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="tanSenderName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="tanMessageText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="appPurposeText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="sapMaterialNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureTemplate", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "signatureTemplateId",
    "administrativeState",
    "signatureType",
    "requiredTokenCapability",
    "oneFactorAuthenticationAllowed",
    "signatureFormat",
    "forDigestSigning",
    "maxNumberOfContents",
    "usableDuration",
    "retrievableDuration",
    "archivingDuration",
    "coinsRequired",
    "activeForReservation",
    "signParamsAllowed",
    "onDemandTokenActivationPossible",
    "organizationChargeCoinAmount",
    "onDemandCertificateTypeShortTerm",
    "onDemandCertificateTypeLongTerm",
    "authorizedOrganizations",
    "signatureParameters",
    "partnerIcon",
    "partnerIconMimeType",
    "tanSenderName",
    "tanMessageText",
    "appPurposeText",
    "sapMaterialNumber"
})
public class SignatureTemplate {

    // FIELD access binds every field below by name, and propOrder fixes the XML element order. A
    // new field needs an entry there in schema order.
    @XmlElement(required = true)
    protected String signatureTemplateId;
    // The schema declares this element as xs:string, but Java holds it as the AdministrativeState
    // enum. Only values that the enum declares can be represented.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected AdministrativeState administrativeState;
    @XmlElement(required = true)
    protected String signatureType;
    // As with administrativeState, an xs:string is bound to the TokenCapability enum.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected TokenCapability requiredTokenCapability;
    // A primitive boolean cannot express absence. It reads false until set, and that false is
    // marshalled as an explicit value. This matches the schema, where the element has no
    // minOccurs="0".
    protected boolean oneFactorAuthenticationAllowed;
    @XmlElement(required = true)
    protected String signatureFormat;
    // This is a primitive as well, so it defaults to false rather than null.
    protected boolean forDigestSigning;
    // xs:integer is unbounded, hence BigInteger. A null value means the optional element was
    // omitted.
    protected BigInteger maxNumberOfContents;
    // Durations are kept as unparsed strings. Their format is not checked here, and nothing
    // enforces ordering between usable, retrievable and archiving durations.
    @XmlElement(required = true)
    protected String usableDuration;
    @XmlElement(required = true)
    protected String retrievableDuration;
    @XmlElement(required = true)
    protected String archivingDuration;
    // coinsRequired is numeric, while organizationChargeCoinAmount below is a String. Arithmetic
    // across the two needs an explicit parse.
    protected BigInteger coinsRequired;
    // These three optional flags use Boolean wrappers, so unlike the primitives above they can be
    // null when the element is absent.
    protected Boolean activeForReservation;
    protected Boolean signParamsAllowed;
    protected Boolean onDemandTokenActivationPossible;
    protected String organizationChargeCoinAmount;
    protected String onDemandCertificateTypeShortTerm;
    protected String onDemandCertificateTypeLongTerm;
    // This is a single string. Any list structure inside it is not parsed here.
    protected String authorizedOrganizations;
    protected SignatureParameters signatureParameters;
    // The base64Binary is decoded to raw bytes. The getter and setter share the array reference
    // without copying.
    protected byte[] partnerIcon;
    protected String partnerIconMimeType;
    protected String tanSenderName;
    protected String tanMessageText;
    protected String appPurposeText;
    protected String sapMaterialNumber;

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
     * Gets the value of the administrativeState property.
     *
     * @return
     *     possible object is
     *     {@link AdministrativeState }
     *
     */
    public AdministrativeState getAdministrativeState() {
        return administrativeState;
    }

    /**
     * Sets the value of the administrativeState property.
     *
     * @param value
     *     allowed object is
     *     {@link AdministrativeState }
     *
     */
    public void setAdministrativeState(AdministrativeState value) {
        this.administrativeState = value;
    }

    /**
     * Gets the value of the signatureType property.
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
     * Sets the value of the signatureType property.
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
     * Gets the value of the requiredTokenCapability property.
     *
     * @return
     *     possible object is
     *     {@link TokenCapability }
     *
     */
    public TokenCapability getRequiredTokenCapability() {
        return requiredTokenCapability;
    }

    /**
     * Sets the value of the requiredTokenCapability property.
     *
     * @param value
     *     allowed object is
     *     {@link TokenCapability }
     *
     */
    public void setRequiredTokenCapability(TokenCapability value) {
        this.requiredTokenCapability = value;
    }

    /**
     * Gets the value of the oneFactorAuthenticationAllowed property.
     *
     */
    public boolean isOneFactorAuthenticationAllowed() {
        // This has the same value as getOneFactorAuthenticationAllowed. It can never be null
        // because the field is primitive.
        return oneFactorAuthenticationAllowed;
    }

    /**
     * Sets the value of the oneFactorAuthenticationAllowed property.
     *
     */
    public void setOneFactorAuthenticationAllowed(boolean value) {
        this.oneFactorAuthenticationAllowed = value;
    }

    /**
     * Gets the value of the signatureFormat property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureFormat() {
        return signatureFormat;
    }

    /**
     * Sets the value of the signatureFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureFormat(String value) {
        this.signatureFormat = value;
    }

    /**
     * Gets the value of the forDigestSigning property.
     *
     */
    public boolean isForDigestSigning() {
        return forDigestSigning;
    }

    /**
     * Sets the value of the forDigestSigning property.
     *
     */
    public void setForDigestSigning(boolean value) {
        this.forDigestSigning = value;
    }

    /**
     * Gets the value of the maxNumberOfContents property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMaxNumberOfContents() {
        return maxNumberOfContents;
    }

    /**
     * Sets the value of the maxNumberOfContents property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMaxNumberOfContents(BigInteger value) {
        this.maxNumberOfContents = value;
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
     * Gets the value of the coinsRequired property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getCoinsRequired() {
        return coinsRequired;
    }

    /**
     * Sets the value of the coinsRequired property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setCoinsRequired(BigInteger value) {
        this.coinsRequired = value;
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
        // This returns null when the element was absent. Unboxing it unchecked throws
        // NullPointerException.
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
     * Gets the value of the signParamsAllowed property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSignParamsAllowed() {
        // This may be null. Check it before relying on the template's signatureParameters being
        // accepted.
        return signParamsAllowed;
    }

    /**
     * Sets the value of the signParamsAllowed property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSignParamsAllowed(Boolean value) {
        this.signParamsAllowed = value;
    }

    /**
     * Gets the value of the onDemandTokenActivationPossible property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isOnDemandTokenActivationPossible() {
        return onDemandTokenActivationPossible;
    }

    /**
     * Sets the value of the onDemandTokenActivationPossible property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOnDemandTokenActivationPossible(Boolean value) {
        this.onDemandTokenActivationPossible = value;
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
     * Gets the value of the onDemandCertificateTypeShortTerm property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOnDemandCertificateTypeShortTerm() {
        return onDemandCertificateTypeShortTerm;
    }

    /**
     * Sets the value of the onDemandCertificateTypeShortTerm property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOnDemandCertificateTypeShortTerm(String value) {
        this.onDemandCertificateTypeShortTerm = value;
    }

    /**
     * Gets the value of the onDemandCertificateTypeLongTerm property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOnDemandCertificateTypeLongTerm() {
        return onDemandCertificateTypeLongTerm;
    }

    /**
     * Sets the value of the onDemandCertificateTypeLongTerm property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOnDemandCertificateTypeLongTerm(String value) {
        this.onDemandCertificateTypeLongTerm = value;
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
     * Gets the value of the partnerIcon property.
     *
     * @return
     *     possible object is
     *     byte[]
     *
     */
    public byte[] getPartnerIcon() {
        return partnerIcon;
    }

    /**
     * Sets the value of the partnerIcon property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     *
     */
    public void setPartnerIcon(byte[] value) {
        this.partnerIcon = value;
    }

    /**
     * Gets the value of the partnerIconMimeType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPartnerIconMimeType() {
        return partnerIconMimeType;
    }

    /**
     * Sets the value of the partnerIconMimeType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPartnerIconMimeType(String value) {
        this.partnerIconMimeType = value;
    }

    /**
     * Gets the value of the tanSenderName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTanSenderName() {
        return tanSenderName;
    }

    /**
     * Sets the value of the tanSenderName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTanSenderName(String value) {
        this.tanSenderName = value;
    }

    /**
     * Gets the value of the tanMessageText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTanMessageText() {
        return tanMessageText;
    }

    /**
     * Sets the value of the tanMessageText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTanMessageText(String value) {
        this.tanMessageText = value;
    }

    /**
     * Gets the value of the appPurposeText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAppPurposeText() {
        return appPurposeText;
    }

    /**
     * Sets the value of the appPurposeText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAppPurposeText(String value) {
        this.appPurposeText = value;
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

	// get-prefixed aliases make the Boolean wrapper properties visible to bean tools, which honor
	// "is" only for primitive boolean. They return null exactly when the is-methods do.
	public Boolean getOnDemandTokenActivationPossible() {
		return this.isOnDemandTokenActivationPossible();
	}

	// For primitive booleans, the is-method and the get-method both form a getter, so bean tools
	// see two getters for one property. Both return the same field.
	public boolean getOneFactorAuthenticationAllowed() {
		return this.isOneFactorAuthenticationAllowed();
	}

	public Boolean getActiveForReservation() {
		return this.isActiveForReservation();
	}

	public boolean getForDigestSigning() {
		return this.isForDigestSigning();
	}

	public Boolean getSignParamsAllowed() {
		return this.isSignParamsAllowed();
	}

}
