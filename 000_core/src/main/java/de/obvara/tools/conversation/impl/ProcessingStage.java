package de.obvara.tools.conversation.impl;

import de.obvara.tools.conversation.IReplyStage;

import java.util.function.Consumer;

/**
 * A stage that shows a message while work goes on elsewhere; the caller acknowledges it to go on.
 */
public class ProcessingStage implements IReplyStage {

	private final String message;
	private volatile Consumer<Object> ack;

	public ProcessingStage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public void onAck(Consumer<Object> ack) {
		this.ack = ack;
	}

	@Override
	public void ack(Object reply) {
		Consumer<Object> current = ack;
		if (current != null) {
			current.accept(reply);
		}
	}
}
