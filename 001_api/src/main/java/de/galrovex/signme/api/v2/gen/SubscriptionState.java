package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Subscription state.
 * 
 * <p>Java class for SubscriptionState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>{@code
 * <simpleType name="SubscriptionState">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="INACTIVE"/>
 *     <enumeration value="PENDING_ACTIVATION"/>
 *     <enumeration value="ACTIVE"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "SubscriptionState", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum SubscriptionState {


    /**
     * Inactive.
     * 
     */
    INACTIVE,

    /**
     * Pending activation.
     * 
     */
    PENDING_ACTIVATION,

    /**
     * Active.
     * 
     */
    ACTIVE;

    /**
     * The XML literal is the constant name. Renaming a constant changes the value on the wire, and
     * peers still using the old literal will then fail to match it.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown literal and
     * NullPointerException for null.
     */
    public static SubscriptionState fromValue(String v) {
        return valueOf(v);
    }

}
