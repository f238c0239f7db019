package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Each constant is written to and read from XML under its own Java name, so renaming a constant
 * changes the wire format.
 */
@XmlType(name = "TokenCapability", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum TokenCapability {


    /**
     * RegistrationProcess: Card may be used for identification
     * 
     */
    IDENTIFICATION,

    /**
     * Card may be used for (SSL) client authentication
     * 
     */
    AUTHENTIFICATION,

    /**
     * Card may be used for (SSL) client authentication to a given server challenge (TLS-DH)
     * 
     */
    AUTHENTIFICATION_WITH_CLIENT_CHALLENGE,

    /**
     * Card may be used for basic signature
     * 
     */
    SIGNATURE_BASIC,

    /**
     * Card may be used for advanced signature
     * 
     */
    SIGNATURE_ADVANCED,

    /**
     * Card may be used for qualified signature
     * 
     */
    SIGNATURE_QUALIFIED,

    /**
     * Card may be used for basic sealing (in contrast to basic 'signature')
     * 
     */
    SEALING_BASIC,

    /**
     * Card may be used for advanced sealing (in contrast to advanced 'signature')
     * 
     */
    SEALING_ADVANCED,

    /**
     * Card may be used for qualified sealing (in contrast to qualified 'signature')
     * 
     */
    SEALING_QUALIFIED;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive. An unknown string makes valueOf throw IllegalArgumentException,
     * and null makes it throw NullPointerException.
     */
    public static TokenCapability fromValue(String v) {
        return valueOf(v);
    }

}
