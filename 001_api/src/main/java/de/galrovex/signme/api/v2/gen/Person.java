package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

/**
 * <p>Java class for Person complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Person"&gt;
 * &lt;complexContent&gt;
 *     &lt;extension base="{https://www.sign-me.de/api/v2/types}Identity"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="familyNames" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="givenNames" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="academicTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="artisticName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dateOfBirth" type="{https://www.sign-me.de/api/v2/types}GenericDate" minOccurs="0"/&gt;
 *         &lt;element name="placeOfBirth" type="{https://www.sign-me.de/api/v2/types}Place" minOccurs="0"/&gt;
 *         &lt;element name="placeOfResidence" type="{https://www.sign-me.de/api/v2/types}Address" minOccurs="0"/&gt;
 *         &lt;element name="nationality" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mobilePhoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mobilePhoneNumberVerified" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="smsPin" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="externalUserId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="maxSecurityTokens" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/&gt;
 *         &lt;element name="creatingOrganizationId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="numberOfCertificates" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/&gt;
 *         &lt;element name="numberOfSignatures" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/&gt;
 *         &lt;element name="identificationMethod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
        "familyNames",
        "givenNames",
        "academicTitle",
        "artisticName",
        "dateOfBirth",
        "placeOfBirth",
        "placeOfResidence",
        "nationality",
        "mobilePhoneNumber",
        "mobilePhoneNumberVerified",
        "smsPin",
        "externalUserId",
        "maxSecurityTokens",
        "creatingOrganizationId",
        "numberOfCertificates",
        "numberOfSignatures",
        "identificationMethod"
})
public class Person
        extends Identity {

    // Access is by field, so each field name is also its XML element name and must stay listed in
    // propOrder. JAXB refuses to build its context if a field is missing from that list. In the
    // XML, the inherited Identity content comes before these elements, because schema extension
    // appends to the base sequence.
    protected String familyNames;
    protected String givenNames;
    protected String academicTitle;
    protected String artisticName;
    // Every element in this type is optional. Any of these fields may be null after unmarshalling,
    // and null fields are left out when marshalling.
    protected GenericDate dateOfBirth;
    protected Place placeOfBirth;
    protected Address placeOfResidence;
    // Nationality is free text with no code list in this binding, so any string is accepted.
    protected String nationality;
    protected String mobilePhoneNumber;
    // A null wrapper means the element was absent, which is not the same as false. Unboxing a null
    // value into a boolean throws NullPointerException.
    protected Boolean mobilePhoneNumberVerified;
    protected String smsPin;
    protected String externalUserId;
    // xs:integer maps to BigInteger, which has no bound, so negative or very large values arrive
    // unchanged. intValueExact throws on overflow, whereas intValue silently wraps.
    protected BigInteger maxSecurityTokens;
    protected String creatingOrganizationId;
    // This uses the same unbounded mapping as maxSecurityTokens, with no range check.
    protected BigInteger numberOfCertificates;
    protected BigInteger numberOfSignatures;
    protected String identificationMethod;

    /**
     * Gets the value of the familyNames property.
     *
     * @return possible object is {@link String }
     */
    public String getFamilyNames() {
        return familyNames;
    }

    /**
     * Sets the value of the familyNames property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFamilyNames(String value) {
        // Setters store the argument without checks. A null removes the element from marshalled
        // output, while an empty string is written as an empty element.
        this.familyNames = value;
    }

    /**
     * Gets the value of the givenNames property.
     *
     * @return possible object is {@link String }
     */
    public String getGivenNames() {
        return givenNames;
    }

    /**
     * Sets the value of the givenNames property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGivenNames(String value) {
        this.givenNames = value;
    }

    /**
     * Gets the value of the academicTitle property.
     *
     * @return possible object is {@link String }
     */
    public String getAcademicTitle() {
        return academicTitle;
    }

    /**
     * Sets the value of the academicTitle property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAcademicTitle(String value) {
        this.academicTitle = value;
    }

    /**
     * Gets the value of the artisticName property.
     *
     * @return possible object is {@link String }
     */
    public String getArtisticName() {
        return artisticName;
    }

    /**
     * Sets the value of the artisticName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setArtisticName(String value) {
        this.artisticName = value;
    }

    /**
     * Gets the value of the dateOfBirth property.
     *
     * @return possible object is {@link GenericDate }
     */
    public GenericDate getDateOfBirth() {
        // Returns the stored instance itself; nothing is copied.
        return dateOfBirth;
    }

    /**
     * Sets the value of the dateOfBirth property.
     *
     * @param value allowed object is {@link GenericDate }
     */
    public void setDateOfBirth(GenericDate value) {
        this.dateOfBirth = value;
    }

    /**
     * Gets the value of the placeOfBirth property.
     *
     * @return possible object is {@link Place }
     */
    public Place getPlaceOfBirth() {
        return placeOfBirth;
    }

    /**
     * Sets the value of the placeOfBirth property.
     *
     * @param value allowed object is {@link Place }
     */
    public void setPlaceOfBirth(Place value) {
        this.placeOfBirth = value;
    }

    /**
     * Gets the value of the placeOfResidence property.
     *
     * @return possible object is {@link Address }
     */
    public Address getPlaceOfResidence() {
        return placeOfResidence;
    }

    /**
     * Sets the value of the placeOfResidence property.
     *
     * @param value allowed object is {@link Address }
     */
    public void setPlaceOfResidence(Address value) {
        this.placeOfResidence = value;
    }

    /**
     * Gets the value of the nationality property.
     *
     * @return possible object is {@link String }
     */
    public String getNationality() {
        return nationality;
    }

    /**
     * Sets the value of the nationality property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNationality(String value) {
        this.nationality = value;
    }

    /**
     * Gets the value of the mobilePhoneNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    /**
     * Sets the value of the mobilePhoneNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMobilePhoneNumber(String value) {
        // The number is stored as given. Changing it does not touch mobilePhoneNumberVerified,
        // which keeps its previous value.
        this.mobilePhoneNumber = value;
    }

    /**
     * Gets the value of the mobilePhoneNumberVerified property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isMobilePhoneNumberVerified() {
        // Returns the wrapper as stored, so callers must handle null.
        return mobilePhoneNumberVerified;
    }

    /**
     * Sets the value of the mobilePhoneNumberVerified property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setMobilePhoneNumberVerified(Boolean value) {
        this.mobilePhoneNumberVerified = value;
    }

    /**
     * Gets the value of the smsPin property.
     *
     * @return possible object is {@link String }
     */
    public String getSmsPin() {
        return smsPin;
    }

    /**
     * Sets the value of the smsPin property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSmsPin(String value) {
        this.smsPin = value;
    }

    /**
     * Gets the value of the externalUserId property.
     *
     * @return possible object is {@link String }
     */
    public String getExternalUserId() {
        return externalUserId;
    }

    /**
     * Sets the value of the externalUserId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExternalUserId(String value) {
        this.externalUserId = value;
    }

    /**
     * Gets the value of the maxSecurityTokens property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getMaxSecurityTokens() {
        return maxSecurityTokens;
    }

    /**
     * Sets the value of the maxSecurityTokens property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setMaxSecurityTokens(BigInteger value) {
        this.maxSecurityTokens = value;
    }

    /**
     * Gets the value of the creatingOrganizationId property.
     *
     * @return possible object is {@link String }
     */
    public String getCreatingOrganizationId() {
        return creatingOrganizationId;
    }

    /**
     * Sets the value of the creatingOrganizationId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCreatingOrganizationId(String value) {
        this.creatingOrganizationId = value;
    }

    /**
     * Gets the value of the numberOfCertificates property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getNumberOfCertificates() {
        return numberOfCertificates;
    }

    /**
     * Sets the value of the numberOfCertificates property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setNumberOfCertificates(BigInteger value) {
        this.numberOfCertificates = value;
    }

    /**
     * Gets the value of the numberOfSignatures property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getNumberOfSignatures() {
        return numberOfSignatures;
    }

    /**
     * Sets the value of the numberOfSignatures property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setNumberOfSignatures(BigInteger value) {
        this.numberOfSignatures = value;
    }

    /**
     * Gets the value of the identificationMethod property.
     *
     * @return possible object is {@link String }
     */
    public String getIdentificationMethod() {
        return identificationMethod;
    }

    /**
     * Sets the value of the identificationMethod property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIdentificationMethod(String value) {
        this.identificationMethod = value;
    }

    // JavaBeans introspection only recognizes an is-prefix for primitive boolean. This
    // get-prefixed twin lets bean-based tools find the Boolean property. It holds no state of its
    // own and returns the same value as isMobilePhoneNumberVerified.
    public Boolean getMobilePhoneNumberVerified() {
        return isMobilePhoneNumberVerified();
    }

}
