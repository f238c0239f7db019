package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Get list of tokens for given user or signer subjectDN.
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
 *         <element name="identitySelector" type="{https://www.sign-me.de/api/v2/types}IdentitySelector"/>
 *         <element name="havingTokenCapabilities" type="{https://www.sign-me.de/api/v2/types}TokenCapability" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="includeOnlyIfDefaultToken" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="includeOnlyIfHasValidCertificateOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="includeSubjectCertificateIfAny" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         <element name="includeActivationProcessIfAny" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "identitySelector",
    "havingTokenCapabilities",
    "includeOnlyIfDefaultToken",
    "includeOnlyIfHasValidCertificateOnly",
    "includeSubjectCertificateIfAny",
    "includeActivationProcessIfAny"
})
@XmlRootElement(name = "GetTokensForIdentity")
public class GetTokensForIdentity {

    // securityHeader and identitySelector are required; the list and the four flags are optional.
    // Their propOrder order is the schema sequence, and reordering changes the XML produced.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected IdentitySelector identitySelector;
    // A repeated element with no wrapper: each list item is written as its own
    // havingTokenCapabilities element with schema type xs:string. There is no setter, so the list
    // is reached only through the getter.
    @XmlElement(namespace = "")
    @XmlSchemaType(name = "string")
    protected List<TokenCapability> havingTokenCapabilities;
    // Optional tri-state filters: null omits the element, while true or false is sent explicitly.
    @XmlElement(namespace = "")
    protected Boolean includeOnlyIfDefaultToken;
    @XmlElement(namespace = "")
    protected Boolean includeOnlyIfHasValidCertificateOnly;
    // A wrapper type with defaultValue false but no initializer. A new instance holds null here,
    // and unboxing it throws NullPointerException.
    @XmlElement(namespace = "", defaultValue = "false")
    protected Boolean includeSubjectCertificateIfAny;
    @XmlElement(namespace = "", defaultValue = "false")
    protected Boolean includeActivationProcessIfAny;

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
     * Ruft den Wert der identitySelector-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link IdentitySelector }
     *
     */
    public IdentitySelector getIdentitySelector() {
        return identitySelector;
    }

    /**
     * Legt den Wert der identitySelector-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link IdentitySelector }
     *
     */
    public void setIdentitySelector(IdentitySelector value) {
        this.identitySelector = value;
    }

    /**
     * Gets the value of the havingTokenCapabilities property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the havingTokenCapabilities property.
     *
     * <p>For example, to add a new item, do as follows: <pre>{@code getHavingTokenCapabilities().add(newItem);}</pre>
     *
     * <p> Objects of the following type(s) are allowed in the list {@link TokenCapability }
     *
     */
    public List<TokenCapability> getHavingTokenCapabilities() {
        // The list is created lazily so the getter never returns null. Callers cannot tell an
        // absent element from an empty list, and both marshal to no elements.
        if (havingTokenCapabilities == null) {
            havingTokenCapabilities = new ArrayList<TokenCapability>();
        }
        return this.havingTokenCapabilities;
    }

    /**
     * Ruft den Wert der includeOnlyIfDefaultToken-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIncludeOnlyIfDefaultToken() {
        return includeOnlyIfDefaultToken;
    }

    /**
     * Legt den Wert der includeOnlyIfDefaultToken-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeOnlyIfDefaultToken(Boolean value) {
        this.includeOnlyIfDefaultToken = value;
    }

    /**
     * Ruft den Wert der includeOnlyIfHasValidCertificateOnly-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIncludeOnlyIfHasValidCertificateOnly() {
        return includeOnlyIfHasValidCertificateOnly;
    }

    /**
     * Legt den Wert der includeOnlyIfHasValidCertificateOnly-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeOnlyIfHasValidCertificateOnly(Boolean value) {
        this.includeOnlyIfHasValidCertificateOnly = value;
    }

    /**
     * Ruft den Wert der includeSubjectCertificateIfAny-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIncludeSubjectCertificateIfAny() {
        return includeSubjectCertificateIfAny;
    }

    /**
     * Legt den Wert der includeSubjectCertificateIfAny-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeSubjectCertificateIfAny(Boolean value) {
        this.includeSubjectCertificateIfAny = value;
    }

    /**
     * Ruft den Wert der includeActivationProcessIfAny-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIncludeActivationProcessIfAny() {
        return includeActivationProcessIfAny;
    }

    /**
     * Legt den Wert der includeActivationProcessIfAny-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeActivationProcessIfAny(Boolean value) {
        this.includeActivationProcessIfAny = value;
    }

    // These get-prefixed aliases pass the Boolean through unchanged, null included. JavaBeans
    // introspection recognizes the is-prefix only for primitive boolean, so these are the getters
    // bean tools find.
    public Boolean getIncludeOnlyIfHasValidCertificateOnly() {
        return isIncludeOnlyIfHasValidCertificateOnly();
    }

    public Boolean getIncludeOnlyIfDefaultToken() {
        return isIncludeOnlyIfDefaultToken();
    }

    public Boolean getIncludeActivationProcessIfAny() {
        return isIncludeActivationProcessIfAny();
    }

    public Boolean getIncludeSubjectCertificateIfAny() {
        return isIncludeSubjectCertificateIfAny();
    }

}
