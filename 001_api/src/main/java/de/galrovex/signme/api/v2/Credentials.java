/*
 * Supplies a role; username and its anonymized form default to null.
 */
package de.galrovex.signme.api.v2;

public interface Credentials {
    public String getRole();
    default public String getUsername() {return null;}
    default public String getUsernameAnonymized() {return null;}
}
