/*
 * Obtains platform services and AndroidKeyStore objects, and creates and deletes the per-user
 * signing key pair. createKeyPair stores an EC P-256 key with the user name as its alias, and
 * deleteKeyPair removes the entry with that same alias, so both must be given the same string. The
 * provides methods log lookup failures and rethrow them as RuntimeException. The create and delete
 * methods wrap any exception without logging it.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

public class AuthenticatorKeyHelper {
	
	public static final String TAG = AuthenticatorKeyHelper.class.getSimpleName();

    /**
     * getSystemService with a class argument needs API level 23 or later, as do FingerprintManager
     * and KeyGenParameterSpec.
     */
    public static FingerprintManager providesFingerprintManager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    public static KeyguardManager providesKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static KeyStore providesKeystore() {
        String ANDROID_KEYSTORE = "AndroidKeyStore";
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        } catch (KeyStoreException e) {
            Logger.e(TAG, e.getMessage(), e);
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }
        return keyStore;
    }

    public static KeyPairGenerator providesKeyPairGenerator() {
        String EC_ALGORITHM = "EC";
        KeyPairGenerator keyGenerator;
        try {
            // Naming the AndroidKeyStore provider makes the generated keys live inside the Android
            // keystore rather than in app memory.
            keyGenerator = KeyPairGenerator.getInstance(EC_ALGORITHM, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            Logger.e(TAG, e.getMessage(), e);
            throw new RuntimeException("Failed to get an instance of KeyPairGenerator", e);
        }
        return keyGenerator;
    }

    public static Signature providesSignature(KeyStore keyStore) {
            // The returned Signature is not initialized, so a caller must call initSign or
            // initVerify with a key before using it.
            String SIGNATURE_ALGORITHM = "SHA256withECDSA";
            Signature signature;
            try {
                signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            } catch (NoSuchAlgorithmException e) {
                Logger.e(TAG, e.getMessage(), e);
                throw new RuntimeException("Failed to get an instance of Signature", e);
            }

            return signature;
    }

    public static void createKeyPair(String userName) {
        try {
            KeyPairGenerator kpg = AuthenticatorKeyHelper.providesKeyPairGenerator();
            KeyGenParameterSpec keyGenParameterSpec;

            // The key may only sign, and SHA-256 is its sole allowed digest, which matches the
            // SHA256withECDSA algorithm used for signatures.
            keyGenParameterSpec = new KeyGenParameterSpec.Builder(userName,
                    KeyProperties.PURPOSE_SIGN).setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .build();

            kpg.initialize(keyGenParameterSpec);
            // The generated pair is kept in the keystore under the alias, so the returned KeyPair
            // is not needed here.
            kpg.generateKeyPair();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void deleteKeyPair(String userName) {
        try {
            KeyStore keystore = AuthenticatorKeyHelper.providesKeystore();
            // An AndroidKeyStore instance must be loaded, here with a null parameter, before any
            // entry can be deleted.
            keystore.load(null);
            keystore.deleteEntry(userName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
