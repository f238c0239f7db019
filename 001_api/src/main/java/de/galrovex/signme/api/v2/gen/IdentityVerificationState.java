package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdentityVerificationState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>{@code
 * <simpleType name="IdentityVerificationState">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="UNVERIFIED"/>
 *     <enumeration value="COMMUNICATION_VERIFIED"/>
 *     <enumeration value="LAWFUL_VERIFICATION_REQUESTED"/>
 *     <enumeration value="LAWFUL_VERIFICATION_STARTED"/>
 *     <enumeration value="LAWFULLY_VERIFIED"/>
 *     <enumeration value="LAWFULLY_VERIFIED_HIGH"/>
 *     <enumeration value="CANCELLED"/>
 *     <enumeration value="ERROR"/>
 *     <enumeration value="TIMEOUT"/>
 *     <enumeration value="AWAITING_SANCTIONLST_SEARCH"/>
 *     <enumeration value="AWAITING_SANCTIONLST_PROT_REVIEW"/>
 *     <enumeration value="SANCTIONLST_CHECKED_NEGATIVE"/>
 *     <enumeration value="SANCTIONLST_ERROR"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "IdentityVerificationState", namespace = "https://www.sign-me.de/api/v2/types")
@XmlEnum
public enum IdentityVerificationState {

    /**
     * The constant names are the XML values, matched case-sensitively. Renaming a constant changes
     * the wire format and breaks documents that use the old text.
     */
    UNVERIFIED,
    COMMUNICATION_VERIFIED,
    LAWFUL_VERIFICATION_REQUESTED,
    LAWFUL_VERIFICATION_STARTED,
    LAWFULLY_VERIFIED,
    LAWFULLY_VERIFIED_HIGH,
    CANCELLED,
    ERROR,
    TIMEOUT,
    AWAITING_SANCTIONLST_SEARCH,
    AWAITING_SANCTIONLST_PROT_REVIEW,
    SANCTIONLST_CHECKED_NEGATIVE,
    SANCTIONLST_ERROR;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null. Callers must handle both, since no fallback constant is returned.
     */
    public static IdentityVerificationState fromValue(String v) {
        return valueOf(v);
    }

}
