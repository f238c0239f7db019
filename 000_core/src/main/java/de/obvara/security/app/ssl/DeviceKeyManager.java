package de.obvara.security.app.ssl;

import de.obvara.security.device.DevicePrincipal;
import de.obvara.security.device.IDevice;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/**
 * A TLS client key manager over the principals of a device: an alias is a principal's id, and
 * its key type is the algorithm of its certificate's public key ("RSA", "EC"). The issuers the
 * server names are not checked. It offers no server keys.
 */
public class DeviceKeyManager extends X509ExtendedKeyManager {

	private final IDevice device;
	private final Set<String> unsupportedKeyTypes = new HashSet<>();

	protected DeviceKeyManager(IDevice device) {
		this.device = device;
	}

	public static DeviceKeyManager create(IDevice device) {
		return new DeviceKeyManager(device);
	}

	/** Keys of this type are left out when a client alias is chosen. */
	public void addUnsupportedKeyType(String keyType) {
		unsupportedKeyTypes.add(keyType);
	}

	@Override
	public String[] getClientAliases(String keyType, Principal[] issuers) {
		List<String> aliases = new ArrayList<>();
		device.listPrincipals(principal -> keyType.equals(keyType(principal))).forEachRemaining(principal -> aliases.add(principal.id()));
		return aliases.isEmpty() ? null : aliases.toArray(new String[0]);
	}

	@Override
	public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
		for (String keyType : keyTypes) {
			if (unsupportedKeyTypes.contains(keyType)) {
				continue;
			}
			String[] aliases = getClientAliases(keyType, issuers);
			if (aliases != null) {
				return aliases[0];
			}
		}
		return null;
	}

	@Override
	public String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
		return chooseClientAlias(keyTypes, issuers, null);
	}

	@Override
	public String[] getServerAliases(String keyType, Principal[] issuers) {
		return null;
	}

	@Override
	public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		return null;
	}

	@Override
	public X509Certificate[] getCertificateChain(String alias) {
		DevicePrincipal principal = principal(alias);
		return principal == null ? null : principal.certificateChain();
	}

	@Override
	public PrivateKey getPrivateKey(String alias) {
		DevicePrincipal principal = principal(alias);
		return principal == null ? null : principal.privateKey();
	}

	private DevicePrincipal principal(String alias) {
		Iterator<DevicePrincipal> principals = device.listPrincipals(principal -> principal.id().equals(alias));
		return principals.hasNext() ? principals.next() : null;
	}

	private static String keyType(DevicePrincipal principal) {
		return principal.certificateChain()[0].getPublicKey().getAlgorithm();
	}
}
