/**
 * Makes the package's elements qualified in the sign-me v2 API namespace.
 */
@XmlSchema(namespace = "https://www.sign-me.de/api/v2", elementFormDefault = XmlNsForm.QUALIFIED)
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
