package de.obvara.security.app.signature;

import java.util.List;

/**
 * What the signer is shown about the signed items, one item per task.
 */
public class SignatureEvidence {

	private final List<SignatureItemEvidence> items;

	public SignatureEvidence(List<SignatureItemEvidence> items) {
		this.items = items;
	}

	public List<SignatureItemEvidence> getItems() {
		return items;
	}
}
