package de.obvara.tools.ssl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The process-wide source of TLS contexts. A context gets the JSSE default key and trust
 * managers, so the standard javax.net.ssl.keyStore and javax.net.ssl.trustStore settings apply
 * as they stand when it is created.
 */
public class SslContextProvider {

	private static final SslContextProvider Instance = new SslContextProvider();

	public static SslContextProvider get() {
		return Instance;
	}

	public SSLContext createSslContext() throws GeneralSecurityException, IOException {
		SSLContext context = SSLContext.getInstance("TLS");
		// null trust managers: the default trust manager factory reads javax.net.ssl.trustStore
		context.init(createKeyManagers(), null, null);
		return context;
	}

	/** The key managers of javax.net.ssl.keyStore, or null (no client key) when it is not set. */
	protected KeyManager[] createKeyManagers() throws GeneralSecurityException, IOException {
		String file = System.getProperty("javax.net.ssl.keyStore");
		if (file == null) {
			return null;
		}
		char[] password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
		KeyStore keyStore = KeyStore.getInstance(System.getProperty("javax.net.ssl.keyStoreType", KeyStore.getDefaultType()));
		try (InputStream in = new FileInputStream(file)) {
			keyStore.load(in, password);
		}
		KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		factory.init(keyStore, password);
		return factory.getKeyManagers();
	}
}
