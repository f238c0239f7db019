package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Organization complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Organization", namespace = "https://www.sign-me.de/api/v2/types", propOrder = { "legalName", "displayName", "shortName", "debitorNumber", "contractId", "address", "phoneNumber", "webSite", "webSiteForCommunication", "webSiteForFAQ", "webSiteForSecurityInfo", "responsibleNaturalPersonId", "organizationIcon", "organizationIconMimeType", "additionalInfo", "usageWarnEmailAddress", "usageWarnThresholdQES", "usageWarnThresholdIdents", "usageWarnThresholdQESEAL", "usageWarnThresholdAES", "usageWarnPeriodBeginTimestamp", "usageWarnPeriodLengthMonths", "usageWarnSentTimestampQES",
        "usageWarnSentTimestampIdents", "usageWarnSentTimestampQESEAL", "usageWarnSentTimestampAES", "usageWarnActive", "defaultBasicCertificateType", "defaultAdvancedCertificateType", "defaultQualifiedCertificateType", "defaultQualifiedSealingCertificateType", "defaultQualifiedShortTermCertificateType" })
public class Organization extends Identity {

    // FIELD access binds these fields directly, so JAXB reads and writes them without calling the
    // getters or setters below. Element order in the XML follows propOrder, not field order, and
    // these elements come after those inherited from Identity. A new field that is bound but
    // missing from propOrder makes JAXB reject the class when the context is created.
    protected String legalName;

    protected String displayName;

    protected String shortName;

    protected String debitorNumber;

    protected String contractId;

    protected Address address;

    protected String phoneNumber;

    // Stored as a String under the anyURI schema type. The setter performs no URI syntax check, so
    // any string is kept as given.
    @XmlSchemaType(name = "anyURI")
    protected String webSite;

    @XmlSchemaType(name = "anyURI")
    protected String webSiteForCommunication;

    @XmlSchemaType(name = "anyURI")
    protected String webSiteForFAQ;

    @XmlSchemaType(name = "anyURI")
    protected String webSiteForSecurityInfo;

    // Stays null until the getter or the unmarshaller fills it. A null list and an empty list both
    // marshal to no elements. There is no setter, so replace contents with clear() and addAll() on
    // the returned list.
    protected List<String> responsibleNaturalPersonId;

    // JAXB maps byte[] to base64Binary by default. The getter and setter hand over this array
    // itself, so changing the returned array changes the object.
    protected byte[] organizationIcon;

    // Kept apart from organizationIcon. Setting one never updates or checks the other, so the
    // caller must keep them consistent.
    protected String organizationIconMimeType;

    protected String additionalInfo;

    protected String usageWarnEmailAddress;

    // Boxed so an absent threshold (null) can be told from zero. Null properties are left out on
    // marshal. Unboxing a null into an int throws NullPointerException.
    protected Integer usageWarnThresholdQES;

    protected Integer usageWarnThresholdIdents;

    protected Integer usageWarnThresholdQESEAL;

    protected Integer usageWarnThresholdAES;

    // Unlike plain int fields, an unset calendar is null and is omitted. An XMLGregorianCalendar
    // may carry no time zone, and nothing here fills one in.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar usageWarnPeriodBeginTimestamp;

    // Boxed month count with no range check. Zero and negative values are stored as given.
    protected Integer usageWarnPeriodLengthMonths;

    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar usageWarnSentTimestampQES;

    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar usageWarnSentTimestampIdents;

    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar usageWarnSentTimestampQESEAL;

    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar usageWarnSentTimestampAES;

    // Boxed, so it is null when absent. A condition such as if (org.isUsageWarnActive()) throws
    // NullPointerException in that case.
    protected Boolean usageWarnActive;

    // Free-form strings with no enumeration enforced here. Any value, including an empty string,
    // is stored unchanged.
    protected String defaultBasicCertificateType;

    protected String defaultAdvancedCertificateType;

    protected String defaultQualifiedCertificateType;

    protected String defaultQualifiedSealingCertificateType;

    protected String defaultQualifiedShortTermCertificateType;

    /**
     * Gets the value of the legalName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLegalName() {
        // Plain accessors. They return and store the reference as given, and passing null removes
        // the element from marshalled output.
        return legalName;
    }

    /**
     * Sets the value of the legalName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLegalName(String value) {
        this.legalName = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the shortName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Sets the value of the shortName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShortName(String value) {
        this.shortName = value;
    }

    /**
     * Gets the value of the debitorNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDebitorNumber() {
        return debitorNumber;
    }

    /**
     * Sets the value of the debitorNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDebitorNumber(String value) {
        this.debitorNumber = value;
    }

    /**
     * Gets the value of the contractId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContractId() {
        return contractId;
    }

    /**
     * Sets the value of the contractId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setContractId(String value) {
        this.contractId = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return possible object is {@link Address }
     * 
     */
    public Address getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value allowed object is {@link Address }
     * 
     */
    public void setAddress(Address value) {
        this.address = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    /**
     * Gets the value of the webSite property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWebSite() {
        return webSite;
    }

    /**
     * Sets the value of the webSite property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWebSite(String value) {
        this.webSite = value;
    }

    /**
     * Gets the value of the webSiteForCommunication property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWebSiteForCommunication() {
        return webSiteForCommunication;
    }

    /**
     * Sets the value of the webSiteForCommunication property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWebSiteForCommunication(String value) {
        this.webSiteForCommunication = value;
    }

    /**
     * Gets the value of the webSiteForFAQ property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWebSiteForFAQ() {
        return webSiteForFAQ;
    }

    /**
     * Sets the value of the webSiteForFAQ property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWebSiteForFAQ(String value) {
        this.webSiteForFAQ = value;
    }

    /**
     * Gets the value of the webSiteForSecurityInfo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWebSiteForSecurityInfo() {
        return webSiteForSecurityInfo;
    }

    /**
     * Sets the value of the webSiteForSecurityInfo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWebSiteForSecurityInfo(String value) {
        this.webSiteForSecurityInfo = value;
    }

    /**
     * Gets the value of the responsibleNaturalPersonId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the responsibleNaturalPersonId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResponsibleNaturalPersonId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getResponsibleNaturalPersonId() {
        if (responsibleNaturalPersonId == null) {
            // The first call stores a new empty list, so this getter never returns null. Later
            // calls return that same live list.
            responsibleNaturalPersonId = new ArrayList<String>();
        }
        return this.responsibleNaturalPersonId;
    }

    /**
     * Gets the value of the organizationIcon property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getOrganizationIcon() {
        return organizationIcon;
    }

    /**
     * Sets the value of the organizationIcon property.
     * 
     * @param value allowed object is byte[]
     */
    public void setOrganizationIcon(byte[] value) {
        // Stores the caller's array without copying it. Later changes to that array by the caller
        // show up here.
        this.organizationIcon = value;
    }

    /**
     * Gets the value of the organizationIconMimeType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrganizationIconMimeType() {
        return organizationIconMimeType;
    }

    /**
     * Sets the value of the organizationIconMimeType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOrganizationIconMimeType(String value) {
        this.organizationIconMimeType = value;
    }

    /**
     * Gets the value of the additionalInfo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Sets the value of the additionalInfo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAdditionalInfo(String value) {
        this.additionalInfo = value;
    }

    /**
     * Gets the value of the usageWarnEmailAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUsageWarnEmailAddress() {
        return usageWarnEmailAddress;
    }

    /**
     * Sets the value of the usageWarnEmailAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUsageWarnEmailAddress(String value) {
        this.usageWarnEmailAddress = value;
    }

    /**
     * Gets the value of the usageWarnThresholdQES property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getUsageWarnThresholdQES() {
        return usageWarnThresholdQES;
    }

    /**
     * Sets the value of the usageWarnThresholdQES property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setUsageWarnThresholdQES(Integer value) {
        this.usageWarnThresholdQES = value;
    }

    /**
     * Gets the value of the usageWarnThresholdIdents property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getUsageWarnThresholdIdents() {
        return usageWarnThresholdIdents;
    }

    /**
     * Sets the value of the usageWarnThresholdIdents property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setUsageWarnThresholdIdents(Integer value) {
        this.usageWarnThresholdIdents = value;
    }

    /**
     * Gets the value of the usageWarnThresholdQESEAL property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getUsageWarnThresholdQESEAL() {
        return usageWarnThresholdQESEAL;
    }

    /**
     * Sets the value of the usageWarnThresholdQESEAL property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setUsageWarnThresholdQESEAL(Integer value) {
        this.usageWarnThresholdQESEAL = value;
    }

    /**
     * Gets the value of the usageWarnThresholdAES property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getUsageWarnThresholdAES() {
        return usageWarnThresholdAES;
    }

    /**
     * Sets the value of the usageWarnThresholdAES property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setUsageWarnThresholdAES(Integer value) {
        this.usageWarnThresholdAES = value;
    }

    /**
     * Gets the value of the usageWarnPeriodBeginTimestamp property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getUsageWarnPeriodBeginTimestamp() {
        return usageWarnPeriodBeginTimestamp;
    }

    /**
     * Sets the value of the usageWarnPeriodBeginTimestamp property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setUsageWarnPeriodBeginTimestamp(XMLGregorianCalendar value) {
        this.usageWarnPeriodBeginTimestamp = value;
    }

    /**
     * Gets the value of the usageWarnPeriodLengthMonths property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getUsageWarnPeriodLengthMonths() {
        return usageWarnPeriodLengthMonths;
    }

    /**
     * Sets the value of the usageWarnPeriodLengthMonths property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setUsageWarnPeriodLengthMonths(Integer value) {
        this.usageWarnPeriodLengthMonths = value;
    }

    /**
     * Gets the value of the usageWarnSentTimestampQES property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getUsageWarnSentTimestampQES() {
        return usageWarnSentTimestampQES;
    }

    /**
     * Sets the value of the usageWarnSentTimestampQES property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setUsageWarnSentTimestampQES(XMLGregorianCalendar value) {
        this.usageWarnSentTimestampQES = value;
    }

    /**
     * Gets the value of the usageWarnSentTimestampIdents property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getUsageWarnSentTimestampIdents() {
        return usageWarnSentTimestampIdents;
    }

    /**
     * Sets the value of the usageWarnSentTimestampIdents property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setUsageWarnSentTimestampIdents(XMLGregorianCalendar value) {
        this.usageWarnSentTimestampIdents = value;
    }

    /**
     * Gets the value of the usageWarnSentTimestampQESEAL property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getUsageWarnSentTimestampQESEAL() {
        return usageWarnSentTimestampQESEAL;
    }

    /**
     * Sets the value of the usageWarnSentTimestampQESEAL property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setUsageWarnSentTimestampQESEAL(XMLGregorianCalendar value) {
        this.usageWarnSentTimestampQESEAL = value;
    }

    /**
     * Gets the value of the usageWarnSentTimestampAES property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getUsageWarnSentTimestampAES() {
        return usageWarnSentTimestampAES;
    }

    /**
     * Sets the value of the usageWarnSentTimestampAES property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setUsageWarnSentTimestampAES(XMLGregorianCalendar value) {
        this.usageWarnSentTimestampAES = value;
    }

    /**
     * Gets the value of the usageWarnActive property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isUsageWarnActive() {
        // Returns the boxed value unchanged, and it may be null.
        return usageWarnActive;
    }

    /**
     * Sets the value of the usageWarnActive property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setUsageWarnActive(Boolean value) {
        this.usageWarnActive = value;
    }

    /**
     * Gets the value of the defaultBasicCertificateType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultBasicCertificateType() {
        return defaultBasicCertificateType;
    }

    /**
     * Sets the value of the defaultBasicCertificateType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefaultBasicCertificateType(String value) {
        this.defaultBasicCertificateType = value;
    }

    /**
     * Gets the value of the defaultAdvancedCertificateType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultAdvancedCertificateType() {
        return defaultAdvancedCertificateType;
    }

    /**
     * Sets the value of the defaultAdvancedCertificateType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefaultAdvancedCertificateType(String value) {
        this.defaultAdvancedCertificateType = value;
    }

    /**
     * Gets the value of the defaultQualifiedCertificateType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultQualifiedCertificateType() {
        return defaultQualifiedCertificateType;
    }

    /**
     * Sets the value of the defaultQualifiedCertificateType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefaultQualifiedCertificateType(String value) {
        this.defaultQualifiedCertificateType = value;
    }

    /**
     * Gets the value of the defaultQualifiedSealingCertificateType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultQualifiedSealingCertificateType() {
        return defaultQualifiedSealingCertificateType;
    }

    /**
     * Sets the value of the defaultQualifiedSealingCertificateType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefaultQualifiedSealingCertificateType(String value) {
        this.defaultQualifiedSealingCertificateType = value;
    }

    /**
     * Gets the value of the defaultQualifiedShortTermCertificateType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultQualifiedShortTermCertificateType() {
        return defaultQualifiedShortTermCertificateType;
    }

    /**
     * Sets the value of the defaultQualifiedShortTermCertificateType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefaultQualifiedShortTermCertificateType(String value) {
        this.defaultQualifiedShortTermCertificateType = value;
    }

    /**
     * Gets the value of the usageWarnActive property in getter form; same as
     * {@link #isUsageWarnActive()}.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getUsageWarnActive() {
        // Alias that delegates to isUsageWarnActive so both names always return the same value.
        // Because of FIELD access, this getter does not create a second XML property.
        return isUsageWarnActive();
    }

}
