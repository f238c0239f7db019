package de.obvara.security.device;

/**
 * Gives access to the devices of one kind, e.g. the smartcards in the readers attached.
 */
public interface IDeviceProvider {

	IDevice getDefaultDevice();
}
