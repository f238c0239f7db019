/*
 * Requests the authentication token types available for one identity. The root element carries the
 * required security header first, then an IdentitySelector that names the identity. JAXB binds
 * both fields directly, and they stay null until a caller sets them or unmarshalling fills them.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityHeader", "identitySelector" })
@XmlRootElement(name = "GetAuthenticationTokenTypesForIdentity")
public class GetAuthenticationTokenTypesForIdentity {

	@XmlElement(namespace = "", required = true)
	protected SecurityHeader securityHeader;
	@XmlElement(namespace = "", required = true)
	protected IdentitySelector identitySelector;

	public SecurityHeader getSecurityHeader() {
		return securityHeader;
	}

	public void setSecurityHeader(SecurityHeader value) {
		this.securityHeader = value;
	}

	public IdentitySelector getIdentitySelector() {
		return identitySelector;
	}

	public void setIdentitySelector(IdentitySelector value) {
		this.identitySelector = value;
	}

}
