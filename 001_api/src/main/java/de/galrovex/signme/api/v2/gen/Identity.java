package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Identity complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Identity", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "identityId",
    "allowedRoleNames",
    "username",
    "identityVerificationState",
    "identityAdministrativeState",
    "createdTimestamp",
    "modifiedTimestamp",
    "passwd",
    "emailAddress",
    "emailAddressVerified",
    "allowExtendedEmailAddressUse",
    "publishRequest",
    "revocationStringHash",
    "indoctrination",
    "coins",
    "subscription",
    "preferredLanguage",
    "additionalData"
})
@XmlSeeAlso({
    // XmlSeeAlso makes these classes known to any JAXBContext built for Identity. An element
    // declared as Identity that carries xsi:type for either class is therefore unmarshalled into
    // that class. Code that inspects runtime types should expect those instances wherever an
    // Identity is declared.
    Person.class,
    Organization.class
})
public class Identity {

    // With field access, element names come from field names and follow propOrder. Renaming a
    // field changes the XML and must be mirrored in propOrder. No field here is marked required,
    // so any of them may be null after unmarshalling and is omitted on marshal when null.
    protected String identityId;
    protected List<RoleAssociation> allowedRoleNames;
    protected String username;
    // The enum is carried as xs:string text in the schema. Null means the element was absent.
    @XmlSchemaType(name = "string")
    protected IdentityVerificationState identityVerificationState;
    @XmlSchemaType(name = "string")
    protected AdministrativeState identityAdministrativeState;
    // Timestamps map to xs:dateTime. An XMLGregorianCalendar may have an undefined time zone, and
    // toGregorianCalendar() then falls back to the default zone. Comparing values from different
    // sources can therefore shift by the local offset.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTimestamp;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modifiedTimestamp;
    // This is a plain String and is marshalled as an ordinary element whenever it is non-null.
    // Setting it to null is the only way to keep it out of the output.
    protected String passwd;
    protected String emailAddress;
    // Boolean wrappers follow the same rule as elsewhere: null means absent. Unboxing an is-method
    // result in a condition throws NullPointerException.
    protected Boolean emailAddressVerified;
    protected Boolean allowExtendedEmailAddressUse;
    protected Boolean publishRequest;
    // The value is marshalled as base64Binary text. The getter and setter pass the array reference
    // itself, so changing the array afterwards changes what this object holds and marshals.
    protected byte[] revocationStringHash;
    protected Boolean indoctrination;
    // BigInteger is unbounded. Use longValueExact() rather than longValue() when a long is needed,
    // so that overflow throws instead of truncating.
    protected BigInteger coins;
    protected Subscription subscription;
    protected String preferredLanguage;
    protected AdditionalData additionalData;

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
     * Gets the value of the allowedRoleNames property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allowedRoleNames property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAllowedRoleNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RoleAssociation }
     * 
     * 
     */
    public List<RoleAssociation> getAllowedRoleNames() {
        // Lazy creation means this getter never returns null. It returns the live field, so adding
        // to the result changes what is marshalled. Calling it also turns a null field into an
        // empty list, and both states marshal to no elements.
        if (allowedRoleNames == null) {
            allowedRoleNames = new ArrayList<RoleAssociation>();
        }
        return this.allowedRoleNames;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the identityVerificationState property.
     * 
     * @return
     *     possible object is
     *     {@link IdentityVerificationState }
     *     
     */
    public IdentityVerificationState getIdentityVerificationState() {
        return identityVerificationState;
    }

    /**
     * Sets the value of the identityVerificationState property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityVerificationState }
     *     
     */
    public void setIdentityVerificationState(IdentityVerificationState value) {
        this.identityVerificationState = value;
    }

    /**
     * Gets the value of the identityAdministrativeState property.
     * 
     * @return
     *     possible object is
     *     {@link AdministrativeState }
     *     
     */
    public AdministrativeState getIdentityAdministrativeState() {
        return identityAdministrativeState;
    }

    /**
     * Sets the value of the identityAdministrativeState property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdministrativeState }
     *     
     */
    public void setIdentityAdministrativeState(AdministrativeState value) {
        this.identityAdministrativeState = value;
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
     * Gets the value of the modifiedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getModifiedTimestamp() {
        return modifiedTimestamp;
    }

    /**
     * Sets the value of the modifiedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setModifiedTimestamp(XMLGregorianCalendar value) {
        this.modifiedTimestamp = value;
    }

    /**
     * Gets the value of the passwd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPasswd() {
        return passwd;
    }

    /**
     * Sets the value of the passwd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPasswd(String value) {
        this.passwd = value;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the emailAddressVerified property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEmailAddressVerified() {
        return emailAddressVerified;
    }

    /**
     * Sets the value of the emailAddressVerified property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEmailAddressVerified(Boolean value) {
        this.emailAddressVerified = value;
    }

    /**
     * Gets the value of the allowExtendedEmailAddressUse property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowExtendedEmailAddressUse() {
        return allowExtendedEmailAddressUse;
    }

    /**
     * Sets the value of the allowExtendedEmailAddressUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowExtendedEmailAddressUse(Boolean value) {
        this.allowExtendedEmailAddressUse = value;
    }

    /**
     * Gets the value of the publishRequest property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPublishRequest() {
        return publishRequest;
    }

    /**
     * Sets the value of the publishRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPublishRequest(Boolean value) {
        this.publishRequest = value;
    }

    /**
     * Gets the value of the revocationStringHash property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getRevocationStringHash() {
        return revocationStringHash;
    }

    /**
     * Sets the value of the revocationStringHash property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setRevocationStringHash(byte[] value) {
        this.revocationStringHash = value;
    }

    /**
     * Gets the value of the indoctrination property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIndoctrination() {
        return indoctrination;
    }

    /**
     * Sets the value of the indoctrination property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIndoctrination(Boolean value) {
        this.indoctrination = value;
    }

    /**
     * Gets the value of the coins property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCoins() {
        return coins;
    }

    /**
     * Sets the value of the coins property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCoins(BigInteger value) {
        this.coins = value;
    }

    /**
     * Gets the value of the subscription property.
     * 
     * @return
     *     possible object is
     *     {@link Subscription }
     *     
     */
    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * Sets the value of the subscription property.
     * 
     * @param value
     *     allowed object is
     *     {@link Subscription }
     *     
     */
    public void setSubscription(Subscription value) {
        this.subscription = value;
    }

    /**
     * Gets the value of the preferredLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    /**
     * Sets the value of the preferredLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferredLanguage(String value) {
        this.preferredLanguage = value;
    }

    /**
     * Gets the value of the additionalData property.
     * 
     * @return
     *     possible object is
     *     {@link AdditionalData }
     *     
     */
    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    /**
     * Sets the value of the additionalData property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdditionalData }
     *     
     */
    public void setAdditionalData(AdditionalData value) {
        this.additionalData = value;
    }

    // These get-prefixed twins delegate to the is-methods for the four Boolean fields and return
    // the same possibly null value. They let bean tools that only recognise is for primitive
    // boolean see these properties. With field access they do not affect the XML.
    public Boolean getEmailAddressVerified() {
        return isEmailAddressVerified();
    }

    public Boolean getIndoctrination() {
        return isIndoctrination();
    }

    public Boolean getAllowExtendedEmailAddressUse() {
        return isAllowExtendedEmailAddressUse();
    }

    public Boolean getPublishRequest() {
        return isPublishRequest();
    }

}
