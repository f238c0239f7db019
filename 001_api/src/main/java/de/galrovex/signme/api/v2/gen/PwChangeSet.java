package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PwChangeSet complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PwChangeSet"&gt;
 * &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="oldPw" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="newPw" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PwChangeSet", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "oldPw",
        "newPw"
})
public class PwChangeSet {

    // Both elements are required by the schema. JAXB only enforces that when schema validation is
    // turned on, so either field can still be null after unmarshalling.
    @XmlElement(required = true)
    protected String oldPw;
    // Nothing here compares newPw with oldPw or checks its content; the value is kept exactly as
    // given.
    @XmlElement(required = true)
    protected String newPw;

    /**
     * Gets the value of the oldPw property.
     *
     * @return possible object is {@link String }
     */
    public String getOldPw() {
        return oldPw;
    }

    /**
     * Sets the value of the oldPw property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOldPw(String value) {
        this.oldPw = value;
    }

    /**
     * Gets the value of the newPw property.
     *
     * @return possible object is {@link String }
     */
    public String getNewPw() {
        return newPw;
    }

    /**
     * Sets the value of the newPw property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNewPw(String value) {
        this.newPw = value;
    }

}
