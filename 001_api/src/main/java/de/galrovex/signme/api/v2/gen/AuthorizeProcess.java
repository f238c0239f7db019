package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="securityHeader" type="SecurityHeader"/&gt;
 *         &lt;element name="roleName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="authenticationTokenSelector" type="AuthenticationTokenSelector"/&gt;
 *         &lt;element name="processId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "roleName",
    "authenticationTokenSelector",
    "processId"
})
@XmlRootElement(name = "AuthorizeProcess")
public class AuthorizeProcess {

    // namespace="" makes each child element unqualified, whatever namespace the AuthorizeProcess
    // root element itself has.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // Required in the schema, though the setter still accepts null.
    @XmlElement(namespace = "", required = true)
    protected String roleName;
    // The nested selector is held by reference, so changes made to it after setting appear in this
    // request.
    @XmlElement(namespace = "", required = true)
    protected AuthenticationTokenSelector authenticationTokenSelector;
    // Children are written in propOrder: securityHeader, roleName, authenticationTokenSelector,
    // processId.
    @XmlElement(namespace = "", required = true)
    protected String processId;

    /**
     * Gets the value of the securityHeader property.
     * 
     * @return
     *     possible object is
     *     {@link SecurityHeader }
     *     
     */
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    /**
     * Sets the value of the securityHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecurityHeader }
     *     
     */
    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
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
     * Gets the value of the processId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * Sets the value of the processId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessId(String value) {
        this.processId = value;
    }

}
