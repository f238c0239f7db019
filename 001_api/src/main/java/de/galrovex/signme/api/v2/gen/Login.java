package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="appProviderSecurityHeader" type="{https://www.sign-me.de/api/v2/types}SecurityHeader" minOccurs="0"/>
 *         <element name="clientIpAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="roleName" type="{http://www.w3.org/2001/XMLSchema}string" default="PARTNER"/>
 *         <element name="authenticationTokenSelector" type="{https://www.sign-me.de/api/v2/types}AuthenticationTokenSelector"/>
 *         <element name="requiredIfRevision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "appProviderSecurityHeader",
    "clientIpAddress",
    "roleName",
    "authenticationTokenSelector",
    "requiredIfRevision"
})
@XmlRootElement(name = "Login")
public class Login {

    // The anonymous type (name "") together with XmlRootElement makes this class the Login element
    // itself. namespace = "" makes every child element unqualified, so children carrying a
    // namespace will not bind to these fields.
    @XmlElement(namespace = "")
    protected SecurityHeader appProviderSecurityHeader;
    // Required String with no format check. Any text, including an empty string, is accepted as
    // the address.
    @XmlElement(namespace = "", required = true)
    protected String clientIpAddress;
    // defaultValue only applies during unmarshalling when the element is present but empty. If the
    // element is absent, or the object comes from new Login(), roleName stays null and is not set
    // to PARTNER in Java.
    @XmlElement(namespace = "", required = true, defaultValue = "PARTNER")
    protected String roleName;
    // Required nested type. It is null unless it is set or was present in the document.
    @XmlElement(namespace = "", required = true)
    protected AuthenticationTokenSelector authenticationTokenSelector;
    // Optional; null when absent, and then left out on marshalling.
    @XmlElement(namespace = "")
    protected String requiredIfRevision;

    /**
     * Gets the value of the appProviderSecurityHeader property.
     * 
     * @return
     *     possible object is
     *     {@link SecurityHeader }
     *     
     */
    public SecurityHeader getAppProviderSecurityHeader() {
        return appProviderSecurityHeader;
    }

    /**
     * Sets the value of the appProviderSecurityHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityHeader }
     *     
     */
    public void setAppProviderSecurityHeader(SecurityHeader value) {
        this.appProviderSecurityHeader = value;
    }

    /**
     * Gets the value of the clientIpAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientIpAddress() {
        return clientIpAddress;
    }

    /**
     * Sets the value of the clientIpAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientIpAddress(String value) {
        this.clientIpAddress = value;
    }

    /**
     * Gets the value of the roleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Sets the value of the roleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleName(String value) {
        this.roleName = value;
    }

    /**
     * Gets the value of the authenticationTokenSelector property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationTokenSelector }
     *     
     */
    public AuthenticationTokenSelector getAuthenticationTokenSelector() {
        return authenticationTokenSelector;
    }

    /**
     * Sets the value of the authenticationTokenSelector property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationTokenSelector }
     *     
     */
    public void setAuthenticationTokenSelector(AuthenticationTokenSelector value) {
        this.authenticationTokenSelector = value;
    }

    /**
     * Gets the value of the requiredIfRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequiredIfRevision() {
        return requiredIfRevision;
    }

    /**
     * Sets the value of the requiredIfRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequiredIfRevision(String value) {
        this.requiredIfRevision = value;
    }

}
