package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Place complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Place"&gt;
 * &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="structuredPlace" type="{https://www.sign-me.de/api/v2/types}Address"/&gt;
 *         &lt;element name="freetextPlace" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="noPlaceInfo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Place", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "structuredPlace",
        "freetextPlace",
        "noPlaceInfo"
})
public class Place {

    // In the schema these three form a choice, so only one should be set. JAXB does not enforce
    // that on these fields. If more than one is set, the marshalled output carries several
    // elements in propOrder order and no longer matches the choice.
    protected Address structuredPlace;
    protected String freetextPlace;
    protected String noPlaceInfo;

    /**
     * Gets the value of the structuredPlace property.
     *
     * @return possible object is {@link Address }
     */
    public Address getStructuredPlace() {
        return structuredPlace;
    }

    /**
     * Sets the value of the structuredPlace property.
     *
     * @param value allowed object is {@link Address }
     */
    public void setStructuredPlace(Address value) {
        // Setting one alternative leaves the others untouched, so a caller switching kind must
        // null the previous one.
        this.structuredPlace = value;
    }

    /**
     * Gets the value of the freetextPlace property.
     *
     * @return possible object is {@link String }
     */
    public String getFreetextPlace() {
        return freetextPlace;
    }

    /**
     * Sets the value of the freetextPlace property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFreetextPlace(String value) {
        this.freetextPlace = value;
    }

    /**
     * Gets the value of the noPlaceInfo property.
     *
     * @return possible object is {@link String }
     */
    public String getNoPlaceInfo() {
        return noPlaceInfo;
    }

    /**
     * Sets the value of the noPlaceInfo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNoPlaceInfo(String value) {
        this.noPlaceInfo = value;
    }

}
