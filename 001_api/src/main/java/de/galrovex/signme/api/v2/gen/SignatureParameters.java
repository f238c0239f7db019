package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Java class for SignatureParameters complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <complexType name="SignatureParameters">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="existingFieldName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="visible" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="xPosition" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         <element name="yPosition" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         <element name="xSize" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         <element name="ySize" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         <element name="pageRangeType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="pageNumber" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         <element name="iconSourceType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="customSignatureIcon" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         <element name="customSignatureIconMimeType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="rotateArc" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         <element name="fontSize" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/>
 *         <element name="textVerticalAlignment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="textHorizontalAlignment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="signatureGraphicHorizontalAlignment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureParameters", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "existingFieldName",
    "visible",
    "xPosition",
    "yPosition",
    "xSize",
    "ySize",
    "pageRangeType",
    "pageNumber",
    "iconSourceType",
    "customSignatureIcon",
    "customSignatureIconMimeType",
    "rotateArc",
    "fontSize",
    "textVerticalAlignment",
    "textHorizontalAlignment",
    "signatureGraphicHorizontalAlignment"
})
public class SignatureParameters {

    // FIELD access makes JAXB read and write these fields directly and ignore the accessors. Every
    // field name must appear in propOrder, and that list fixes the element order in the XML.
    protected String existingFieldName;
    // All fields use wrapper types or arrays and start as null. Null means the element is omitted,
    // matching minOccurs="0" for every element of this type.
    protected Boolean visible;
    // The schema type is xs:short, so coordinates and sizes are limited to -32768..32767 by the
    // Short type itself.
    protected Short xPosition;
    protected Short yPosition;
    protected Short xSize;
    protected Short ySize;
    protected String pageRangeType;
    protected Short pageNumber;
    protected String iconSourceType;
    // xs:base64Binary arrives here already decoded as raw bytes. The getter and setter store and
    // return the same array reference, so later changes by a caller alter this object.
    protected byte[] customSignatureIcon;
    protected String customSignatureIconMimeType;
    // rotateArc is an xs:short like the coordinates, with the same range and the same
    // null-when-absent rule.
    protected Short rotateArc;
    protected Short fontSize;
    protected String textVerticalAlignment;
    protected String textHorizontalAlignment;
    protected String signatureGraphicHorizontalAlignment;

    /**
     * Gets the value of the existingFieldName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExistingFieldName() {
        return existingFieldName;
    }

    /**
     * Sets the value of the existingFieldName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExistingFieldName(String value) {
        this.existingFieldName = value;
    }

    /**
     * Gets the value of the visible property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isVisible() {
        // This can return null. Unboxing the result into a primitive boolean then throws
        // NullPointerException, so test for null first.
        return visible;
    }

    /**
     * Sets the value of the visible property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setVisible(Boolean value) {
        this.visible = value;
    }

    /**
     * Gets the value of the xPosition property.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getXPosition() {
        // JavaBeans introspection keeps "XPosition" capitalized because its first two letters are
        // upper case. Bean tools therefore see property XPosition, not xPosition. The XML name
        // comes from the field, so it is unaffected.
        return xPosition;
    }

    /**
     * Sets the value of the xPosition property.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setXPosition(Short value) {
        this.xPosition = value;
    }

    /**
     * Gets the value of the yPosition property.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getYPosition() {
        return yPosition;
    }

    /**
     * Sets the value of the yPosition property.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setYPosition(Short value) {
        this.yPosition = value;
    }

    /**
     * Gets the value of the xSize property.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getXSize() {
        return xSize;
    }

    /**
     * Sets the value of the xSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setXSize(Short value) {
        this.xSize = value;
    }

    /**
     * Gets the value of the ySize property.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getYSize() {
        return ySize;
    }

    /**
     * Sets the value of the ySize property.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setYSize(Short value) {
        this.ySize = value;
    }

    /**
     * Gets the value of the pageRangeType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPageRangeType() {
        return pageRangeType;
    }

    /**
     * Sets the value of the pageRangeType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPageRangeType(String value) {
        this.pageRangeType = value;
    }

    /**
     * Gets the value of the pageNumber property.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setPageNumber(Short value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the iconSourceType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIconSourceType() {
        return iconSourceType;
    }

    /**
     * Sets the value of the iconSourceType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIconSourceType(String value) {
        this.iconSourceType = value;
    }

    /**
     * Gets the value of the customSignatureIcon property.
     *
     * @return
     *     possible object is
     *     byte[]
     *
     */
    public byte[] getCustomSignatureIcon() {
        // This returns the stored array itself, not a copy.
        return customSignatureIcon;
    }

    /**
     * Sets the value of the customSignatureIcon property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     *
     */
    public void setCustomSignatureIcon(byte[] value) {
        this.customSignatureIcon = value;
    }

    /**
     * Gets the value of the customSignatureIconMimeType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCustomSignatureIconMimeType() {
        return customSignatureIconMimeType;
    }

    /**
     * Sets the value of the customSignatureIconMimeType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCustomSignatureIconMimeType(String value) {
        this.customSignatureIconMimeType = value;
    }

    /**
     * Gets the value of the rotateArc property.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getRotateArc() {
        return rotateArc;
    }

    /**
     * Sets the value of the rotateArc property.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setRotateArc(Short value) {
        this.rotateArc = value;
    }

    /**
     * Gets the value of the fontSize property.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getFontSize() {
        return fontSize;
    }

    /**
     * Sets the value of the fontSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setFontSize(Short value) {
        this.fontSize = value;
    }

    /**
     * Gets the value of the textVerticalAlignment property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTextVerticalAlignment() {
        return textVerticalAlignment;
    }

    /**
     * Sets the value of the textVerticalAlignment property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTextVerticalAlignment(String value) {
        this.textVerticalAlignment = value;
    }

    /**
     * Gets the value of the textHorizontalAlignment property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTextHorizontalAlignment() {
        return textHorizontalAlignment;
    }

    /**
     * Sets the value of the textHorizontalAlignment property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTextHorizontalAlignment(String value) {
        this.textHorizontalAlignment = value;
    }

    /**
     * Gets the value of the signatureGraphicHorizontalAlignment property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureGraphicHorizontalAlignment() {
        return signatureGraphicHorizontalAlignment;
    }

    /**
     * Sets the value of the signatureGraphicHorizontalAlignment property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureGraphicHorizontalAlignment(String value) {
        this.signatureGraphicHorizontalAlignment = value;
    }
	// This is an alias of isVisible. By the JavaBeans convention, the "is" prefix counts only for
	// primitive boolean, so bean tools need a get method to see a Boolean property. JAXB ignores
	// this method because access is by field.
	public Boolean getVisible() {
		return this.isVisible();
	}

}
