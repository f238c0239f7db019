/*
 * An identity answer with an optional Person and an optional Organization, written in that order.
 * Either or both may be null, and a null field writes no element.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "person", "organization" })
@XmlRootElement(name = "GetIdentityResponse")
public class GetIdentityResponse {

	@XmlElement(namespace = "")
	protected Person person;
	@XmlElement(namespace = "")
	protected Organization organization;

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person value) {
		this.person = value;
	}

	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(Organization value) {
		this.organization = value;
	}

}
