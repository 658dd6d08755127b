package com.cynovio.android.ocr.crypto;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A helper class for AES encryption and decryption
 */
public class AESCipher {
    public static final String ALGORITHM = "AES";
    /**
     * CBC needs a 16-byte iv and an AES key of 16, 24 or 32 bytes. PKCS5 padding rounds output up
     * to the next multiple of 16 bytes, so 20 plaintext bytes encrypt to 32.
     */
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Every call shares this one Cipher. A javax.crypto Cipher keeps state between init and
     * doFinal, so one instance must not be used by two threads at once.
     */
    public final Cipher cipher;

    //--------------------------------------------------------------------------------------------
    // Public Constructor
    //--------------------------------------------------------------------------------------------
    /**
     * Constructs an instance.
     *
     * @throws CipherException An error occurred while getting Cipher instance.
     */
    public AESCipher() throws CipherException {
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    //--------------------------------------------------------------------------------------------
    // Public Utility Methods
    //--------------------------------------------------------------------------------------------
    /**
     * Creates IvParameterSpec instance from iv byte array.
     *
     * @param iv Iv byte array
     * @return IvParameterSpec instance
     */
    public static IvParameterSpec createIvParameterSpec(byte[] iv) {
        // A null iv array throws here, outside the CipherException wrapping.
        return new IvParameterSpec(iv);
    }

    /**
     * Creates SecretKey instance from key byte array.
     *
     * @param key Key byte array
     * @return SecretKey instance
     */
    public static SecretKey createSecretKey(byte[] key) {
        // A null or empty key array throws IllegalArgumentException here, not CipherException. A
        // wrong key length only fails later, at init, as CipherException.
        return new SecretKeySpec(key, ALGORITHM);
    }

    //--------------------------------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------------------------------
    /**
     * Decrypts data using raw key and iv bytes.
     *
     * @param data Data to be decrypted
     * @param key Raw key bytes
     * @param iv Raw iv bytes
     * @return Decrypted data byte array
     * @throws CipherException An error occurred while decrypting
     */
    public byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws CipherException {
        return decrypt(data, createSecretKey(key), createIvParameterSpec(iv));
    }

    /**
     * Encrypts data using raw key and iv bytes.
     *
     * @param data Data to be encrypted
     * @param key Raw key bytes
     * @param iv Raw iv bytes
     * @return Encrypted data byte array
     * @throws CipherException An error occurred while encrypting
     */
    public byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws CipherException {
        return encrypt(data, createSecretKey(key), createIvParameterSpec(iv));
    }

    /**
     * Decrypts data using key and iv instances.
     *
     * @param data Data to be decrypted
     * @param key Key instance
     * @param iv Iv instance
     * @return Decrypted data byte array
     * @throws CipherException An error occurred while decrypting
     */
    public byte[] decrypt(byte[] data, SecretKey key, IvParameterSpec iv) throws CipherException {
        try {
            // Re-initializing on every call resets mode, key and iv, so encrypt and decrypt can
            // alternate on one instance.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // A wrong key, wrong iv or altered data usually surfaces as a padding error, wrapped
            // in CipherException.
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    /**
     * Encrypts data using key and iv instances.
     *
     * @param data Data to be encrypted
     * @param key Key instance
     * @param iv Iv instance
     * @return Encrypted data byte array
     * @throws CipherException An error occurred while encrypting
     */
    public byte[] encrypt(byte[] data, SecretKey key, IvParameterSpec iv) throws CipherException {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }
}
