package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Return status of an signature process due its identifier and optionally also the signed or
 * signed-selected content documents.
 *
 * <p>Java-Klasse für anonymous complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 *
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="securityHeader" type="{https://www.sign-me.de/api/v2/types}SecurityHeader"/>
 *         <element name="signatureProcessId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="getContentOrSignedContent" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         <element name="getVerificationReport" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         <element name="getSignerIdentity" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         <element name="getUpdatedRevocationInfo" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "signatureProcessId",
    "getContentOrSignedContent",
    "getVerificationReport",
    "getSignerIdentity",
    "getUpdatedRevocationInfo"
})
@XmlRootElement(name = "GetSignatureProcess")
public class GetSignatureProcess {

    // securityHeader and signatureProcessId are required and unqualified. The four flags follow
    // them in propOrder order, which has to match the schema sequence.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String signatureProcessId;
    // This is a primitive boolean, so it is never null and reads false when never set. That
    // matches the schema default of false.
    @XmlElement(namespace = "", defaultValue = "false")
    protected boolean getContentOrSignedContent;
    @XmlElement(namespace = "", defaultValue = "false")
    protected boolean getVerificationReport;
    @XmlElement(namespace = "", defaultValue = "false")
    protected boolean getSignerIdentity;
    // Boolean rather than boolean because the element is optional (minOccurs 0). null means the
    // element is omitted, which is distinct from an explicit false.
    @XmlElement(namespace = "")
    protected Boolean getUpdatedRevocationInfo;

    /**
     * Ruft den Wert der securityHeader-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link SecurityHeader }
     *
     */
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    /**
     * Legt den Wert der securityHeader-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link SecurityHeader }
     *
     */
    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }

    /**
     * Ruft den Wert der signatureProcessId-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureProcessId() {
        return signatureProcessId;
    }

    /**
     * Legt den Wert der signatureProcessId-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureProcessId(String value) {
        this.signatureProcessId = value;
    }

    /**
     * Ruft den Wert der getContentOrSignedContent-Eigenschaft ab.
     *
     */
    public boolean isGetContentOrSignedContent() {
        return getContentOrSignedContent;
    }

    /**
     * Legt den Wert der getContentOrSignedContent-Eigenschaft fest.
     *
     */
    public void setGetContentOrSignedContent(boolean value) {
        this.getContentOrSignedContent = value;
    }

    /**
     * Ruft den Wert der getVerificationReport-Eigenschaft ab.
     *
     */
    public boolean isGetVerificationReport() {
        return getVerificationReport;
    }

    /**
     * Legt den Wert der getVerificationReport-Eigenschaft fest.
     *
     */
    public void setGetVerificationReport(boolean value) {
        this.getVerificationReport = value;
    }

    /**
     * Ruft den Wert der getSignerIdentity-Eigenschaft ab.
     *
     */
    public boolean isGetSignerIdentity() {
        return getSignerIdentity;
    }

    /**
     * Legt den Wert der getSignerIdentity-Eigenschaft fest.
     *
     */
    public void setGetSignerIdentity(boolean value) {
        this.getSignerIdentity = value;
    }

    /**
     * Ruft den Wert der getUpdatedRevocationInfo-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isGetUpdatedRevocationInfo() {
        // May return null, and unboxing that into a boolean throws NullPointerException.
        return getUpdatedRevocationInfo;
    }

    /**
     * Legt den Wert der getUpdatedRevocationInfo-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setGetUpdatedRevocationInfo(Boolean value) {
        this.getUpdatedRevocationInfo = value;
    }

    // Returns the same value as isGetVerificationReport, since both names read one field. Changing
    // one method body without the other makes them disagree.
    public boolean getGetVerificationReport() {
        return isGetVerificationReport();
    }

    public boolean getGetContentOrSignedContent() {
        return isGetContentOrSignedContent();
    }

    // Passes the Boolean through unchanged, null included. JavaBeans introspection accepts the
    // is-prefix only for primitive boolean, so this get-prefixed name is the getter bean tools see
    // for the wrapper.
    public Boolean getGetUpdatedRevocationInfo() {
        return isGetUpdatedRevocationInfo();
    }

    public boolean getGetSignerIdentity() {
        return isGetSignerIdentity();
    }

}
