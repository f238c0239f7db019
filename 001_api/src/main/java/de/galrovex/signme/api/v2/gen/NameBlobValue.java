/*
 * Defines the JAXB type NameBlobValue, a required name paired with a required binary value, bound
 * through its fields in name-then-value order.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameBlobValue", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "name",
        "value"
})
public class NameBlobValue {

    @XmlElement(required = true)
    protected String name;
    // byte[] is marshalled as base64Binary. required = true marks it mandatory in the schema, but
    // the setter does not enforce that.
    @XmlElement(required = true)
    protected byte[] value;


    public String getName() {
        return name;
    }


    public void setName(String value) {
        this.name = value;
    }


    // Returns the stored array, not a copy, so changes made through it alter what this object
    // marshals.
    public byte[] getValue() {
        return value;
    }


    public void setValue(byte[] value) {
        this.value = value;
    }

}
