package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActivationState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ActivationState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="RESERVED"/&gt;
 *     &lt;enumeration value="OK_UNCONFIRMED"/&gt;
 *     &lt;enumeration value="OK_CONFIRMED"/&gt;
 *     &lt;enumeration value="NOK_TIMEOUT"/&gt;
 *     &lt;enumeration value="NOK_ERROR"/&gt;
 *     &lt;enumeration value="OK_UNCONFIRMED_TIMEOUT"/&gt;
 *     &lt;enumeration value="OK_UNCONFIRMED_ERROR"/&gt;
 *     &lt;enumeration value="CANCELLED"/&gt;
 *     &lt;enumeration value="CERTIFICATE_REVOKED"/&gt;
 *     &lt;enumeration value="CERTIFICATE_EXPIRED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ActivationState", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum ActivationState {

    /**
     * No constant carries its own XML value, so each one is written and read as its name. Renaming
     * a constant changes the XML form.
     */
    RESERVED,
    OK_UNCONFIRMED,
    OK_CONFIRMED,
    NOK_TIMEOUT,
    NOK_ERROR,
    OK_UNCONFIRMED_TIMEOUT,
    OK_UNCONFIRMED_ERROR,
    CANCELLED,
    CERTIFICATE_REVOKED,
    CERTIFICATE_EXPIRED;

    public String value() {
        return name();
    }

    /**
     * Needs an exact, case-sensitive match. Throws IllegalArgumentException for a string that
     * matches no constant and NullPointerException for null.
     */
    public static ActivationState fromValue(String v) {
        return valueOf(v);
    }

}
