/*
 * Defines the JAXB root element ManageTokenResponse, which wraps one mandatory ManageTokenResult.
 * That result holds the token, its status and any authentication data.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "manageTokenResult"
})
@XmlRootElement(name = "ManageTokenResponse")
public class ManageTokenResponse {

    // Marked required in the schema, but the setter accepts null without a check.
    @XmlElement(namespace = "", required = true)
    protected ManageTokenResult manageTokenResult;


    public ManageTokenResult getManageTokenResult() {
        return manageTokenResult;
    }


    public void setManageTokenResult(ManageTokenResult value) {
        this.manageTokenResult = value;
    }

}
