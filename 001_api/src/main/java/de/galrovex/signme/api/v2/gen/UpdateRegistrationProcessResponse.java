package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                 empty response
 *                 note that the source of a failed verification step will
 *                 be transmitted as TechnicalError, specifically one of 
 *                 VERIFICATION_FAILED, POKEMON_FAILED, EID_CARD_FAILED 
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateRegistrationProcessResponse")
public class UpdateRegistrationProcessResponse {


}
