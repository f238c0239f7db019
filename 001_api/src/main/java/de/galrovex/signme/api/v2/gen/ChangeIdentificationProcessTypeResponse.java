/*
 * Binds an empty response root element. It has no fields, so it marshals to the bare element, and
 * any children in the input are not kept.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ChangeIdentificationProcessTypeResponse")
public class ChangeIdentificationProcessTypeResponse {
}
