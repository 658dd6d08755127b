/*
 * Encrypts and decrypts with DES or triple DES. Padding is added and removed through
 * AnsiX923Padding, because the cipher itself runs with no padding.
 */
package com.dranerio.samlib;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES (8 byte key) or triple DES (16 or 24 byte key) in ECB mode with X9.23 padding.
 */
public final class DesDecryptor {

    public final PaddingScheme padding = new AnsiX923Padding();

    public final byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(padding.pad(data));
    }

    public final byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return padding.unpad(cipher(Cipher.DECRYPT_MODE, key).doFinal(data));
    }

    private Cipher cipher(int mode, byte[] key) throws Exception {
        Cipher cipher;
        SecretKeySpec spec;
        if (key.length == 8) {
            cipher = Cipher.getInstance("DES/ECB/NoPadding");
            spec = new SecretKeySpec(key, "DES");
        } else {
            byte[] k = new byte[24];
            System.arraycopy(key, 0, k, 0, 16);
            // A 16-byte key becomes the 24-byte key K1 K2 K1 by repeating its first 8 bytes; a
            // 24-byte key is copied as is.
            System.arraycopy(key, key.length == 16 ? 0 : 16, k, 16, 8);
            cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            spec = new SecretKeySpec(k, "DESede");
        }
        cipher.init(mode, spec);
        return cipher;
    }
}
