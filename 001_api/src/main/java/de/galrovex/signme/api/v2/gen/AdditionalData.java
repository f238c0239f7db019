package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for AdditionalData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AdditionalData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="nameStringValues" type="NameStringValue" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="nameBlobValues" type="NameBlobValue" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalData", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "nameStringValues",
    "nameBlobValues"
})
public class AdditionalData {

    // Both lists start null and are created by their getters. While a list is null or empty, no
    // elements of that kind are written.
    protected List<NameStringValue> nameStringValues;
    protected List<NameBlobValue> nameBlobValues;

    /**
     * Gets the value of the nameStringValues property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nameStringValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNameStringValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameStringValue }
     * 
     * 
     */
    public List<NameStringValue> getNameStringValues() {
        // Creating the list here means callers never get null and can add straight to the returned
        // list, which is the stored field rather than a copy.
        if (nameStringValues == null) {
            nameStringValues = new ArrayList<NameStringValue>();
        }
        return this.nameStringValues;
    }

    /**
     * Gets the value of the nameBlobValues property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nameBlobValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNameBlobValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameBlobValue }
     * 
     * 
     */
    public List<NameBlobValue> getNameBlobValues() {
        // Same lazy creation as getNameStringValues. Following propOrder, all nameStringValues are
        // written before any nameBlobValues, whatever order the items were added in.
        if (nameBlobValues == null) {
            nameBlobValues = new ArrayList<NameBlobValue>();
        }
        return this.nameBlobValues;
    }

}
