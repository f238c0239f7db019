package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemToBeProcessed complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="ItemToBeProcessed">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="content" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         <element name="signatureParameters" type="{https://www.sign-me.de/api/v2/types}SignatureParameters" minOccurs="0"/>
 *         <element name="contentViewURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         <element name="detachedSignature" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemToBeProcessed", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "name",
    "content",
    "signatureParameters",
    "contentViewURL",
    "detachedSignature"
})
public class ItemToBeProcessed {

    // FIELD access and propOrder govern binding and element order for the fields below. Renaming a
    // field needs a matching propOrder change.
    @XmlElement(required = true)
    protected String name;
    // Required raw bytes, written as base64 on the wire, which grows the size by a third. For
    // example, 300 bytes become 400 base64 characters. Without schema validation a missing element
    // still leaves this null.
    @XmlElement(required = true)
    protected byte[] content;
    protected SignatureParameters signatureParameters;
    // anyURI held as an unchecked String.
    @XmlSchemaType(name = "anyURI")
    protected String contentViewURL;
    // Optional raw bytes, null when absent. Stored by reference without copying.
    protected byte[] detachedSignature;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setContent(byte[] value) {
        this.content = value;
    }

    /**
     * Gets the value of the signatureParameters property.
     * 
     * @return
     *     possible object is
     *     {@link SignatureParameters }
     *     
     */
    public SignatureParameters getSignatureParameters() {
        return signatureParameters;
    }

    /**
     * Sets the value of the signatureParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureParameters }
     *     
     */
    public void setSignatureParameters(SignatureParameters value) {
        this.signatureParameters = value;
    }

    /**
     * Gets the value of the contentViewURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentViewURL() {
        return contentViewURL;
    }

    /**
     * Sets the value of the contentViewURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentViewURL(String value) {
        this.contentViewURL = value;
    }

    /**
     * Gets the value of the detachedSignature property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getDetachedSignature() {
        return detachedSignature;
    }

    /**
     * Sets the value of the detachedSignature property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setDetachedSignature(byte[] value) {
        this.detachedSignature = value;
    }

}
