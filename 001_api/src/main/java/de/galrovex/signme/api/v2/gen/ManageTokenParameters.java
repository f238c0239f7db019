/*
 * Defines the JAXB type ManageTokenParameters: a required action plus optional type and platform
 * strings and a list of binary authentication blobs. JAXB binds the fields directly, in propOrder
 * sequence.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManageTokenParameters", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "action",
    "type",
    "platform",
    "authenticationData"
})
public class ManageTokenParameters {

    // action is the only required element here, and it is written as the constant name of
    // ManageTokenAction.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ManageTokenAction action;
    protected String type;
    protected String platform;
    // There is no setter for this list. Callers and JAXB fill it through the live list that the
    // getter returns. Each byte[] entry becomes one repeated base64Binary element.
    protected List<byte[]> authenticationData;


    public ManageTokenAction getAction() {
        return action;
    }


    public void setAction(ManageTokenAction value) {
        this.action = value;
    }


    public String getType() {
        return type;
    }


    public void setType(String value) {
        this.type = value;
    }


    public String getPlatform() {
        return platform;
    }


    public void setPlatform(String value) {
        this.platform = value;
    }


    // Creates the list lazily on first access, so the result is never null; an empty list marshals
    // no elements. The returned list is the stored one, so additions and removals change this
    // object directly.
    public List<byte[]> getAuthenticationData() {
        if (authenticationData == null) {
            authenticationData = new ArrayList<byte[]>();
        }
        return this.authenticationData;
    }

}
