/*
 * Creates, finds and reads back AES secret keys in the Android Keystore under aliases made by
 * putting PREFIX before a caller-supplied name. generateSecretKeyStore fills 32 bytes from
 * getSecureRandom and stores them as a CBC/PKCS7 key that needs user authentication, then reads
 * the entry back. isContainsKey checks the same alias. Both reload the keystore on every call and
 * log any exception, which turns into false or null.
 */
package com.pridalio.android.fidouaf.rp.key;

import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import com.milevo.payapp.toast.logger.Log2;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class GenerateKeyUtil {
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    public static final String IV = "ksdlfmklsamfdkla";
    public static final String PREFIX = "fido_secret_key_";
    public static final String TAG = "GenerateKeyUtil";

    public static SecureRandom getSecureRandom() throws NoSuchAlgorithmException {
        return SecureRandom.getInstance("SHA1PRNG");
    }

    /**
     * length must not be negative, or the array allocation throws NegativeArraySizeException.
     */
    public static byte[] generateRandomBytes(int length) throws NoSuchAlgorithmException {
        SecureRandom secureRandom = getSecureRandom();
        byte[] bytes = new byte[length];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    /**
     * A missing alias and a failed keystore load both return false, so callers cannot tell the two
     * apart.
     */
    public static boolean isContainsKey(String key) {
        boolean contains = false;
        try {
            KeyStore instance = KeyStore.getInstance(ANDROID_KEY_STORE);
            instance.load(null);
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX);
            sb.append(key);
            contains = instance.containsAlias(sb.toString());
            return contains;
        } catch (Exception e) {
            Log2.e.printSend("GenerateKeyUtil", "GenerateKeyUtil.isContainsKey Exception", e);
            return contains;
        }
    }

    public static SecretKey generateSecretKeyStore(String key, boolean regenerate) {
        try {
            KeyStore instance = KeyStore.getInstance(ANDROID_KEY_STORE);
            instance.load(null);
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX);
            sb.append(key);
            // With regenerate true, an existing key under the alias is replaced. Otherwise a key
            // is created only when none exists, so repeated calls return the same key.
            if (regenerate || !instance.containsAlias(sb.toString())) {
                SecretKeySpec secretKeySpec = new SecretKeySpec(generateRandomBytes(32), KeyProperties.KEY_ALGORITHM_AES);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(PREFIX);
                sb2.append(key);
                // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. Turning off randomized
                // encryption lets callers supply their own IV, and each use of the key needs an
                // authenticated user.
                instance.setEntry(sb2.toString(), new KeyStore.SecretKeyEntry(secretKeySpec), new KeyProtection.Builder(3).setBlockModes(new String[]{KeyProperties.BLOCK_MODE_CBC}).setEncryptionPaddings(new String[]{KeyProperties.ENCRYPTION_PADDING_PKCS7}).setUserAuthenticationRequired(true).setRandomizedEncryptionRequired(false).build());
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(PREFIX);
            sb3.append(key);
            // Returns the keystore-backed key read back from the entry, not secretKeySpec.
            return ((KeyStore.SecretKeyEntry) instance.getEntry(sb3.toString(), null)).getSecretKey();
        } catch (Exception e) {
            Log2.e.printSend("GenerateKeyUtil", "GenerateKeyUtil.generateSecretKeyStore Exception", e);
            return null;
        }
    }
}
