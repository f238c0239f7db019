/*
 * Defines the JAXB root element ManageIdentity, which pairs a mandatory SecurityHeader and change
 * set with two optional ways of naming the identity, an id or a username. The fields are bound
 * directly in propOrder sequence, so the accessors only store values for callers building or
 * reading the element.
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
    "username",
    "changeSet"
})
@XmlRootElement(name = "ManageIdentity")
public class ManageIdentity {

    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // identityId and username have no required flag, so either may be null; a null field is left
    // out of the marshalled XML.
    @XmlElement(namespace = "")
    protected String identityId;
    @XmlElement(namespace = "")
    protected String username;
    // The change set is mandatory, and its own fields decide which attributes of the identity the
    // request targets.
    @XmlElement(namespace = "", required = true)
    protected ManageIdentityChangeSet changeSet;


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


    public String getUsername() {
        return username;
    }


    public void setUsername(String value) {
        this.username = value;
    }


    public ManageIdentityChangeSet getChangeSet() {
        return changeSet;
    }


    public void setChangeSet(ManageIdentityChangeSet value) {
        this.changeSet = value;
    }

}
