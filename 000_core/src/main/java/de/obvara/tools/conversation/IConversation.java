package de.obvara.tools.conversation;

import java.util.concurrent.Future;

/**
 * A task that may need replies from its caller before it completes. While it waits, its reply
 * stage says what it waits for; the result is read as from any {@link Future}.
 */
public interface IConversation<T> extends Future<T> {

	/** The stage that waits for a reply, or null. */
	IReplyStage getReplyStage();
}
