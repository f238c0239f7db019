package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Token structure.
 * 
 * <p>Java class for Token complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="Token">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="tokenId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="ownerIdentityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="activationProcessId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="activationProcess" type="{https://www.sign-me.de/api/v2/types}TokenActivationProcess" minOccurs="0"/>
 *         <element name="tokenAdministrativeState" type="{https://www.sign-me.de/api/v2/types}AdministrativeState"/>
 *         <element name="tokenName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="tokenTypeDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="tokenDetails" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="tokenVersion" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         <element name="tokenCapabilitySet" type="{https://www.sign-me.de/api/v2/types}TokenCapability" maxOccurs="unbounded"/>
 *         <element name="defaultToken" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="authTokenType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="certificateId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="certificate" type="{https://www.sign-me.de/api/v2/types}Certificate" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Token", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "tokenId",
    "ownerIdentityId",
    "activationProcessId",
    "activationProcess",
    "tokenAdministrativeState",
    "tokenName",
    "tokenTypeDescription",
    "tokenDetails",
    "tokenVersion",
    "tokenCapabilitySet",
    "defaultToken",
    "authTokenType",
    "certificateId",
    "certificate"
})
public class Token {

    // Required element that is not checked here. The field stays null until it is set or
    // unmarshalled.
    @XmlElement(required = true)
    protected String tokenId;
    // The optional string elements are null when absent and are omitted on output.
    protected String ownerIdentityId;
    protected String activationProcessId;
    // The nested process is held by reference, so the getter returns the same instance and changes
    // to it are visible through this token.
    protected TokenActivationProcess activationProcess;
    // Required enum, written as the text of its constant name.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected AdministrativeState tokenAdministrativeState;
    protected String tokenName;
    // Required, and stored exactly as given.
    @XmlElement(required = true)
    protected String tokenTypeDescription;
    protected String tokenDetails;
    // Integer rather than int because the element is optional. Null tells an absent version apart
    // from 0.
    protected Integer tokenVersion;
    // The schema requires at least one capability, since minOccurs defaults to 1 and maxOccurs is
    // unbounded. The list starts empty on first access, so a capability must be added before
    // marshalling for the output to match the schema. Each item is written as its own element
    // holding the enum constant name.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected List<TokenCapability> tokenCapabilitySet;
    // Primitive boolean, so an absent element reads as false and false is always written.
    protected boolean defaultToken;
    protected String authTokenType;
    // certificateId and certificate are separate optional elements, so either, both or neither may
    // be set. Nothing here keeps them consistent with each other.
    protected String certificateId;
    protected Certificate certificate;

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
     * Gets the value of the ownerIdentityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwnerIdentityId() {
        return ownerIdentityId;
    }

    /**
     * Sets the value of the ownerIdentityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwnerIdentityId(String value) {
        this.ownerIdentityId = value;
    }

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
     * Gets the value of the activationProcess property.
     * 
     * @return
     *     possible object is
     *     {@link TokenActivationProcess }
     *     
     */
    public TokenActivationProcess getActivationProcess() {
        return activationProcess;
    }

    /**
     * Sets the value of the activationProcess property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenActivationProcess }
     *     
     */
    public void setActivationProcess(TokenActivationProcess value) {
        this.activationProcess = value;
    }

    /**
     * Gets the value of the tokenAdministrativeState property.
     * 
     * @return
     *     possible object is
     *     {@link AdministrativeState }
     *     
     */
    public AdministrativeState getTokenAdministrativeState() {
        return tokenAdministrativeState;
    }

    /**
     * Sets the value of the tokenAdministrativeState property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdministrativeState }
     *     
     */
    public void setTokenAdministrativeState(AdministrativeState value) {
        this.tokenAdministrativeState = value;
    }

    /**
     * Gets the value of the tokenName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenName() {
        return tokenName;
    }

    /**
     * Sets the value of the tokenName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenName(String value) {
        this.tokenName = value;
    }

    /**
     * Gets the value of the tokenTypeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenTypeDescription() {
        return tokenTypeDescription;
    }

    /**
     * Sets the value of the tokenTypeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenTypeDescription(String value) {
        this.tokenTypeDescription = value;
    }

    /**
     * Gets the value of the tokenDetails property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenDetails() {
        return tokenDetails;
    }

    /**
     * Sets the value of the tokenDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenDetails(String value) {
        this.tokenDetails = value;
    }

    /**
     * Gets the value of the tokenVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTokenVersion() {
        return tokenVersion;
    }

    /**
     * Sets the value of the tokenVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTokenVersion(Integer value) {
        this.tokenVersion = value;
    }

    /**
     * Gets the value of the tokenCapabilitySet property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tokenCapabilitySet property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTokenCapabilitySet().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TokenCapability }
     * 
     * 
     */
    public List<TokenCapability> getTokenCapabilitySet() {
        // Created on first access, so this getter never returns null. The caller gets the live
        // list, not a copy.
        if (tokenCapabilitySet == null) {
            tokenCapabilitySet = new ArrayList<TokenCapability>();
        }
        return this.tokenCapabilitySet;
    }

    /**
     * Gets the value of the defaultToken property.
     * 
     */
    public boolean isDefaultToken() {
        return defaultToken;
    }

    /**
     * Sets the value of the defaultToken property.
     * 
     */
    public void setDefaultToken(boolean value) {
        this.defaultToken = value;
    }

    /**
     * Gets the value of the authTokenType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthTokenType() {
        return authTokenType;
    }

    /**
     * Sets the value of the authTokenType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthTokenType(String value) {
        this.authTokenType = value;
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
     * Gets the value of the certificate property.
     * 
     * @return
     *     possible object is
     *     {@link Certificate }
     *     
     */
    public Certificate getCertificate() {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Certificate }
     *     
     */
    public void setCertificate(Certificate value) {
        this.certificate = value;
    }

    /**
    * JAXB property accessor. See {@link #isDefaultToken()}
    */
    public boolean getDefaultToken() {
        // Delegates so that both accessor names always report the same field.
        return isDefaultToken();
    }

}
