package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for LoginProcess complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="LoginProcess">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="loginProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="loginProcessURL" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         <element name="loginProcessState" type="{https://www.sign-me.de/api/v2/types}LoginProcessState"/>
 *         <element name="organizationId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="identityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="redirectURLs" type="{https://www.sign-me.de/api/v2/types}RedirectURLs" minOccurs="0"/>
 *         <element name="createdTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="completedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="loginProcessUsableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="loginProcessRetrievableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="lastError" type="{https://www.sign-me.de/api/v2/types}ErrorInfo" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoginProcess", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "loginProcessId",
    "loginProcessURL",
    "loginProcessState",
    "organizationId",
    "username",
    "identityId",
    "redirectURLs",
    "createdTimestamp",
    "completedTimestamp",
    "loginProcessUsableEndTimestamp",
    "loginProcessRetrievableEndTimestamp",
    "lastError"
})
public class LoginProcess {

    // FIELD access binds these fields directly, and propOrder fixes their element order, so the
    // two must stay in sync. Required elements are enforced only by schema validation, so any
    // field here can be null after unmarshalling.
    @XmlElement(required = true)
    protected String loginProcessId;
    // Required anyURI held as a plain String, with no URI syntax check.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String loginProcessURL;
    // Required enum written as its constant name under xs:string. Only LoginProcessState names are
    // valid values.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected LoginProcessState loginProcessState;
    @XmlElement(required = true)
    protected String organizationId;
    // Optional, so null when the document has no username. The same applies to identityId on the
    // next field.
    protected String username;
    protected String identityId;
    // Optional nested type, null when absent.
    protected RedirectURLs redirectURLs;
    // XMLGregorianCalendar keeps whether a timezone was given. Comparing values with and without
    // one can be INDETERMINATE.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTimestamp;
    // Optional, so it is null when the document omits it.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar completedTimestamp;
    // Required in the schema, unlike the created and completed timestamps. Setting it to null
    // makes marshalling omit a required element.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar loginProcessUsableEndTimestamp;
    // Required like the usable-end timestamp. The class enforces no order between the two.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar loginProcessRetrievableEndTimestamp;
    // Optional error details; null when the document carries no lastError element.
    protected ErrorInfo lastError;

    /**
     * Gets the value of the loginProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoginProcessId() {
        return loginProcessId;
    }

    /**
     * Sets the value of the loginProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoginProcessId(String value) {
        this.loginProcessId = value;
    }

    /**
     * Gets the value of the loginProcessURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoginProcessURL() {
        return loginProcessURL;
    }

    /**
     * Sets the value of the loginProcessURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoginProcessURL(String value) {
        this.loginProcessURL = value;
    }

    /**
     * Gets the value of the loginProcessState property.
     * 
     * @return
     *     possible object is
     *     {@link LoginProcessState }
     *     
     */
    public LoginProcessState getLoginProcessState() {
        return loginProcessState;
    }

    /**
     * Sets the value of the loginProcessState property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoginProcessState }
     *     
     */
    public void setLoginProcessState(LoginProcessState value) {
        this.loginProcessState = value;
    }

    /**
     * Gets the value of the organizationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Sets the value of the organizationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganizationId(String value) {
        this.organizationId = value;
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
     * Gets the value of the redirectURLs property.
     * 
     * @return
     *     possible object is
     *     {@link RedirectURLs }
     *     
     */
    public RedirectURLs getRedirectURLs() {
        return redirectURLs;
    }

    /**
     * Sets the value of the redirectURLs property.
     * 
     * @param value
     *     allowed object is
     *     {@link RedirectURLs }
     *     
     */
    public void setRedirectURLs(RedirectURLs value) {
        this.redirectURLs = value;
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
     * Gets the value of the completedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCompletedTimestamp() {
        return completedTimestamp;
    }

    /**
     * Sets the value of the completedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCompletedTimestamp(XMLGregorianCalendar value) {
        this.completedTimestamp = value;
    }

    /**
     * Gets the value of the loginProcessUsableEndTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLoginProcessUsableEndTimestamp() {
        return loginProcessUsableEndTimestamp;
    }

    /**
     * Sets the value of the loginProcessUsableEndTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLoginProcessUsableEndTimestamp(XMLGregorianCalendar value) {
        this.loginProcessUsableEndTimestamp = value;
    }

    /**
     * Gets the value of the loginProcessRetrievableEndTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLoginProcessRetrievableEndTimestamp() {
        return loginProcessRetrievableEndTimestamp;
    }

    /**
     * Sets the value of the loginProcessRetrievableEndTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLoginProcessRetrievableEndTimestamp(XMLGregorianCalendar value) {
        this.loginProcessRetrievableEndTimestamp = value;
    }

    /**
     * Gets the value of the lastError property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorInfo }
     *     
     */
    public ErrorInfo getLastError() {
        return lastError;
    }

    /**
     * Sets the value of the lastError property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorInfo }
     *     
     */
    public void setLastError(ErrorInfo value) {
        this.lastError = value;
    }

}
