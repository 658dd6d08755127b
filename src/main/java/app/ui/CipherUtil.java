/*
 * encrypt and decrypt both delegate to run, differing only in the cipher mode they pass. Each call
 * builds a fresh Cipher, so no state is shared between calls.
 */
package app.ui;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding over a byte range. Returns null when the cipher fails.
 */
public final class CipherUtil {

    private CipherUtil() {
    }

    public static byte[] encrypt(byte[] key, byte[] iv, byte[] data, int offset, int length) {
        return run(Cipher.ENCRYPT_MODE, key, iv, data, offset, length);
    }

    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data, int offset, int length) {
        return run(Cipher.DECRYPT_MODE, key, iv, data, offset, length);
    }

    /**
     * Only length bytes starting at offset are processed. Encrypting 20 bytes yields 32, because
     * PKCS5 padding fills up to the next 16-byte block.
     */
    private static byte[] run(int mode, byte[] key, byte[] iv, byte[] data, int offset, int length) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES needs a 16, 24 or 32-byte key and CBC a 16-byte IV. Other sizes fail init with a
            // GeneralSecurityException, which is caught below.
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            // A bad offset or length, or a null data array, raises IllegalArgumentException, which
            // is not a GeneralSecurityException and propagates to the caller.
            return cipher.doFinal(data, offset, length);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
