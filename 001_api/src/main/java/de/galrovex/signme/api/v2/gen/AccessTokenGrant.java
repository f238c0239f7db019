package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for AccessTokenGrant complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AccessTokenGrant"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="accessToken" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="reachedAuthenticationQualityLevel" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="needsStep2" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="tokenGrantedAtUTCMillsec" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="validityDurationMillsec" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="authenticationData" type="{http://www.w3.org/2001/XMLSchema}base64Binary" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessTokenGrant", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "accessToken",
    "reachedAuthenticationQualityLevel",
    "needsStep2",
    "tokenGrantedAtUTCMillsec",
    "validityDurationMillsec",
    "authenticationData"
})
public class AccessTokenGrant {

    // Marked required for the schema only. Nothing in this class rejects null, so a grant built in
    // code can still hold a null token.
    @XmlElement(required = true)
    protected String accessToken;
    // Written as the enum constant's name inside an xs:string element, so renaming a constant in
    // AuthenticationQualityLevel changes what appears in the XML.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected AuthenticationQualityLevel reachedAuthenticationQualityLevel;
    // Primitive, so an absent element reads as false and cannot be told apart from an explicit
    // false.
    protected boolean needsStep2;
    // Milliseconds, UTC. As a primitive long, a missing element leaves 0 rather than null.
    protected long tokenGrantedAtUTCMillsec;
    // A length of time in milliseconds; for example, 300000 is five minutes. Like the timestamp,
    // it is 0 when the element is absent.
    protected long validityDurationMillsec;
    // Null until first read through the getter. While null or empty, no authenticationData
    // elements are written.
    protected List<byte[]> authenticationData;

    /**
     * Gets the value of the accessToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Sets the value of the accessToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessToken(String value) {
        this.accessToken = value;
    }

    /**
     * Gets the value of the reachedAuthenticationQualityLevel property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationQualityLevel }
     *     
     */
    public AuthenticationQualityLevel getReachedAuthenticationQualityLevel() {
        return reachedAuthenticationQualityLevel;
    }

    /**
     * Sets the value of the reachedAuthenticationQualityLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationQualityLevel }
     *     
     */
    public void setReachedAuthenticationQualityLevel(AuthenticationQualityLevel value) {
        this.reachedAuthenticationQualityLevel = value;
    }

    /**
     * Gets the value of the needsStep2 property.
     * 
     */
    public boolean isNeedsStep2() {
        return needsStep2;
    }

    /**
     * Sets the value of the needsStep2 property.
     * 
     */
    public void setNeedsStep2(boolean value) {
        this.needsStep2 = value;
    }

    /**
     * Gets the value of the tokenGrantedAtUTCMillsec property.
     * 
     */
    public long getTokenGrantedAtUTCMillsec() {
        return tokenGrantedAtUTCMillsec;
    }

    /**
     * Sets the value of the tokenGrantedAtUTCMillsec property.
     * 
     */
    public void setTokenGrantedAtUTCMillsec(long value) {
        this.tokenGrantedAtUTCMillsec = value;
    }

    /**
     * Gets the value of the validityDurationMillsec property.
     * 
     */
    public long getValidityDurationMillsec() {
        return validityDurationMillsec;
    }

    /**
     * Sets the value of the validityDurationMillsec property.
     * 
     */
    public void setValidityDurationMillsec(long value) {
        this.validityDurationMillsec = value;
    }

    /**
     * Gets the value of the authenticationData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authenticationData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthenticationData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link byte[]}
     * 
     * 
     */
    public List<byte[]> getAuthenticationData() {
        // Created on first access so callers never see null and can add to it directly. The
        // returned list is the stored field itself, and the byte arrays in it are not copied.
        if (authenticationData == null) {
            authenticationData = new ArrayList<byte[]>();
        }
        return this.authenticationData;
    }

    // Returns the same value as isNeedsStep2, under a get-prefixed name.
    public boolean getNeedsStep2() {
        return isNeedsStep2();
    }
    
}
