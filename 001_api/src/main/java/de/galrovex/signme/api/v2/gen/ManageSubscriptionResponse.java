/*
 * Defines the JAXB root element ManageSubscriptionResponse, which wraps one mandatory
 * Subscription, bound directly through its field.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "subscription"
})
@XmlRootElement(name = "ManageSubscriptionResponse")
public class ManageSubscriptionResponse {

    // required = true marks the subscription as mandatory in the derived schema. The setter does
    // no null check, though.
    @XmlElement(namespace = "", required = true)
    protected Subscription subscription;


    public Subscription getSubscription() {
        return subscription;
    }


    public void setSubscription(Subscription value) {
        this.subscription = value;
    }

}
