package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Signer status structure.
 * 
 * <p>Java class for SignerStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="SignerStatus">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="signingPossible" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="signerExisting" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="signerIdentityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="signerEmailAddressNeedsConfirmation" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="signerNeedsToAgreeToTermsAndConditions" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="signerPasswordNeedsReset" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="signerPasswordNeedsChangeOfInitPassword" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="activeIdentityVerficationProcessId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="activeIdentityVerficationProcessURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         <element name="signerNeedsIdentificationAndTokenCreation" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="identityVerificationStateSufficient" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="currentIdentityVerificationState" type="{https://www.sign-me.de/api/v2/types}IdentityVerificationState" minOccurs="0"/>
 *         <element name="minimumIdentityVerificationState" type="{https://www.sign-me.de/api/v2/types}IdentityVerificationState"/>
 *         <element name="validTokenExisting" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="tokenId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="onDemandTokenCreationPossible" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="onDemandTokenActivationPossibleForType" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="onDemandTokenActivationRequiredForQualifiedForIdentity" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="identificationStillValidForTokenCreation" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="identificationValidityEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="subscriptionActive" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="coinBalanceSufficient" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="activeSignatureProcessIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="finalSignatureProcessIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="validAtTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="minimumValidityDurationSec" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignerStatus", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "signingPossible",
    "signerExisting",
    "signerIdentityId",
    "signerEmailAddressNeedsConfirmation",
    "signerNeedsToAgreeToTermsAndConditions",
    "signerPasswordNeedsReset",
    "signerPasswordNeedsChangeOfInitPassword",
    "activeIdentityVerficationProcessId",
    "activeIdentityVerficationProcessURL",
    "signerNeedsIdentificationAndTokenCreation",
    "identityVerificationStateSufficient",
    "currentIdentityVerificationState",
    "minimumIdentityVerificationState",
    "validTokenExisting",
    "tokenId",
    "onDemandTokenCreationPossible",
    "onDemandTokenActivationPossibleForType",
    "onDemandTokenActivationRequiredForQualifiedForIdentity",
    "identificationStillValidForTokenCreation",
    "identificationValidityEndDate",
    "subscriptionActive",
    "coinBalanceSufficient",
    "activeSignatureProcessIds",
    "finalSignatureProcessIds",
    "validAtTimestamp",
    "minimumValidityDurationSec"
})
public class SignerStatus {

    // With field access, JAXB reads and writes these fields directly and never calls the accessors
    // below, so logic added to a getter or setter has no effect on the XML. No field gives an
    // explicit element name, so each element is named after its field. Renaming a field therefore
    // renames the element, and the same name must change in propOrder, which fixes the order the
    // sequence is written in.
    protected boolean signingPossible;
    // The boolean flags are primitives and can never be null. An absent element unmarshals as
    // false, and false is always written out, so "not sent" and "false" look the same to callers.
    protected boolean signerExisting;
    // Optional element (minOccurs 0). Null means the element was absent, and a null field is left
    // out when marshalling.
    protected String signerIdentityId;
    protected boolean signerEmailAddressNeedsConfirmation;
    protected boolean signerNeedsToAgreeToTermsAndConditions;
    protected boolean signerPasswordNeedsReset;
    protected boolean signerPasswordNeedsChangeOfInitPassword;
    protected String activeIdentityVerficationProcessId;
    // anyURI is held as a plain String. It is not parsed or checked here and is written exactly as
    // set.
    @XmlSchemaType(name = "anyURI")
    protected String activeIdentityVerficationProcessURL;
    protected boolean signerNeedsIdentificationAndTokenCreation;
    protected boolean identityVerificationStateSufficient;
    // The enum is written as xs:string text holding the constant name. This element is optional,
    // so null is allowed and is omitted on output.
    @XmlSchemaType(name = "string")
    protected IdentityVerificationState currentIdentityVerificationState;
    // required only marks the element as mandatory in the schema. Nothing here rejects null, so
    // the field stays null until it is set or unmarshalled, and callers must fill it before
    // sending.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected IdentityVerificationState minimumIdentityVerificationState;
    protected boolean validTokenExisting;
    protected String tokenId;
    protected boolean onDemandTokenCreationPossible;
    protected boolean onDemandTokenActivationPossibleForType;
    protected boolean onDemandTokenActivationRequiredForQualifiedForIdentity;
    protected boolean identificationStillValidForTokenCreation;
    // Optional end date. XMLGregorianCalendar is mutable and the getter hands out the stored
    // instance, so changing the returned object changes this one. An xs:dateTime value may carry
    // no timezone.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar identificationValidityEndDate;
    // This is the only optional boolean in the type, so it is a Boolean wrapper rather than a
    // primitive. Null means the element was absent and it is omitted on output. Unboxing a null
    // value throws NullPointerException.
    protected Boolean subscriptionActive;
    protected boolean coinBalanceSufficient;
    // Both lists are null until first accessed or unmarshalled. There are no setters; the getters
    // below create the lists and return them.
    protected List<String> activeSignatureProcessIds;
    protected List<String> finalSignatureProcessIds;
    // Required timestamp, held by reference like the other XMLGregorianCalendar fields.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validAtTimestamp;
    // xs:integer has no bounds, so the value is a BigInteger. For example, 86400 here is one day
    // in seconds. longValueExact or intValueExact throw ArithmeticException when a value does not
    // fit, rather than truncating it.
    @XmlElement(required = true)
    protected BigInteger minimumValidityDurationSec;

    /**
     * Gets the value of the signingPossible property.
     * 
     */
    public boolean isSigningPossible() {
        return signingPossible;
    }

    /**
     * Sets the value of the signingPossible property.
     * 
     */
    public void setSigningPossible(boolean value) {
        this.signingPossible = value;
    }

    /**
     * Gets the value of the signerExisting property.
     * 
     */
    public boolean isSignerExisting() {
        return signerExisting;
    }

    /**
     * Sets the value of the signerExisting property.
     * 
     */
    public void setSignerExisting(boolean value) {
        this.signerExisting = value;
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
     * Gets the value of the signerEmailAddressNeedsConfirmation property.
     * 
     */
    public boolean isSignerEmailAddressNeedsConfirmation() {
        return signerEmailAddressNeedsConfirmation;
    }

    /**
     * Sets the value of the signerEmailAddressNeedsConfirmation property.
     * 
     */
    public void setSignerEmailAddressNeedsConfirmation(boolean value) {
        this.signerEmailAddressNeedsConfirmation = value;
    }

    /**
     * Gets the value of the signerNeedsToAgreeToTermsAndConditions property.
     * 
     */
    public boolean isSignerNeedsToAgreeToTermsAndConditions() {
        return signerNeedsToAgreeToTermsAndConditions;
    }

    /**
     * Sets the value of the signerNeedsToAgreeToTermsAndConditions property.
     * 
     */
    public void setSignerNeedsToAgreeToTermsAndConditions(boolean value) {
        this.signerNeedsToAgreeToTermsAndConditions = value;
    }

    /**
     * Gets the value of the signerPasswordNeedsReset property.
     * 
     */
    public boolean isSignerPasswordNeedsReset() {
        return signerPasswordNeedsReset;
    }

    /**
     * Sets the value of the signerPasswordNeedsReset property.
     * 
     */
    public void setSignerPasswordNeedsReset(boolean value) {
        this.signerPasswordNeedsReset = value;
    }

    /**
     * Gets the value of the signerPasswordNeedsChangeOfInitPassword property.
     * 
     */
    public boolean isSignerPasswordNeedsChangeOfInitPassword() {
        return signerPasswordNeedsChangeOfInitPassword;
    }

    /**
     * Sets the value of the signerPasswordNeedsChangeOfInitPassword property.
     * 
     */
    public void setSignerPasswordNeedsChangeOfInitPassword(boolean value) {
        this.signerPasswordNeedsChangeOfInitPassword = value;
    }

    /**
     * Gets the value of the activeIdentityVerficationProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActiveIdentityVerficationProcessId() {
        return activeIdentityVerficationProcessId;
    }

    /**
     * Sets the value of the activeIdentityVerficationProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActiveIdentityVerficationProcessId(String value) {
        this.activeIdentityVerficationProcessId = value;
    }

    /**
     * Gets the value of the activeIdentityVerficationProcessURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActiveIdentityVerficationProcessURL() {
        return activeIdentityVerficationProcessURL;
    }

    /**
     * Sets the value of the activeIdentityVerficationProcessURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActiveIdentityVerficationProcessURL(String value) {
        this.activeIdentityVerficationProcessURL = value;
    }

    /**
     * Gets the value of the signerNeedsIdentificationAndTokenCreation property.
     * 
     */
    public boolean isSignerNeedsIdentificationAndTokenCreation() {
        return signerNeedsIdentificationAndTokenCreation;
    }

    /**
     * Sets the value of the signerNeedsIdentificationAndTokenCreation property.
     * 
     */
    public void setSignerNeedsIdentificationAndTokenCreation(boolean value) {
        this.signerNeedsIdentificationAndTokenCreation = value;
    }

    /**
     * Gets the value of the identityVerificationStateSufficient property.
     * 
     */
    public boolean isIdentityVerificationStateSufficient() {
        return identityVerificationStateSufficient;
    }

    /**
     * Sets the value of the identityVerificationStateSufficient property.
     * 
     */
    public void setIdentityVerificationStateSufficient(boolean value) {
        this.identityVerificationStateSufficient = value;
    }

    /**
     * Gets the value of the currentIdentityVerificationState property.
     * 
     * @return
     *     possible object is
     *     {@link IdentityVerificationState }
     *     
     */
    public IdentityVerificationState getCurrentIdentityVerificationState() {
        return currentIdentityVerificationState;
    }

    /**
     * Sets the value of the currentIdentityVerificationState property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityVerificationState }
     *     
     */
    public void setCurrentIdentityVerificationState(IdentityVerificationState value) {
        this.currentIdentityVerificationState = value;
    }

    /**
     * Gets the value of the minimumIdentityVerificationState property.
     * 
     * @return
     *     possible object is
     *     {@link IdentityVerificationState }
     *     
     */
    public IdentityVerificationState getMinimumIdentityVerificationState() {
        return minimumIdentityVerificationState;
    }

    /**
     * Sets the value of the minimumIdentityVerificationState property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityVerificationState }
     *     
     */
    public void setMinimumIdentityVerificationState(IdentityVerificationState value) {
        this.minimumIdentityVerificationState = value;
    }

    /**
     * Gets the value of the validTokenExisting property.
     * 
     */
    public boolean isValidTokenExisting() {
        return validTokenExisting;
    }

    /**
     * Sets the value of the validTokenExisting property.
     * 
     */
    public void setValidTokenExisting(boolean value) {
        this.validTokenExisting = value;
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
     * Gets the value of the onDemandTokenCreationPossible property.
     * 
     */
    public boolean isOnDemandTokenCreationPossible() {
        return onDemandTokenCreationPossible;
    }

    /**
     * Sets the value of the onDemandTokenCreationPossible property.
     * 
     */
    public void setOnDemandTokenCreationPossible(boolean value) {
        this.onDemandTokenCreationPossible = value;
    }

    /**
     * Gets the value of the onDemandTokenActivationPossibleForType property.
     * 
     */
    public boolean isOnDemandTokenActivationPossibleForType() {
        return onDemandTokenActivationPossibleForType;
    }

    /**
     * Sets the value of the onDemandTokenActivationPossibleForType property.
     * 
     */
    public void setOnDemandTokenActivationPossibleForType(boolean value) {
        this.onDemandTokenActivationPossibleForType = value;
    }

    /**
     * Gets the value of the onDemandTokenActivationRequiredForQualifiedForIdentity property.
     * 
     */
    public boolean isOnDemandTokenActivationRequiredForQualifiedForIdentity() {
        return onDemandTokenActivationRequiredForQualifiedForIdentity;
    }

    /**
     * Sets the value of the onDemandTokenActivationRequiredForQualifiedForIdentity property.
     * 
     */
    public void setOnDemandTokenActivationRequiredForQualifiedForIdentity(boolean value) {
        this.onDemandTokenActivationRequiredForQualifiedForIdentity = value;
    }

    /**
     * Gets the value of the identificationStillValidForTokenCreation property.
     * 
     */
    public boolean isIdentificationStillValidForTokenCreation() {
        return identificationStillValidForTokenCreation;
    }

    /**
     * Sets the value of the identificationStillValidForTokenCreation property.
     * 
     */
    public void setIdentificationStillValidForTokenCreation(boolean value) {
        this.identificationStillValidForTokenCreation = value;
    }

    /**
     * Gets the value of the identificationValidityEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getIdentificationValidityEndDate() {
        return identificationValidityEndDate;
    }

    /**
     * Sets the value of the identificationValidityEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setIdentificationValidityEndDate(XMLGregorianCalendar value) {
        this.identificationValidityEndDate = value;
    }

    /**
     * Gets the value of the subscriptionActive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSubscriptionActive() {
        // Returns the wrapper as stored, which may be null.
        return subscriptionActive;
    }

    /**
     * Sets the value of the subscriptionActive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSubscriptionActive(Boolean value) {
        this.subscriptionActive = value;
    }

    /**
     * Gets the value of the coinBalanceSufficient property.
     * 
     */
    public boolean isCoinBalanceSufficient() {
        return coinBalanceSufficient;
    }

    /**
     * Sets the value of the coinBalanceSufficient property.
     * 
     */
    public void setCoinBalanceSufficient(boolean value) {
        this.coinBalanceSufficient = value;
    }

    /**
     * Gets the value of the activeSignatureProcessIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activeSignatureProcessIds property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getActiveSignatureProcessIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getActiveSignatureProcessIds() {
        // Created on first access, so this getter never returns null. An empty list writes no
        // elements, which the schema allows because minOccurs is 0. The caller gets the live list,
        // not a copy.
        if (activeSignatureProcessIds == null) {
            activeSignatureProcessIds = new ArrayList<String>();
        }
        return this.activeSignatureProcessIds;
    }

    /**
     * Gets the value of the finalSignatureProcessIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the finalSignatureProcessIds property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFinalSignatureProcessIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFinalSignatureProcessIds() {
        // Same lazy creation as the active list: this getter never returns null, and the returned
        // list is live.
        if (finalSignatureProcessIds == null) {
            finalSignatureProcessIds = new ArrayList<String>();
        }
        return this.finalSignatureProcessIds;
    }

    /**
     * Gets the value of the validAtTimestamp property.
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
     * Sets the value of the validAtTimestamp property.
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
     * Gets the value of the minimumValidityDurationSec property.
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
     * Sets the value of the minimumValidityDurationSec property.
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
    * JAXB property accessor. See {@link #isIdentificationStillValidForTokenCreation()}
    */
    public boolean getIdentificationStillValidForTokenCreation() {
        // These get-prefixed methods delegate to the is-prefixed ones so that both names always
        // report the same field. Keep them delegating if an is-method ever changes.
        return isIdentificationStillValidForTokenCreation();
    }

    /**
    * JAXB property accessor. See {@link #isSignerEmailAddressNeedsConfirmation()}
    */
    public boolean getSignerEmailAddressNeedsConfirmation() {
        return isSignerEmailAddressNeedsConfirmation();
    }

    /**
    * JAXB property accessor. See {@link #isIdentityVerificationStateSufficient()}
    */
    public boolean getIdentityVerificationStateSufficient() {
        return isIdentityVerificationStateSufficient();
    }

    /**
    * JAXB property accessor. See {@link #isSignerPasswordNeedsReset()}
    */
    public boolean getSignerPasswordNeedsReset() {
        return isSignerPasswordNeedsReset();
    }

    /**
    * JAXB property accessor. See {@link #isSubscriptionActive()}
    */
    public Boolean getSubscriptionActive() {
        // May return null for the same reason as isSubscriptionActive.
        return isSubscriptionActive();
    }

    /**
    * JAXB property accessor. See {@link #isSignerExisting()}
    */
    public boolean getSignerExisting() {
        return isSignerExisting();
    }

    /**
    * JAXB property accessor. See {@link #isCoinBalanceSufficient()}
    */
    public boolean getCoinBalanceSufficient() {
        return isCoinBalanceSufficient();
    }

    /**
    * JAXB property accessor. See {@link #isSignerNeedsIdentificationAndTokenCreation()}
    */
    public boolean getSignerNeedsIdentificationAndTokenCreation() {
        return isSignerNeedsIdentificationAndTokenCreation();
    }

    /**
    * JAXB property accessor. See {@link #isOnDemandTokenCreationPossible()}
    */
    public boolean getOnDemandTokenCreationPossible() {
        return isOnDemandTokenCreationPossible();
    }

    /**
    * JAXB property accessor. See {@link #isOnDemandTokenActivationRequiredForQualifiedForIdentity()}
    */
    public boolean getOnDemandTokenActivationRequiredForQualifiedForIdentity() {
        return isOnDemandTokenActivationRequiredForQualifiedForIdentity();
    }

    /**
    * JAXB property accessor. See {@link #isSignerPasswordNeedsChangeOfInitPassword()}
    */
    public boolean getSignerPasswordNeedsChangeOfInitPassword() {
        return isSignerPasswordNeedsChangeOfInitPassword();
    }

    /**
    * JAXB property accessor. See {@link #isValidTokenExisting()}
    */
    public boolean getValidTokenExisting() {
        return isValidTokenExisting();
    }

    /**
    * JAXB property accessor. See {@link #isSignerNeedsToAgreeToTermsAndConditions()}
    */
    public boolean getSignerNeedsToAgreeToTermsAndConditions() {
        return isSignerNeedsToAgreeToTermsAndConditions();
    }

    /**
    * JAXB property accessor. See {@link #isOnDemandTokenActivationPossibleForType()}
    */
    public boolean getOnDemandTokenActivationPossibleForType() {
        return isOnDemandTokenActivationPossibleForType();
    }

    /**
    * JAXB property accessor. See {@link #isSigningPossible()}
    */
    public boolean getSigningPossible() {
        return isSigningPossible();
    }

}
