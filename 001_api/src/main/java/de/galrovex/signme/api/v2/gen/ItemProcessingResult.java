package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemProcessingResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="ItemProcessingResult">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="signatureState" type="{https://www.sign-me.de/api/v2/types}SignatureState"/>
 *         <element name="contentViewURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         <element name="contentOrSignedContent" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         <element name="signatureParameters" type="{https://www.sign-me.de/api/v2/types}SignatureParameters" minOccurs="0"/>
 *         <element name="verificationReport" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemProcessingResult", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "name",
    "signatureState",
    "contentViewURL",
    "contentOrSignedContent",
    "signatureParameters",
    "verificationReport"
})
public class ItemProcessingResult {

    // FIELD access binds these fields directly, and propOrder fixes their element order. A renamed
    // or added field must be mirrored there. Required elements are checked only when a schema is
    // set on the unmarshaller.
    @XmlElement(required = true)
    protected String name;
    // Required enum written as its constant name under xs:string.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected SignatureState signatureState;
    // anyURI kept as a String, with no URI check.
    @XmlSchemaType(name = "anyURI")
    protected String contentViewURL;
    // The base64Binary element is decoded by JAXB into raw bytes here, so this array holds binary
    // data, not base64 text. Null when absent.
    protected byte[] contentOrSignedContent;
    protected SignatureParameters signatureParameters;
    // Optional raw bytes, null when absent. The array is stored and returned by reference, so
    // changing it after a get or set changes this object's content.
    protected byte[] verificationReport;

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
     * Gets the value of the signatureState property.
     * 
     * @return
     *     possible object is
     *     {@link SignatureState }
     *     
     */
    public SignatureState getSignatureState() {
        return signatureState;
    }

    /**
     * Sets the value of the signatureState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureState }
     *     
     */
    public void setSignatureState(SignatureState value) {
        this.signatureState = value;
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
     * Gets the value of the contentOrSignedContent property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getContentOrSignedContent() {
        return contentOrSignedContent;
    }

    /**
     * Sets the value of the contentOrSignedContent property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setContentOrSignedContent(byte[] value) {
        // Stores the caller's array without copying. Later changes to that array show up here and
        // in any later marshalling.
        this.contentOrSignedContent = value;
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
     * Gets the value of the verificationReport property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getVerificationReport() {
        return verificationReport;
    }

    /**
     * Sets the value of the verificationReport property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setVerificationReport(byte[] value) {
        this.verificationReport = value;
    }

}
