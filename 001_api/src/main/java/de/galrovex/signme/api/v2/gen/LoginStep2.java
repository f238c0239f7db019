package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="securityHeader" type="{https://www.sign-me.de/api/v2/types}SecurityHeader"/>
 *         <element name="authenticationData" type="{http://www.w3.org/2001/XMLSchema}base64Binary" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "authenticationData"
})
@XmlRootElement(name = "LoginStep2")
public class LoginStep2 {

    // Required and unqualified because of namespace = "". It stays null unless set or present in
    // the document.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // No setter is provided; JAXB fills the list through the field. Each entry becomes one base64
    // element, and an empty list writes none.
    @XmlElement(namespace = "")
    protected List<byte[]> authenticationData;

    /**
     * Gets the value of the securityHeader property.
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
     * Sets the value of the securityHeader property.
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
     * Gets the value of the authenticationData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authenticationData property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAuthenticationData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link byte[]}
     * 
     * 
     */
    public List<byte[]> getAuthenticationData() {
        // Lazy creation means this getter never returns null. The returned list is live, so adding
        // to it changes what gets marshalled.
        if (authenticationData == null) {
            authenticationData = new ArrayList<byte[]>();
        }
        return this.authenticationData;
    }

}
