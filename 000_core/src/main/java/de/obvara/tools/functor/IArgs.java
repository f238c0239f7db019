package de.obvara.tools.functor;

/**
 * Named arguments handed to an operation.
 */
public interface IArgs {

	/** The value of the argument, or null when it is not given. */
	Object get(String name);
}
