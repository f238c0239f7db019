/*
 * Describes an error as a named schema type in the sign-me types namespace: a timestamp, an error
 * identifier, a message and a detailed identifier, in that order. It has no root element
 * annotation, so it maps to a type that other elements contain. All four elements are marked
 * required, yet nothing in the class checks them.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorInfo", namespace = "https://www.sign-me.de/api/v2/types", propOrder = { "date", "errorId",
		"errorMessage", "detailedErrorId" })
public class ErrorInfo {

	// As xs:dateTime, this keeps the date, the time and any time-zone offset as they appear in the
	// XML.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar date;
	// The ErrorId value is mapped to xs:string in the schema.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected ErrorId errorId;
	@XmlElement(required = true)
	protected String errorMessage;
	@XmlElement(required = true)
	protected String detailedErrorId;

	public XMLGregorianCalendar getDate() {
		return date;
	}

	public void setDate(XMLGregorianCalendar value) {
		this.date = value;
	}

	public ErrorId getErrorId() {
		return errorId;
	}

	public void setErrorId(ErrorId value) {
		this.errorId = value;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String value) {
		this.errorMessage = value;
	}

	public String getDetailedErrorId() {
		return detailedErrorId;
	}

	public void setDetailedErrorId(String value) {
		this.detailedErrorId = value;
	}

}
