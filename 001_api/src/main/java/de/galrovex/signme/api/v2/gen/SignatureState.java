package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignatureState.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="SignatureState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="REQUESTED"/>
 *     &lt;enumeration value="OK_UNVERIFIED"/>
 *     &lt;enumeration value="OK_VERIFIED"/>
 *     &lt;enumeration value="NOK_TIMEOUT"/>
 *     &lt;enumeration value="NOK_ERROR"/>
 *     &lt;enumeration value="OK_UNVERIFIED_TIMEOUT"/>
 *     &lt;enumeration value="OK_UNVERIFIED_ERROR"/>
 *     &lt;enumeration value="CANCELLED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "SignatureState", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum SignatureState {

    /**
     * Each constant name is also its XML value, because value() and fromValue() use name() and
     * valueOf(). Renaming a constant changes the wire format.
     */
    REQUESTED,
    OK_UNVERIFIED,
    OK_VERIFIED,
    NOK_TIMEOUT,
    NOK_ERROR,
    OK_UNVERIFIED_TIMEOUT,
    OK_UNVERIFIED_ERROR,
    CANCELLED;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for a string that is not a constant name, and
     * NullPointerException for null. Both cases include a case mismatch.
     */
    public static SignatureState fromValue(String v) {
        return valueOf(v);
    }

}
