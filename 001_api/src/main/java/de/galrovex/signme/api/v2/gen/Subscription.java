package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Subscription structure.
 * 
 * <p>Java class for Subscription complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="Subscription">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="subscriptionProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="subscriptionState" type="{https://www.sign-me.de/api/v2/types}SubscriptionState"/>
 *         <element name="startTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="endTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="duration" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="enforceAppUse" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Subscription", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "subscriptionProcessId",
    "subscriptionState",
    "startTimestamp",
    "endTimestamp",
    "duration",
    "enforceAppUse"
})
public class Subscription {

    // Required element that is not checked on set. It stays null until set or unmarshalled.
    @XmlElement(required = true)
    protected String subscriptionProcessId;
    // The enum is written as the text of its constant name. The element is required but is not
    // checked here.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected SubscriptionState subscriptionState;
    // Both timestamps are required. They are stored as given, and nothing here checks their order
    // against each other. Each is a mutable XMLGregorianCalendar that the getter returns by
    // reference.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTimestamp;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTimestamp;
    // duration is a primitive int, limited to the 32-bit xs:int range. An absent element reads as
    // 0 and 0 is always written, so a zero duration cannot be told apart from a missing one.
    protected int duration;
    // Optional, so it is a Boolean wrapper. Null means absent and is left out on output. Unboxing
    // null throws NullPointerException.
    protected Boolean enforceAppUse;

    /**
     * Gets the value of the subscriptionProcessId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubscriptionProcessId() {
        return subscriptionProcessId;
    }

    /**
     * Sets the value of the subscriptionProcessId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubscriptionProcessId(String value) {
        this.subscriptionProcessId = value;
    }

    /**
     * Gets the value of the subscriptionState property.
     * 
     * @return
     *     possible object is
     *     {@link SubscriptionState }
     *     
     */
    public SubscriptionState getSubscriptionState() {
        return subscriptionState;
    }

    /**
     * Sets the value of the subscriptionState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubscriptionState }
     *     
     */
    public void setSubscriptionState(SubscriptionState value) {
        this.subscriptionState = value;
    }

    /**
     * Gets the value of the startTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Sets the value of the startTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartTimestamp(XMLGregorianCalendar value) {
        this.startTimestamp = value;
    }

    /**
     * Gets the value of the endTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEndTimestamp() {
        return endTimestamp;
    }

    /**
     * Sets the value of the endTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEndTimestamp(XMLGregorianCalendar value) {
        this.endTimestamp = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     */
    public void setDuration(int value) {
        this.duration = value;
    }

    /**
     * Gets the value of the enforceAppUse property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnforceAppUse() {
        // Returns the wrapper as stored, which may be null.
        return enforceAppUse;
    }

    /**
     * Sets the value of the enforceAppUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnforceAppUse(Boolean value) {
        this.enforceAppUse = value;
    }

    /**
    * JAXB property accessor. See {@link #isEnforceAppUse()}
    */
    public Boolean getEnforceAppUse() {
        // Delegates so that both accessor names always report the same field.
        return isEnforceAppUse();
    }

}
