package de.obvara.tools.zones;

import java.util.function.Consumer;

/**
 * The context a thread runs in. {@link #wrap(Consumer)} makes a callback run in the zone that was
 * current when it was wrapped, whichever thread calls it later.
 */
public final class Zone {

	private static final Zone ROOT = new Zone();
	private static final ThreadLocal<Zone> CURRENT = ThreadLocal.withInitial(() -> ROOT);

	private Zone() {
	}

	public static Zone getCurrent() {
		return CURRENT.get();
	}

	public <T> Consumer<T> wrap(Consumer<T> consumer) {
		return value -> {
			Zone previous = CURRENT.get();
			CURRENT.set(this);
			try {
				consumer.accept(value);
			} finally {
				CURRENT.set(previous);
			}
		};
	}
}
