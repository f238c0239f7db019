package de.obvara.security.device;

import java.util.Iterator;
import java.util.function.Predicate;

/**
 * A device holding keys, such as a smartcard.
 */
public interface IDevice {

	/** The principals the filter accepts; all of them when the filter is null. */
	Iterator<DevicePrincipal> listPrincipals(Predicate<DevicePrincipal> filter);
}
