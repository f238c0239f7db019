/*
 * Defines the JAXB type ManageTokenResult: an optional Token, an optional ManageTokenStatus
 * written as a string, and a list of binary authentication blobs. The fields are bound directly in
 * propOrder sequence.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManageTokenResult", namespace = "https://www.sign-me.de/api/v2/types", propOrder = {
    "token",
    "status",
    "authenticationData"
})
public class ManageTokenResult {

    // token and status are not required, so either can be null after unmarshalling.
    protected Token token;
    @XmlSchemaType(name = "string")
    protected ManageTokenStatus status;
    protected List<byte[]> authenticationData;


    public Token getToken() {
        return token;
    }


    public void setToken(Token value) {
        this.token = value;
    }


    public ManageTokenStatus getStatus() {
        return status;
    }


    public void setStatus(ManageTokenStatus value) {
        this.status = value;
    }


    // Lazily creates an empty list on first call, so callers never get null, and it returns the
    // stored list itself. Entries added to it become repeated base64Binary elements on
    // marshalling.
    public List<byte[]> getAuthenticationData() {
        if (authenticationData == null) {
            authenticationData = new ArrayList<byte[]>();
        }
        return this.authenticationData;
    }

}
