/*
 * Requests an identity chosen by an IdentitySelector, together with five optional flags written
 * after the required header and selector. Each flag is a Boolean wrapper: null leaves its element
 * out of the XML, while true or false writes it explicitly, so unset stays distinct from false.
 * Each flag has an is getter, a setter and a get alias that returns the same value.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityHeader", "identitySelector", "includeTimestamps", "includeAllowedRoles",
		"includeVerificationInfo", "includeCoins", "includeLanguageTag" })
@XmlRootElement(name = "GetIdentity")
public class GetIdentity {

	@XmlElement(namespace = "", required = true)
	protected SecurityHeader securityHeader;
	@XmlElement(namespace = "", required = true)
	protected IdentitySelector identitySelector;
	@XmlElement(namespace = "")
	protected Boolean includeTimestamps;
	@XmlElement(namespace = "")
	protected Boolean includeAllowedRoles;
	@XmlElement(namespace = "")
	protected Boolean includeVerificationInfo;
	@XmlElement(namespace = "")
	protected Boolean includeCoins;
	@XmlElement(namespace = "")
	protected Boolean includeLanguageTag;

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

	public Boolean isIncludeTimestamps() {
		return includeTimestamps;
	}

	public void setIncludeTimestamps(Boolean value) {
		this.includeTimestamps = value;
	}

	public Boolean isIncludeAllowedRoles() {
		return includeAllowedRoles;
	}

	public void setIncludeAllowedRoles(Boolean value) {
		this.includeAllowedRoles = value;
	}

	public Boolean isIncludeVerificationInfo() {
		return includeVerificationInfo;
	}

	public void setIncludeVerificationInfo(Boolean value) {
		this.includeVerificationInfo = value;
	}

	public Boolean isIncludeCoins() {
		return includeCoins;
	}

	public void setIncludeCoins(Boolean value) {
		this.includeCoins = value;
	}

	public Boolean isIncludeLanguageTag() {
		return includeLanguageTag;
	}

	public void setIncludeLanguageTag(Boolean value) {
		this.includeLanguageTag = value;
	}

	// The get aliases delegate to the is getters and return null for an unset flag. JavaBeans
	// introspection accepts the is prefix only for primitive boolean, so these are the accessors
	// that bean-based tools find. Unboxing a result into a boolean throws NullPointerException
	// when the flag is unset, so check for null first.
	public Boolean getIncludeAllowedRoles() {
		return isIncludeAllowedRoles();
	}

	public Boolean getIncludeLanguageTag() {
		return isIncludeLanguageTag();
	}

	public Boolean getIncludeCoins() {
		return isIncludeCoins();
	}

	public Boolean getIncludeTimestamps() {
		return isIncludeTimestamps();
	}

	public Boolean getIncludeVerificationInfo() {
		return isIncludeVerificationInfo();
	}

}
