/*
 * A JAXB-bound pair of a name and a string value; both are marshalled as required elements, name
 * first, then value.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Both elements are required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameStringValue", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "name",
        "value"
})
public class NameStringValue {

    // Required only shapes the schema; the setters accept null and nothing here checks it.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String value;


    public String getName() {
        return name;
    }


    public void setName(String value) {
        this.name = value;
    }


    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }

}
