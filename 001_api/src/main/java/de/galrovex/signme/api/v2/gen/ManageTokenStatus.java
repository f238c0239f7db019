/*
 * Defines the XML enum ManageTokenStatus, which lists the states a ManageTokenResult can report.
 * Each state is written to XML as its constant name.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "ManageTokenStatus", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum ManageTokenStatus {

    INITIAL,
    UPGRADE_STARTED,
    UPGRADE_STARTED_FROM_REGISTERED,
    AUTHENTICATED,
    SET_CREDENTIAL_DONE,
    REGISTERED,
    FAILED;


    public String value() {
        return name();
    }


    /**
     * Exact, case-sensitive match through valueOf. An unknown name throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static ManageTokenStatus fromValue(String v) {
        return valueOf(v);
    }

}
