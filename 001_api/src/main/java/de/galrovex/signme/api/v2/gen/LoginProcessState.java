package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoginProcessState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>{@code
 * <simpleType name="LoginProcessState">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="REQUESTED"/>
 *     <enumeration value="SUCCESSFUL"/>
 *     <enumeration value="ERROR"/>
 *     <enumeration value="TIMEOUT"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "LoginProcessState", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum LoginProcessState {

    /**
     * The constant names are the XML values, matched case-sensitively, so renaming one changes the
     * wire format.
     */
    REQUESTED,
    SUCCESSFUL,
    ERROR,
    TIMEOUT;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null.
     */
    public static LoginProcessState fromValue(String v) {
        return valueOf(v);
    }

}
