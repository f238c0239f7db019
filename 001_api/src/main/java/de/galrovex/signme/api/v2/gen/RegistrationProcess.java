package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for RegistrationProcess complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RegistrationProcess"&gt;
 * &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="registrationProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="registrationProcessURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/&gt;
 *         &lt;element name="registrationState" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="organizationId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="personIdentityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="redirectURLs" type="{https://www.sign-me.de/api/v2/types}RedirectURLs" minOccurs="0"/&gt;
 *         &lt;element name="createdTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="completedTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="registrationProcessUsableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="registrationProcessRetrievableEndTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrationProcess", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "registrationProcessId",
        "registrationProcessURL",
        "registrationState",
        "organizationId",
        "personIdentityId",
        "redirectURLs",
        "createdTimestamp",
        "completedTimestamp",
        "registrationProcessUsableEndTimestamp",
        "registrationProcessRetrievableEndTimestamp"
})
public class RegistrationProcess {

    // The annotations mark six elements as required: the id, the state, the organization id and
    // the created, usable-end and retrievable-end timestamps. JAXB enforces this only under schema
    // validation, so any of them can be null after unmarshalling. The remaining elements are
    // optional and null when absent.
    @XmlElement(required = true)
    protected String registrationProcessId;
    // Held as a plain String; anyURI syntax is not checked on set or get.
    @XmlSchemaType(name = "anyURI")
    protected String registrationProcessURL;
    // The enum travels as its constant name inside an XML string. A value outside the three
    // constants has no mapping in this field.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected RegistrationState registrationState;
    @XmlElement(required = true)
    protected String organizationId;
    protected String personIdentityId;
    // redirectURLs is optional, so all three redirect targets may be missing together. When it is
    // present, RedirectURLs requires each of them.
    protected RedirectURLs redirectURLs;
    // XMLGregorianCalendar is mutable and the getters return the stored instance. A caller that
    // changes a returned calendar also changes this object.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTimestamp;
    // Unlike the other three timestamps, this one is optional, so code reading it must handle
    // null.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar completedTimestamp;
    // xs:dateTime may omit the time zone, in which case the calendar's timezone field is
    // undefined. Comparing such a value with a zoned one can make compare return an indeterminate
    // result instead of an order.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar registrationProcessUsableEndTimestamp;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar registrationProcessRetrievableEndTimestamp;

    /**
     * Gets the value of the registrationProcessId property.
     *
     * @return possible object is {@link String }
     */
    public String getRegistrationProcessId() {
        return registrationProcessId;
    }

    /**
     * Sets the value of the registrationProcessId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRegistrationProcessId(String value) {
        this.registrationProcessId = value;
    }

    /**
     * Gets the value of the registrationProcessURL property.
     *
     * @return possible object is {@link String }
     */
    public String getRegistrationProcessURL() {
        return registrationProcessURL;
    }

    /**
     * Sets the value of the registrationProcessURL property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRegistrationProcessURL(String value) {
        this.registrationProcessURL = value;
    }

    /**
     * Gets the value of the registrationState property.
     *
     * @return possible object is {@link RegistrationState }
     */
    public RegistrationState getRegistrationState() {
        return registrationState;
    }

    /**
     * Sets the value of the registrationState property.
     *
     * @param value allowed object is {@link RegistrationState }
     */
    public void setRegistrationState(RegistrationState value) {
        // Accepts null. JAXB then leaves the element out when marshalling, even though the schema
        // requires it.
        this.registrationState = value;
    }

    /**
     * Gets the value of the organizationId property.
     *
     * @return possible object is {@link String }
     */
    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Sets the value of the organizationId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrganizationId(String value) {
        this.organizationId = value;
    }

    /**
     * Gets the value of the personIdentityId property.
     *
     * @return possible object is {@link String }
     */
    public String getPersonIdentityId() {
        return personIdentityId;
    }

    /**
     * Sets the value of the personIdentityId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPersonIdentityId(String value) {
        this.personIdentityId = value;
    }

    /**
     * Gets the value of the redirectURLs property.
     *
     * @return possible object is {@link RedirectURLs }
     */
    public RedirectURLs getRedirectURLs() {
        return redirectURLs;
    }

    /**
     * Sets the value of the redirectURLs property.
     *
     * @param value allowed object is {@link RedirectURLs }
     */
    public void setRedirectURLs(RedirectURLs value) {
        this.redirectURLs = value;
    }

    /**
     * Gets the value of the createdTimestamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * Sets the value of the createdTimestamp property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setCreatedTimestamp(XMLGregorianCalendar value) {
        this.createdTimestamp = value;
    }

    /**
     * Gets the value of the completedTimestamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getCompletedTimestamp() {
        return completedTimestamp;
    }

    /**
     * Sets the value of the completedTimestamp property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setCompletedTimestamp(XMLGregorianCalendar value) {
        this.completedTimestamp = value;
    }

    /**
     * Gets the value of the registrationProcessUsableEndTimestamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getRegistrationProcessUsableEndTimestamp() {
        return registrationProcessUsableEndTimestamp;
    }

    /**
     * Sets the value of the registrationProcessUsableEndTimestamp property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setRegistrationProcessUsableEndTimestamp(XMLGregorianCalendar value) {
        this.registrationProcessUsableEndTimestamp = value;
    }

    /**
     * Gets the value of the registrationProcessRetrievableEndTimestamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getRegistrationProcessRetrievableEndTimestamp() {
        return registrationProcessRetrievableEndTimestamp;
    }

    /**
     * Sets the value of the registrationProcessRetrievableEndTimestamp property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setRegistrationProcessRetrievableEndTimestamp(XMLGregorianCalendar value) {
        this.registrationProcessRetrievableEndTimestamp = value;
    }

}
