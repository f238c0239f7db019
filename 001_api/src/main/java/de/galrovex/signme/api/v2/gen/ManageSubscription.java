/*
 * Defines the JAXB root element ManageSubscription, which carries a mandatory SecurityHeader, an
 * optional identity id or username, and two int values. The fields are bound directly in propOrder
 * sequence.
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
    "startingOffset",
    "duration"
})
@XmlRootElement(name = "ManageSubscription")
public class ManageSubscription {

    @XmlElement(namespace = "", required = true)
    protected SecurityHeader securityHeader;
    // identityId and username are not required and may both be null; a null one is simply left out
    // of the XML.
    @XmlElement(namespace = "")
    protected String identityId;
    @XmlElement(namespace = "")
    protected String username;
    // As primitive ints, startingOffset and duration can never be null. Both are always
    // marshalled, and an element missing on input leaves 0, so an absent value cannot be told
    // apart from an explicit 0. No range check is done, and negative values pass through
    // unchanged.
    @XmlElement(namespace = "")
    protected int startingOffset;
    @XmlElement(namespace = "")
    protected int duration;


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


    public int getStartingOffset() {
        return startingOffset;
    }


    public void setStartingOffset(int value) {
        this.startingOffset = value;
    }


    public int getDuration() {
        return duration;
    }


    public void setDuration(int value) {
        this.duration = value;
    }

}
