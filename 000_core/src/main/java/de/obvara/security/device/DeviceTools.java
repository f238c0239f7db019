package de.obvara.security.device;

import de.obvara.tools.reflect.ObjectCreationException;

/**
 * Helpers for devices.
 */
public final class DeviceTools {

	private DeviceTools() {
	}

	/** Creates the provider by its no-argument constructor and answers its default device. */
	public static IDevice getDefaultDevice(Class<? extends IDeviceProvider> providerClass) throws ObjectCreationException {
		IDeviceProvider provider;
		try {
			provider = providerClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ObjectCreationException("device provider " + providerClass.getName() + " cannot be created", e);
		}
		return provider.getDefaultDevice();
	}
}
