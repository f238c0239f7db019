/*
 * Carries the request to open a signature process as the root element CreateSignatureProcess. JAXB
 * reads and writes the fields directly, in the order fixed by propOrder. Only the security header
 * and the signature type are marked required; every other element is optional, and a null field
 * writes no element. Items are added by changing the list that getItemsToBeProcessed returns,
 * since the list has no setter.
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
@XmlType(name = "", propOrder = { "securityHeader", "signatureType", "signatureParameters", "signerUsername",
		"signerIdentityId", "tokenId", "itemsToBeProcessed", "redirectURLs", "suppressFinalDialog",
		"externalProcessId" })
@XmlRootElement(name = "CreateSignatureProcess")
public class CreateSignatureProcess {

	// An empty namespace writes each child element unqualified.
	@XmlElement(namespace = "", required = true)
	protected SecurityHeader securityHeader;
	@XmlElement(namespace = "", required = true)
	protected String signatureType;
	@XmlElement(namespace = "")
	protected SignatureParameters signatureParameters;
	@XmlElement(namespace = "")
	protected String signerUsername;
	@XmlElement(namespace = "")
	protected String signerIdentityId;
	@XmlElement(namespace = "")
	protected String tokenId;
	@XmlElement(namespace = "")
	protected List<ItemToBeProcessed> itemsToBeProcessed;
	@XmlElement(namespace = "")
	protected RedirectURLs redirectURLs;
	// A Boolean wrapper rather than boolean, so null leaves the element out and stays distinct
	// from an explicit false.
	@XmlElement(namespace = "")
	protected Boolean suppressFinalDialog;
	@XmlElement(namespace = "")
	protected String externalProcessId;

	public SecurityHeader getSecurityHeader() {
		return securityHeader;
	}

	public void setSecurityHeader(SecurityHeader value) {
		this.securityHeader = value;
	}

	public String getSignatureType() {
		return signatureType;
	}

	public void setSignatureType(String value) {
		this.signatureType = value;
	}

	public SignatureParameters getSignatureParameters() {
		return signatureParameters;
	}

	public void setSignatureParameters(SignatureParameters value) {
		this.signatureParameters = value;
	}

	public String getSignerUsername() {
		return signerUsername;
	}

	public void setSignerUsername(String value) {
		this.signerUsername = value;
	}

	public String getSignerIdentityId() {
		return signerIdentityId;
	}

	public void setSignerIdentityId(String value) {
		this.signerIdentityId = value;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String value) {
		this.tokenId = value;
	}

	// Creates the list on the first call and returns the same live instance after that, so callers
	// add entries to it instead of assigning a new list. Until this runs or unmarshalling fills
	// it, the field is null and no item elements are written.
	public List<ItemToBeProcessed> getItemsToBeProcessed() {
		if (itemsToBeProcessed == null) {
			itemsToBeProcessed = new ArrayList<ItemToBeProcessed>();
		}
		return this.itemsToBeProcessed;
	}

	public RedirectURLs getRedirectURLs() {
		return redirectURLs;
	}

	public void setRedirectURLs(RedirectURLs value) {
		this.redirectURLs = value;
	}

	public Boolean isSuppressFinalDialog() {
		return suppressFinalDialog;
	}

	public void setSuppressFinalDialog(Boolean value) {
		this.suppressFinalDialog = value;
	}

	public String getExternalProcessId() {
		return externalProcessId;
	}

	public void setExternalProcessId(String value) {
		this.externalProcessId = value;
	}

	// Returns exactly what isSuppressFinalDialog returns, including null. JavaBeans introspection
	// accepts the is prefix only for primitive boolean, so bean-based tools see this Boolean
	// property through this getter.
	public Boolean getSuppressFinalDialog() {
		return isSuppressFinalDialog();
	}

}
