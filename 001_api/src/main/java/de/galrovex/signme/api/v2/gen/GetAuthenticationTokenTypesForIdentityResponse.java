/*
 * Returns the token types for an identity as a list of strings, written as one
 * authenticationTokenTypes element per entry.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "authenticationTokenTypes" })
@XmlRootElement(name = "GetAuthenticationTokenTypesForIdentityResponse")
public class GetAuthenticationTokenTypesForIdentityResponse {

	@XmlElement(namespace = "")
	protected List<String> authenticationTokenTypes;

	// Creates the list lazily and returns the live instance for callers to fill. An empty or
	// never-touched list writes no elements, which the optional mapping allows.
	public List<String> getAuthenticationTokenTypes() {
		if (authenticationTokenTypes == null) {
			authenticationTokenTypes = new ArrayList<String>();
		}
		return this.authenticationTokenTypes;
	}

}
