/*
 * Stand-in for the smartcard reader framework's device provider: its default device is the "card"
 * held in the PKCS#12 file that the system property de.obvara.stubs.smartcard.file names, opened
 * with the PIN in de.obvara.stubs.smartcard.pin; each key entry is a principal. Without a card
 * (the property unset) the device has no principals.
 */
package de.obvara.security.device.smartcard.device;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import de.obvara.security.device.DevicePrincipal;
import de.obvara.security.device.IDevice;
import de.obvara.security.device.IDeviceProvider;

public class DispatchSmartcardDeviceProvider implements IDeviceProvider {

	public static final String PROPERTY_CARD = "de.obvara.stubs.smartcard.file";
	public static final String PROPERTY_PIN = "de.obvara.stubs.smartcard.pin";

	@Override
	public IDevice getDefaultDevice() {
		List<DevicePrincipal> principals = new ArrayList<>();
		String file = System.getProperty(PROPERTY_CARD);
		if (file != null) {
			char[] pin = System.getProperty(PROPERTY_PIN, "").toCharArray();
			try (InputStream in = new FileInputStream(file)) {
				KeyStore card = KeyStore.getInstance("PKCS12");
				card.load(in, pin);
				for (String alias : Collections.list(card.aliases())) {
					if (card.isKeyEntry(alias)) {
						X509Certificate[] chain = Arrays.copyOf(card.getCertificateChain(alias), card.getCertificateChain(alias).length, X509Certificate[].class);
						principals.add(new DevicePrincipal(alias, chain, (PrivateKey) card.getKey(alias, pin)));
					}
				}
			} catch (IOException | GeneralSecurityException e) {
				throw new IllegalStateException("card cannot be read: " + file, e);
			}
		}
		return filter -> principals.stream().filter(filter == null ? principal -> true : filter).iterator();
	}
}
