/*
 * Loads one EC key pair and its certificate from a PKCS#12 keystore given as bytes or as a file,
 * and keeps the store, certificate and both keys in fields until destroy clears them. The
 * constructor copies the password and loads the store. It then reads the same private-key entry
 * twice: once for the certificate and its public key, once for the private key. The private key is
 * reachable only within the package. After destroy the getters return null and entry lookups fail
 * with NullPointerException.
 */
package de.galrovex.signme.api.v2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Objects;

public final class ECDSAKeyStore {

    private static final String KEYSTORE_TYPE = "pkcs12";



    private char[] keystorePw;

    private KeyStore keyStore;

    private X509Certificate certificate;

    private ECPublicKey publicKey;

    private ECPrivateKey privateKey;



    /**
     * Load failures are wrapped in IllegalStateException, and a missing alias or non-key entry
     * also ends in IllegalStateException. A key that is not EC fails the casts with
     * ClassCastException.
     */
    public ECDSAKeyStore(byte[] keyStoreBlob, char[] keystorePw, String keyPairAlias) throws IllegalArgumentException, IllegalStateException  {

        Objects.requireNonNull(keyStoreBlob, "keyStoreBlob");
        Objects.requireNonNull(keystorePw, "keystorePw");
        Objects.requireNonNull(keyPairAlias, "keyPairAlias");

        try {

            // The password is cloned, so destroy wipes only this copy and leaves the caller's
            // array as it was.
            this.keystorePw = keystorePw.clone();

            // Order matters: loadCertificate and loadPrivateKeyEntry read the keyStore and
            // keystorePw fields, so both must be set before those calls.
            keyStore = loadKeyStore(keyStoreBlob, keystorePw);

            certificate = loadCertificate(keyPairAlias);

            publicKey = (ECPublicKey)certificate.getPublicKey();

            KeyStore.PrivateKeyEntry privKeyEntry = loadPrivateKeyEntry(keyPairAlias);

            privateKey = (ECPrivateKey)privKeyEntry.getPrivateKey();

        }
        catch(KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            throw new IllegalStateException("creation of keystore does not work", e);
        }

    }



    public ECDSAKeyStore(File keyStoreFile, char[] keystorePw, String keyPairAlias) throws IllegalArgumentException, IllegalStateException  {
        this(loadKeyStoreFile(keyStoreFile), keystorePw, keyPairAlias);
    }



    private static byte[] loadKeyStoreFile(File keyStoreFile) throws IllegalArgumentException {

        Objects.requireNonNull(keyStoreFile, "keyStoreFile");
        // canRead is false both for a missing file and for an unreadable one.
        if(!keyStoreFile.canRead()) {
            throw new IllegalArgumentException("keyStoreFile does not exist or cannot be read: "+keyStoreFile.getAbsolutePath());
        }

        try {
            return Files.readAllBytes(keyStoreFile.toPath());
        }
        catch(IOException e) {
            throw new IllegalArgumentException("problem loading keystore file from: "+keyStoreFile.getAbsolutePath());
        }

    }



    private KeyStore loadKeyStore(byte[] keyStoreBlob, char[] keystorePw) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException  {

        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_TYPE);

        try(InputStream is = new ByteArrayInputStream(keyStoreBlob)) {
            keyStore.load(is, keystorePw);
        }

        return keyStore;
    }



    private X509Certificate loadCertificate(String keyPairAlias)  {
        KeyStore.PrivateKeyEntry privKeyEntry = loadPrivateKeyEntry(keyPairAlias);

        return (X509Certificate)privKeyEntry.getCertificate();
    }



    private KeyStore.PrivateKeyEntry loadPrivateKeyEntry(String keyPairAlias) {
        Objects.requireNonNull(keyStore, "keyStore is already destroyed");
        Objects.requireNonNull(keystorePw, "keyStore is already destroyed");

        // The entry is unlocked with the store password. A store whose key entry uses a different
        // password fails with UnrecoverableEntryException, wrapped in IllegalStateException.
        KeyStore.ProtectionParameter pwProtForEntry = new KeyStore.PasswordProtection(keystorePw);

        KeyStore.Entry entry;
        try {
            entry = keyStore.getEntry(keyPairAlias, pwProtForEntry);
        }
        catch(NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException e) {
            throw new IllegalStateException("get key pair entry does not work", e);
        }

        // Rejects a missing alias as well as certificate-only or secret-key entries under that
        // alias.
        if(entry == null || !(entry instanceof KeyStore.PrivateKeyEntry)) {
            throw new IllegalStateException("Keystore does not hold an key pair with alias="+keyPairAlias);
        }

        return (KeyStore.PrivateKeyEntry)entry;
    }



    public X509Certificate getX509Certificate() {
        return certificate;
    }



    public ECPublicKey getPublicKey() {
        return publicKey;
    }



    /**
     * Package private.
     */
    /*package*/ ECPrivateKey getPrivate() {
        return privateKey;
    }



    /**
     * clears the password and drops all key material
     */
    public void destroy() {
        if(keystorePw != null) {
            // Overwrites the password characters before dropping the reference. The null check
            // makes a second destroy call harmless.
            Arrays.fill(keystorePw, '\0');
            keystorePw = null;
        }
        keyStore = null;
        certificate = null;
        publicKey = null;
        privateKey = null;
    }

}
