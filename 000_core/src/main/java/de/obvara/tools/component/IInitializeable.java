package de.obvara.tools.component;

/**
 * A component that initializes itself once it has been created and configured.
 */
public interface IInitializeable {

	void initializeAfterCreation();
}
