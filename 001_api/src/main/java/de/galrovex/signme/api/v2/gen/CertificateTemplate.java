/*
 * Holds one certificate template as a JAXB-bound record. The marshaller reads and writes the
 * protected fields directly, so the accessors serve only Java callers. Every setter stores its
 * argument as given, including null, with no checks or conversions. Every getter returns the
 * stored field. As a result, a template built in code and one read from XML look the same to
 * callers. Durations, organizations, extension values and key parameters are kept as the raw
 * values from the XML, and any interpretation is left to the code that uses the template.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

/**
 * Field access means JAXB binds the fields and ignores the getters and setters. propOrder fixes
 * the order in which child elements are written, so moving fields within the class does not change
 * the XML. Renaming a field without updating its propOrder entry makes JAXB reject the class when
 * the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateTemplate", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "certificateTemplateId",
        "certificateType",
        "activeForReservation",
        "authorizedOrganizations",
        "reservationDuration",
        "usableDuration",
        "retrievableDuration",
        "archivingDuration",
        "contentType",
        "includeRequestorEmailAddress",
        "includeTitle",
        "subjectOrganization",
        "subjectOrganizationalUnit",
        "extensionRestriction",
        "extensionAdditionalInformation",
        "extensionMonetaryLimitAmount",
        "extensionMonetaryLimitExponent",
        "extensionMonetaryLimitCurrency",
        "cmSDKCertificationProcedure",
        "cmSDKPublishingProcedure",
        "cmSDKPublishingProcedureWithLDAP",
        "keyAlgo",
        "rsaKeySize",
        "ecdsaNamedCurve",
        "tokenCapability"
})
public class CertificateTemplate {
    // Only this field and certificateType are marked required. The flag shapes the schema, but a
    // marshaller with no schema set still accepts null here and just leaves the element out.
    @XmlElement(required = true)
    protected String certificateTemplateId;
    @XmlElement(required = true)
    protected String certificateType;
    // A boxed Boolean has three states, and null means the element was absent. Auto-unboxing a
    // null into a boolean throws NullPointerException, so check for null first; the same holds for
    // includeRequestorEmailAddress and includeTitle.
    protected Boolean activeForReservation;
    protected String authorizedOrganizations;
    // The four duration fields hold the text from the XML as is, with no parsing or unit handling
    // in this class.
    protected String reservationDuration;
    protected String usableDuration;
    protected String retrievableDuration;
    protected String archivingDuration;
    protected String contentType;
    protected Boolean includeRequestorEmailAddress;
    protected Boolean includeTitle;
    protected String subjectOrganization;
    protected String subjectOrganizationalUnit;
    protected String extensionRestriction;
    protected String extensionAdditionalInformation;
    // Amount and exponent are separate doubles, each null when absent. This class never combines
    // them into one value.
    protected Double extensionMonetaryLimitAmount;
    protected Double extensionMonetaryLimitExponent;
    protected String extensionMonetaryLimitCurrency;
    protected String cmSDKCertificationProcedure;
    protected String cmSDKPublishingProcedure;
    protected String cmSDKPublishingProcedureWithLDAP;
    protected String keyAlgo;
    // BigInteger holds an integer of any size from the input without overflow. Converting it with
    // intValue() silently drops the high bits of values outside the int range.
    protected BigInteger rsaKeySize;
    protected String ecdsaNamedCurve;
    // Declares the schema type of this element as string, so the XML carries the TokenCapability
    // value as text.
    @XmlSchemaType(name = "string")
    protected TokenCapability tokenCapability;

    public String getCertificateTemplateId() {
        return certificateTemplateId;
    }

    public void setCertificateTemplateId(String value) {
        this.certificateTemplateId = value;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String value) {
        this.certificateType = value;
    }

    // Returns the stored Boolean, which may be null.
    public Boolean isActiveForReservation() {
        return activeForReservation;
    }

    public void setActiveForReservation(Boolean value) {
        this.activeForReservation = value;
    }

    public String getAuthorizedOrganizations() {
        return authorizedOrganizations;
    }

    public void setAuthorizedOrganizations(String value) {
        this.authorizedOrganizations = value;
    }

    public String getReservationDuration() {
        return reservationDuration;
    }

    public void setReservationDuration(String value) {
        this.reservationDuration = value;
    }

    public String getUsableDuration() {
        return usableDuration;
    }

    public void setUsableDuration(String value) {
        this.usableDuration = value;
    }

    public String getRetrievableDuration() {
        return retrievableDuration;
    }

    public void setRetrievableDuration(String value) {
        this.retrievableDuration = value;
    }

    public String getArchivingDuration() {
        return archivingDuration;
    }

    public void setArchivingDuration(String value) {
        this.archivingDuration = value;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String value) {
        this.contentType = value;
    }

    public Boolean isIncludeRequestorEmailAddress() {
        return includeRequestorEmailAddress;
    }

    public void setIncludeRequestorEmailAddress(Boolean value) {
        this.includeRequestorEmailAddress = value;
    }

    public Boolean isIncludeTitle() {
        return includeTitle;
    }

    public void setIncludeTitle(Boolean value) {
        this.includeTitle = value;
    }

    public String getSubjectOrganization() {
        return subjectOrganization;
    }

    public void setSubjectOrganization(String value) {
        this.subjectOrganization = value;
    }

    public String getSubjectOrganizationalUnit() {
        return subjectOrganizationalUnit;
    }

    public void setSubjectOrganizationalUnit(String value) {
        this.subjectOrganizationalUnit = value;
    }

    public String getExtensionRestriction() {
        return extensionRestriction;
    }

    public void setExtensionRestriction(String value) {
        this.extensionRestriction = value;
    }

    public String getExtensionAdditionalInformation() {
        return extensionAdditionalInformation;
    }

    public void setExtensionAdditionalInformation(String value) {
        this.extensionAdditionalInformation = value;
    }

    public Double getExtensionMonetaryLimitAmount() {
        return extensionMonetaryLimitAmount;
    }

    public void setExtensionMonetaryLimitAmount(Double value) {
        this.extensionMonetaryLimitAmount = value;
    }

    public Double getExtensionMonetaryLimitExponent() {
        return extensionMonetaryLimitExponent;
    }

    public void setExtensionMonetaryLimitExponent(Double value) {
        this.extensionMonetaryLimitExponent = value;
    }

    public String getExtensionMonetaryLimitCurrency() {
        return extensionMonetaryLimitCurrency;
    }

    public void setExtensionMonetaryLimitCurrency(String value) {
        this.extensionMonetaryLimitCurrency = value;
    }

    public String getCmSDKCertificationProcedure() {
        return cmSDKCertificationProcedure;
    }

    public void setCmSDKCertificationProcedure(String value) {
        this.cmSDKCertificationProcedure = value;
    }

    public String getCmSDKPublishingProcedure() {
        return cmSDKPublishingProcedure;
    }

    public void setCmSDKPublishingProcedure(String value) {
        this.cmSDKPublishingProcedure = value;
    }

    public String getCmSDKPublishingProcedureWithLDAP() {
        return cmSDKPublishingProcedureWithLDAP;
    }

    public void setCmSDKPublishingProcedureWithLDAP(String value) {
        this.cmSDKPublishingProcedureWithLDAP = value;
    }

    // keyAlgo, rsaKeySize and ecdsaNamedCurve are independent fields. Nothing here checks that
    // they agree, or that only one of the key size and the curve is set.
    public String getKeyAlgo() {
        return keyAlgo;
    }

    public void setKeyAlgo(String value) {
        this.keyAlgo = value;
    }

    public BigInteger getRsaKeySize() {
        return rsaKeySize;
    }

    public void setRsaKeySize(BigInteger value) {
        this.rsaKeySize = value;
    }

    public String getEcdsaNamedCurve() {
        return ecdsaNamedCurve;
    }

    public void setEcdsaNamedCurve(String value) {
        this.ecdsaNamedCurve = value;
    }

    public TokenCapability getTokenCapability() {
        return tokenCapability;
    }

    public void setTokenCapability(TokenCapability value) {
        this.tokenCapability = value;
    }

    // These get-prefixed aliases delegate to the is-prefixed getters, so both forms return the
    // same stored value. JavaBeans rules accept is-prefixed getters only for primitive boolean, so
    // tools that follow those rules see these Boolean properties only through the get forms.
    public Boolean getIncludeTitle() {
        return isIncludeTitle();
    }

    public Boolean getIncludeRequestorEmailAddress() {
        return isIncludeRequestorEmailAddress();
    }

    public Boolean getActiveForReservation() {
        return isActiveForReservation();
    }
}
