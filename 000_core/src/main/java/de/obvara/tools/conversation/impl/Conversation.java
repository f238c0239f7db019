/*
 * Gives a CompletableFuture a reply stage so it can serve as an IConversation; its owner completes
 * it and sets the stage while it waits for the caller.
 */
package de.obvara.tools.conversation.impl;

import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.conversation.IReplyStage;

import java.util.concurrent.CompletableFuture;

/**
 * A conversation completed by its owner with {@link #complete(Object)} or
 * {@link #completeExceptionally(Throwable)}.
 */
public class Conversation<T> extends CompletableFuture<T> implements IConversation<T> {

	private final String name;
	/**
	 * Volatile, so a stage set on one thread is seen by a caller polling getReplyStage() on
	 * another.
	 */
	private volatile IReplyStage replyStage;

	public Conversation(String name) {
		this.name = name;
	}

	/**
	 * A conversation that is already done, for results known at once.
	 */
	public static <T> Conversation<T> completed(T result) {
		Conversation<T> conversation = new Conversation<>("completed");
		conversation.complete(result);
		return conversation;
	}

	/**
	 * Calling get() on this one throws an ExecutionException that wraps the given exception.
	 */
	public static <T> Conversation<T> failed(Throwable exception) {
		Conversation<T> conversation = new Conversation<>("failed");
		conversation.completeExceptionally(exception);
		return conversation;
	}

	@Override
	public IReplyStage getReplyStage() {
		return replyStage;
	}

	public void setReplyStage(IReplyStage replyStage) {
		this.replyStage = replyStage;
	}
}
