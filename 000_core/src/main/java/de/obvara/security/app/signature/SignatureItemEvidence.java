package de.obvara.security.app.signature;

/**
 * What the signer is shown about one signed item: its label.
 */
public class SignatureItemEvidence {

	private final String label;

	public SignatureItemEvidence(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
