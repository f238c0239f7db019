package de.obvara.tools.functor;

import java.util.HashMap;
import java.util.Map;

/**
 * Named arguments held in a map.
 */
public class Args implements IArgs {

	private final Map<String, Object> values = new HashMap<>();

	public static Args create() {
		return new Args();
	}

	@Override
	public Object get(String name) {
		return values.get(name);
	}

	/** Sets the argument and answers this, so calls can be chained. */
	public Args put(String name, Object value) {
		values.put(name, value);
		return this;
	}
}
