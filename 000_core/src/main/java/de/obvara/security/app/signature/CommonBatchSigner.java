package de.obvara.security.app.signature;

import de.obvara.security.app.SecurityApplicationException;
import de.obvara.security.signature.common.ISignatureData;
import de.obvara.security.signature.common.SignatureTask;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the signers that sign a batch of tasks with one device. A caller adds its tasks to
 * {@link #getTasks()}, sets evidence and options, and starts signing with {@link #sign()}.
 */
public abstract class CommonBatchSigner {

	private static final IMessageBundle Messages = MessageTools.getMessageBundle(CommonBatchSigner.class);

	private final Object device;
	private final List<SignatureTask> tasks = new ArrayList<>();
	private final SignatureOptions signatureOptions = new SignatureOptions();
	private SignatureEvidence signatureEvidence;
	private int approximatedContainerSize;

	protected CommonBatchSigner(Object device) {
		this.device = device;
	}

	/**
	 * Starts signing the tasks. The conversation completes when every task has its signature, or
	 * shows a reply stage while the signing waits for a reply.
	 */
	public IConversation<?> sign() {
		return basicSignAuthorized();
	}

	protected abstract IConversation<?> basicSignAuthorized();

	/** The tasks to sign, in order; a caller adds its tasks to this list. */
	public List<SignatureTask> getTasks() {
		return tasks;
	}

	public SignatureEvidence getSignatureEvidence() {
		return signatureEvidence;
	}

	public void setSignatureEvidence(SignatureEvidence signatureEvidence) {
		this.signatureEvidence = signatureEvidence;
	}

	public SignatureOptions getSignatureOptions() {
		return signatureOptions;
	}

	public void setApproximatedContainerSize(int approximatedContainerSize) {
		this.approximatedContainerSize = approximatedContainerSize;
	}

	/** The message shown while the signing waits for the signer, with the number of tasks filled in. */
	protected String getProcessingMessageExpanded() {
		return Messages.getString("CommonBatchSigner.processing", tasks.size());
	}

	/**
	 * Hands each signature to its task, in order.
	 *
	 * @throws SecurityApplicationException
	 *             if the number of signatures is not the number of tasks
	 */
	protected void tasksComplete(List<ISignatureData> signatures) throws SecurityApplicationException {
		if (signatures.size() != tasks.size()) {
			throw new SecurityApplicationException(
					Messages.getString("CommonBatchSigner.signatureCount", signatures.size(), tasks.size()));
		}
		for (int i = 0; i < tasks.size(); i++) {
			tasks.get(i).signatureData = signatures.get(i);
		}
	}
}
