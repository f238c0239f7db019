package de.obvara.security.app.signature;

/**
 * Whether the signatures carry validation data (CRLs, OCSP responses). Off by default.
 */
public class ValidationDataOptions {

	private boolean addValidationData;

	public boolean isAddValidationData() {
		return addValidationData;
	}

	public void setAddValidationData(boolean addValidationData) {
		this.addValidationData = addValidationData;
	}
}
