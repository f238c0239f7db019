package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AuthenticationQualityLevel.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AuthenticationQualityLevel"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="INITIAL"/&gt;
 *     &lt;enumeration value="ONE_FACTOR"/&gt;
 *     &lt;enumeration value="TWO_FACTOR"/&gt;
 *     &lt;enumeration value="MULTI_FACTOR"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "AuthenticationQualityLevel", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum AuthenticationQualityLevel {

    /**
     * Read and written by constant name, matching the xs:string form used for
     * reachedAuthenticationQualityLevel in AccessTokenGrant.
     */
    INITIAL,
    ONE_FACTOR,
    TWO_FACTOR,
    MULTI_FACTOR;

    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match. Otherwise throws IllegalArgumentException, or
     * NullPointerException for null.
     */
    public static AuthenticationQualityLevel fromValue(String v) {
        return valueOf(v);
    }

}
