package de.obvara.tools.conversation;

import java.util.function.Consumer;

/**
 * A stage of a conversation that waits for the caller's acknowledgement.
 */
public interface IReplyStage {

	/** Sets what runs when the caller acknowledges the stage; it gets the caller's reply. */
	void onAck(Consumer<Object> ack);

	/** The caller acknowledges the stage with its reply (may be null). */
	void ack(Object reply);
}
