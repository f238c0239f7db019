/*
 * Defines the JAXB root element ManageToken, which combines a mandatory SecurityHeader, an
 * optional identity id and the mandatory ManageTokenParameters. Those parameters hold the
 * requested action and its data. The fields are bound directly in propOrder sequence.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "securityHeader",
    "identityId",
    "manageTokenParameters"
})
@XmlRootElement(name = "ManageToken")
public class ManageToken {

    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // identityId is optional and is omitted from the XML when null.
    @XmlElement(namespace = "")
    protected String identityId;
    // The parameters are required, and they carry the action that selects what the request does
    // with the token.
    @XmlElement(namespace = "", required = true)
    protected ManageTokenParameters manageTokenParameters;


    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }


    public void setSecurityHeader(SecurityHeader value) {
        this.securityHeader = value;
    }


    public String getIdentityId() {
        return identityId;
    }


    public void setIdentityId(String value) {
        this.identityId = value;
    }


    public ManageTokenParameters getManageTokenParameters() {
        return manageTokenParameters;
    }


    public void setManageTokenParameters(ManageTokenParameters value) {
        this.manageTokenParameters = value;
    }

}
