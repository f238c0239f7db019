package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Specification information about the wsdl file
 * 
 * <p>Java class for Specinfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="Specinfo">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" default="2.8" />
 *       <attribute name="revision" type="{http://www.w3.org/2001/XMLSchema}string" default="9510" />
 *       <attribute name="date" type="{http://www.w3.org/2001/XMLSchema}string" default="Date: 2024-05-08 11:18:00" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Specinfo")
public class Specinfo {

    /**
     * These are attributes, not elements. The fields hold only what was received or set, and null
     * means the attribute was absent. Because JAXB reads the fields, a null field is omitted when
     * marshalling even though the getter reports the default.
     */
    @XmlAttribute(name = "version")
    protected String version;
    @XmlAttribute(name = "revision")
    protected String revision;
    @XmlAttribute(name = "date")
    protected String date;

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        // A null field falls back to the default attribute value from the schema. Calling a setter
        // with null therefore restores the default on reads. Revision and date behave the same
        // way.
        if (version == null) {
            return "2.8";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        if (revision == null) {
            return "9510";
        } else {
            return revision;
        }
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDate() {
        if (date == null) {
            return "Date: 2024-05-08 11:18:00";
        } else {
            return date;
        }
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDate(String value) {
        this.date = value;
    }

}
