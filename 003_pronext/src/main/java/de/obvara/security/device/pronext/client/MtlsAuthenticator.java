/*
 * Obtains an access token by mutual TLS, using a device key as the TLS client identity; by default
 * the device is the default smartcard device. Each authenticate call builds a new SSL context from
 * the device, asks the IdpClient for a matching authentication client, and performs the TLS login.
 * A TLS handshake failure anywhere in the cause chain is reported as AuthenticationFailed. Other
 * I/O or security failures become SecurityApplicationException. The device is created once on
 * first need and kept until the setter replaces it.
 */
package de.obvara.security.device.pronext.client;

import de.obvara.security.app.AuthenticationFailed;
import de.obvara.security.app.SecurityApplicationException;
import de.obvara.security.app.ssl.DeviceKeyManager;
import de.obvara.security.device.DeviceTools;
import de.obvara.security.device.IDevice;
import de.obvara.security.device.smartcard.device.DispatchSmartcardDeviceProvider;
import de.obvara.tools.exception.ExceptionTools;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.reflect.ObjectCreationException;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MtlsAuthenticator implements IProNEXTAuthenticator {

    private static final Logger Log = LoggerFactory.getLogger(MtlsAuthenticator.class);

    private IDevice authenticationDevice;
    private IdpClient idpClient;

    public MtlsAuthenticator(IdpClient idpClient) {
        this.idpClient = idpClient;
    }

    public MtlsAuthenticator(String idpUrl) {
        this(new IdpClient(idpUrl));
    }

    @Override
    public byte[] authenticate(IArgs authenticationData) throws SecurityApplicationException, IOException {
        try {
            Log.debug("Creating IDP authenticating client...");
            var client = createIdpAuthenticationClient();
            Log.debug("Invoking IDP authentication using mTLS...");
            // A fresh SSL context and client are built on every call, so a device set through
            // setAuthenticationDevice takes effect on the next authentication.
            return client.authenticateMtls();
        } catch (IOException | GeneralSecurityException e) {
            if (ExceptionTools.isInChain(e, SSLHandshakeException.class)) {
                throw new AuthenticationFailed(e);
            }
            throw new SecurityApplicationException(e.getMessage(), e);
        }
    }

    protected SSLContext createAuthenticationSSLContext() throws GeneralSecurityException, IOException {
        var keyManager = DeviceKeyManager.create(getAuthenticationDevice());
        keyManager.addUnsupportedKeyType("EC");
        var keyManagers = new KeyManager[] { keyManager };
        var sslContext = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source make the context use the JSSE defaults, so
        // the server certificate is checked against the default trust store.
        sslContext.init(keyManagers, null, null);
        return sslContext;
    }

    protected IDevice createDefaultAuthenticationDevice() {
        try {
            // The checked creation failure is logged and rethrown unchecked, because callers such
            // as isAvailable declare no checked exceptions.
            return DeviceTools.getDefaultDevice(DispatchSmartcardDeviceProvider.class);
        } catch (ObjectCreationException e) {
            Log.warn(e.getMessage(), e);
            throw ExceptionTools.wrap(e);
        }
    }

    public IdpAuthenticationClient createIdpAuthenticationClient() throws GeneralSecurityException, IOException {
        Log.debug("Creating SSLContext...");
        var sslContext = createAuthenticationSSLContext();
        Log.debug("SSLContext created.");
        return getIdpClient().createAuthenticationClient(sslContext);
    }

    /**
     * Synchronized, so concurrent first calls create the default device only once.
     */
    public synchronized IDevice getAuthenticationDevice() {
        if (authenticationDevice == null) {
            authenticationDevice = createDefaultAuthenticationDevice();
        }
        return authenticationDevice;
    }

    public IdpClient getIdpClient() {
        return idpClient;
    }

    @Override
    public boolean isAvailable() {
        // Reports available when the device lists at least one principal. This call may also
        // trigger creation of the default device.
        return getAuthenticationDevice().listPrincipals(null).hasNext();
    }

    public void setAuthenticationDevice(IDevice authenticationDevice) {
        this.authenticationDevice = authenticationDevice;
    }

    public void setIdpClient(IdpClient idpClient) {
        this.idpClient = idpClient;
    }
}
