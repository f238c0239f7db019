package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoleAssociation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RoleAssociation"&gt;
 * &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="allowedRoleName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="restriction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleAssociation", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "allowedRoleName",
        "restriction"
})
public class RoleAssociation {

    // allowedRoleName is required and is plain text with no enumeration, so any role string is
    // accepted here.
    @XmlElement(required = true)
    protected String allowedRoleName;
    // restriction is optional. Null means the element is absent, while an empty string is still
    // written as an empty element, so the two cases stay distinct on the wire.
    protected String restriction;

    /**
     * Gets the value of the allowedRoleName property.
     *
     * @return possible object is {@link String }
     */
    public String getAllowedRoleName() {
        return allowedRoleName;
    }

    /**
     * Sets the value of the allowedRoleName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAllowedRoleName(String value) {
        this.allowedRoleName = value;
    }

    /**
     * Gets the value of the restriction property.
     *
     * @return possible object is {@link String }
     */
    public String getRestriction() {
        return restriction;
    }

    /**
     * Sets the value of the restriction property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRestriction(String value) {
        this.restriction = value;
    }

}
