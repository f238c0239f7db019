package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Maps the error identifiers of the sign-me API types namespace to Java constants; each constant's
 * wire string differs from its Java name.
 */
@XmlType(name = "ErrorId", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum ErrorId {


    /**
     * Der signierende Nutzer hat die Genehmigung der Signatur abgelehnt.
     * 
     * 
     */
    @XmlEnumValue("rejected")
    REJECTED("rejected"),

    /**
     * Einer der an die Signatur zu übergebenen Parameter ist fehlerhaft, falsch oder unvollständig.
     * 
     * 
     */
    @XmlEnumValue("invalidData")
    INVALID_DATA("invalidData"),

    /**
     * Es ist ein Fehler bei der Verarbeitung aufgetreten.
     * 
     * 
     */
    @XmlEnumValue("processingError")
    PROCESSING_ERROR("processingError"),

    /**
     * Es ist ein sonstiger Fehler ds API aufgetreten.
     * 
     * 
     */
    @XmlEnumValue("other")
    OTHER("other");
    private final String value;

    ErrorId(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire string. An unknown value or null never matches and
     * raises IllegalArgumentException carrying that value.
     */
    public static ErrorId fromValue(String v) {
        for (ErrorId c: ErrorId.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
