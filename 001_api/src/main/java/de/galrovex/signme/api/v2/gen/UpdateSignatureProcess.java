package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *                 update a previously-created signature process
 *                 MobileSignature: initially, a detected PDF
 *                 and a corresponding passepartout are carried;
 *                 finally, the signature bytes
 *                 WebSignature: initially, only a detected PDF,
 *                 finally, the signature bytes 
 *                 note that additionally-detected barcodes must
 *                 not be acknowledged; only - actionable - notifications
 *                 like PersonalData have to be acknowledged;
 *                 the status of a SignatureProcess has to be fetched using
 *                 IsRegistrationProcessReleaseable for now (later on, a
 *                 callback might be introduced); when the SignatureProcess
 *                 is in CREATED state, it might reach all the way to RELEASED
 *                 state with one subsequent roundtrip, passing all the prepared
 *                 signatures.
 *                 Note for MobileSignature: when being RELEASED, then any of the
 *                 DetectedPdfs may have LockedFeature.KnowledgeBasedPin set;
 *                 if that is the case, then the client needs to acquire 
 *                 the Pin via enduser-input, then fetch the KeySlot tan via 
 *                 the gemSECURE load balancer, then call the Identity-Registry 
 *                 or Signer plugin for generating a corresponding Signature, AND 
 *                 THEN run UpdateSignatureProcess on the sign-me backend. 
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "signatureProcessId",
    "itemsToBeProcessed"
})
@XmlRootElement(name = "UpdateSignatureProcess")
public class UpdateSignatureProcess {

    // As in the other request wrappers, namespace "" keeps these elements unqualified despite the
    // package default. Both header and id are required.
    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    @XmlElement(namespace = "", required = true)
    protected String signatureProcessId;
    // JAXB fills this field directly through field access. There is no setter, so items can only
    // be added through the live list returned by the getter.
    @XmlElement(namespace = "", required = true)
    protected List<ItemToBeProcessed> itemsToBeProcessed;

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
     * Gets the value of the signatureProcessId property.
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
     * Sets the value of the signatureProcessId property.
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
     * Gets the value of the itemsToBeProcessed property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itemsToBeProcessed property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemsToBeProcessed().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemToBeProcessed }
     * 
     * 
     */
    public List<ItemToBeProcessed> getItemsToBeProcessed() {
        // The list is created lazily so the getter never returns null. An object built without
        // items therefore yields an empty, modifiable list rather than null.
        if (itemsToBeProcessed == null) {
            itemsToBeProcessed = new ArrayList<ItemToBeProcessed>();
        }
        return this.itemsToBeProcessed;
    }

}
