/*
 * Defines the XML enum ManageTokenAction, which lists the token operations a ManageTokenParameters
 * can request. Each constant is written to XML as its own name.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "ManageTokenAction", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum ManageTokenAction {

    UPGRADE,
    AUTHENTICATE,
    SET_CREDENTIAL,
    STATUS;


    public String value() {
        return name();
    }


    /**
     * valueOf throws IllegalArgumentException for any string that is not exactly a constant name,
     * since matching is case-sensitive. It throws NullPointerException for null.
     */
    public static ManageTokenAction fromValue(String v) {
        return valueOf(v);
    }

}
