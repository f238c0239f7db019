/*
 * Defines the JAXB type ManageIdentityChangeSet, a bag of optional changes for one identity, each
 * held in its own nullable field. JAXB binds the fields directly in the propOrder sequence, and a
 * field left null is omitted from the XML. Boolean, enum and BigInteger wrappers are used instead
 * of primitives so that "not set" stays distinct from false or zero. The is* accessors and the
 * matching get* accessors at the end both return the same Boolean fields.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

/**
 * propOrder names all 19 fields and fixes their element order on output. Adding a field means
 * adding it here too, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManageIdentityChangeSet", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "emailAddressToChange",
    "allowExtendedEmailAddressUseToChange",
    "generateNewConfirmationCode",
    "mobilePhoneNumberToChange",
    "smsPinToChange",
    "indoctrinationToChange",
    "publishRequestToChange",
    "revocationStringHashToChange",
    "usernameToChange",
    "passwdToChange",
    "passwdToChangeV2",
    "generateNewPasswd",
    "createDefaultTokenForCapability",
    "identityAdministrativeStateToChange",
    "organizationAttributesToChange",
    "preferredLanguageToChange",
    "removeIdentity",
    "personAttributesToChange",
    "maxSecurityTokens"
})
public class ManageIdentityChangeSet {

    // No field here carries required = true, so every element is optional. Callers must expect
    // null from any getter.
    protected String emailAddressToChange;
    // Boolean rather than boolean lets an absent element unmarshal as null, which differs from an
    // explicit false.
    protected Boolean allowExtendedEmailAddressUseToChange;
    protected Boolean generateNewConfirmationCode;
    protected String mobilePhoneNumberToChange;
    protected String smsPinToChange;
    protected Boolean indoctrinationToChange;
    protected Boolean publishRequestToChange;
    // JAXB maps byte[] to base64Binary by default, so these raw bytes travel base64-encoded in the
    // XML.
    protected byte[] revocationStringHashToChange;
    protected String usernameToChange;
    protected String passwdToChange;
    // This is held as a structured PwChangeSet, next to the plain-string passwdToChange above, and
    // both may be set or null independently.
    protected PwChangeSet passwdToChangeV2;
    protected Boolean generateNewPasswd;
    // @XmlSchemaType string makes the enum appear as a string-typed element, written as the
    // constant name.
    @XmlSchemaType(name = "string")
    protected TokenCapability createDefaultTokenForCapability;
    @XmlSchemaType(name = "string")
    protected AdministrativeState identityAdministrativeStateToChange;
    protected Organization organizationAttributesToChange;
    protected String preferredLanguageToChange;
    protected Boolean removeIdentity;
    protected Person personAttributesToChange;
    // BigInteger maps to an unbounded xs:integer, so any integer value survives unmarshalling
    // without overflow. Nothing here checks the sign or range.
    protected BigInteger maxSecurityTokens;


    public String getEmailAddressToChange() {
        return emailAddressToChange;
    }


    public void setEmailAddressToChange(String value) {
        this.emailAddressToChange = value;
    }


    public Boolean isAllowExtendedEmailAddressUseToChange() {
        return allowExtendedEmailAddressUseToChange;
    }


    public void setAllowExtendedEmailAddressUseToChange(Boolean value) {
        this.allowExtendedEmailAddressUseToChange = value;
    }


    public Boolean isGenerateNewConfirmationCode() {
        return generateNewConfirmationCode;
    }


    public void setGenerateNewConfirmationCode(Boolean value) {
        this.generateNewConfirmationCode = value;
    }


    public String getMobilePhoneNumberToChange() {
        return mobilePhoneNumberToChange;
    }


    public void setMobilePhoneNumberToChange(String value) {
        this.mobilePhoneNumberToChange = value;
    }


    public String getSmsPinToChange() {
        return smsPinToChange;
    }


    public void setSmsPinToChange(String value) {
        this.smsPinToChange = value;
    }


    public Boolean isIndoctrinationToChange() {
        return indoctrinationToChange;
    }


    public void setIndoctrinationToChange(Boolean value) {
        this.indoctrinationToChange = value;
    }


    public Boolean isPublishRequestToChange() {
        return publishRequestToChange;
    }


    public void setPublishRequestToChange(Boolean value) {
        this.publishRequestToChange = value;
    }


    // Returns the stored array itself, not a copy. Writing into it changes the bytes this object
    // will marshal.
    public byte[] getRevocationStringHashToChange() {
        return revocationStringHashToChange;
    }


    // Stores the caller's array reference directly, so later changes the caller makes to that
    // array show up here.
    public void setRevocationStringHashToChange(byte[] value) {
        this.revocationStringHashToChange = value;
    }


    public String getUsernameToChange() {
        return usernameToChange;
    }


    public void setUsernameToChange(String value) {
        this.usernameToChange = value;
    }


    public String getPasswdToChange() {
        return passwdToChange;
    }


    public void setPasswdToChange(String value) {
        this.passwdToChange = value;
    }


    public PwChangeSet getPasswdToChangeV2() {
        return passwdToChangeV2;
    }


    public void setPasswdToChangeV2(PwChangeSet value) {
        this.passwdToChangeV2 = value;
    }


    public Boolean isGenerateNewPasswd() {
        return generateNewPasswd;
    }


    public void setGenerateNewPasswd(Boolean value) {
        this.generateNewPasswd = value;
    }


    public TokenCapability getCreateDefaultTokenForCapability() {
        return createDefaultTokenForCapability;
    }


    public void setCreateDefaultTokenForCapability(TokenCapability value) {
        this.createDefaultTokenForCapability = value;
    }


    public AdministrativeState getIdentityAdministrativeStateToChange() {
        return identityAdministrativeStateToChange;
    }


    public void setIdentityAdministrativeStateToChange(AdministrativeState value) {
        this.identityAdministrativeStateToChange = value;
    }


    public Organization getOrganizationAttributesToChange() {
        return organizationAttributesToChange;
    }


    public void setOrganizationAttributesToChange(Organization value) {
        this.organizationAttributesToChange = value;
    }


    public String getPreferredLanguageToChange() {
        return preferredLanguageToChange;
    }


    public void setPreferredLanguageToChange(String value) {
        this.preferredLanguageToChange = value;
    }


    // Returns null when the element was absent. Unboxing the result to boolean without a null
    // check throws NullPointerException.
    public Boolean isRemoveIdentity() {
        return removeIdentity;
    }


    public void setRemoveIdentity(Boolean value) {
        this.removeIdentity = value;
    }


    public Person getPersonAttributesToChange() {
        return personAttributesToChange;
    }


    public void setPersonAttributesToChange(Person value) {
        this.personAttributesToChange = value;
    }


    public BigInteger getMaxSecurityTokens() {
        return maxSecurityTokens;
    }


    public void setMaxSecurityTokens(BigInteger value) {
        this.maxSecurityTokens = value;
    }

    // Bean-style getters delegating to the is* accessors of the Boolean fields.
    public Boolean getGenerateNewConfirmationCode() {
        // With FIELD access these get* methods add no XML elements; only the fields are bound.
        // Each one just forwards to its is* twin and returns the same possibly null Boolean.
        return isGenerateNewConfirmationCode();
    }

    public Boolean getPublishRequestToChange() {
        return isPublishRequestToChange();
    }

    public Boolean getIndoctrinationToChange() {
        return isIndoctrinationToChange();
    }

    public Boolean getRemoveIdentity() {
        return isRemoveIdentity();
    }

    public Boolean getAllowExtendedEmailAddressUseToChange() {
        return isAllowExtendedEmailAddressUseToChange();
    }

    public Boolean getGenerateNewPasswd() {
        return isGenerateNewPasswd();
    }
}
