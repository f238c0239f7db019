/*
 * Holds a date both as a required raw string and as an optional parsed xs:date value. The two
 * fields are set independently, and nothing here keeps them consistent.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericDate", namespace = "https://www.sign-me.de/api/v2/types", propOrder = { "dateString",
		"dateValue" })
public class GenericDate {

	@XmlElement(required = true)
	protected String dateString;
	// This field has no XmlElement, but FIELD access still binds it as an optional element. It is
	// written in xs:date form, without a time of day.
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar dateValue;

	public String getDateString() {
		return dateString;
	}

	public void setDateString(String value) {
		this.dateString = value;
	}

	public XMLGregorianCalendar getDateValue() {
		return dateValue;
	}

	public void setDateValue(XMLGregorianCalendar value) {
		this.dateValue = value;
	}

}
