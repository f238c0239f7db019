package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdministrativeState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AdministrativeState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNLOCKED"/&gt;
 *     &lt;enumeration value="SHUTTING_DOWN"/&gt;
 *     &lt;enumeration value="LOCKED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "AdministrativeState", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum AdministrativeState {

    /**
     * Each constant is written and read as its own name, so renaming one changes the XML value.
     */
    UNLOCKED,
    SHUTTING_DOWN,
    LOCKED;

    public String value() {
        return name();
    }

    /**
     * An unknown string throws IllegalArgumentException; null throws NullPointerException.
     */
    public static AdministrativeState fromValue(String v) {
        return valueOf(v);
    }

}
