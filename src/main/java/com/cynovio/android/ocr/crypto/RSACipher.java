package com.cynovio.android.ocr.crypto;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * A helper class for RSA encryption and decryption
 */
public class RSACipher {
    public static final String ALGORITHM = "RSA";
    /**
     * PKCS#1 v1.5 padding limits plaintext to the key size in bytes minus 11. A 2048-bit key takes
     * at most 256 - 11 = 245 bytes and always yields 256 bytes. Only one block is processed per
     * call.
     */
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * One Cipher is shared by every call on this instance and keeps state, so the instance must
     * not be used by two threads at once.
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
    public RSACipher() throws CipherException {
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
     * Decodes PrivateKey instance from key byte array.
     *
     * @param key Key byte array
     * @return PrivateKey instance
     * @throws CipherException An error occurred while decoding key
     */
    public static PrivateKey decodePrivateKey(byte[] key) throws CipherException {
        // Expects DER-encoded PKCS#8 bytes. Every failure, including bad encoding or an
        // unavailable algorithm, becomes CipherException.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            EncodedKeySpec spec = new PKCS8EncodedKeySpec(key);
            return keyFactory.generatePrivate(spec);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    /**
     * Decodes PublicKey instance from key byte array.
     *
     * @param key Key byte array
     * @return PublicKey instance
     * @throws CipherException An error occurred while decoding key
     */
    public static PublicKey decodePublicKey(byte[] key) throws CipherException {
        // Expects DER-encoded X.509 SubjectPublicKeyInfo bytes. Every failure becomes
        // CipherException.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            EncodedKeySpec spec = new X509EncodedKeySpec(key);
            return keyFactory.generatePublic(spec);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    /**
     * Encode a given private key into a byte array.
     *
     * @param key The private key to be encoded.
     * @return An encoded private key byte array.
     */
    public static byte[] encodePrivateKey(PrivateKey key) {
        // The output equals key.getEncoded() and round-trips through decodePrivateKey. The same
        // holds for encodePublicKey and decodePublicKey.
        EncodedKeySpec spec = new PKCS8EncodedKeySpec(key.getEncoded());
        return spec.getEncoded();
    }

    /**
     * Encode a given public key into a byte array.
     *
     * @param key The public key to be encoded.
     * @return An encoded public key byte array.
     */
    public static byte[] encodePublicKey(PublicKey key) {
        EncodedKeySpec spec = new X509EncodedKeySpec(key.getEncoded());
        return spec.getEncoded();
    }

    //--------------------------------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------------------------------
    /**
     * Decrypts data using a private key byte array.
     *
     * @param data Data to be decrypted
     * @param key Raw key bytes
     * @return Decrypted data byte array
     * @throws CipherException An error occurred while decoding the key or decrypting.
     */
    public byte[] decrypt(byte[] data, byte[] key) throws CipherException {
        // Decodes the key on every call. The PrivateKey overload skips that step when the key is
        // reused.
        return decrypt(data, decodePrivateKey(key));
    }

    /**
     * Encrypts data using a public key byte array.
     *
     * @param data Data to be encrypted
     * @param key Raw key bytes
     * @return Encrypted data byte array
     * @throws CipherException An error occurred while decoding the key or encrypting.
     */
    public byte[] encrypt(byte[] data, byte[] key) throws CipherException {
        return encrypt(data, decodePublicKey(key));
    }

    /**
     * Decrypts data using a private key instance.
     *
     * @param data Data to be decrypted
     * @param privateKey Private key instance
     * @return Decrypted data byte array
     * @throws CipherException An error occurred while decrypting
     */
    public byte[] decrypt(byte[] data, PrivateKey privateKey) throws CipherException {
        try {
            // init runs on every call, so each call can use a different key.
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    /**
     * Encrypts data using a public key instance.
     *
     * @param data Data to be encrypted
     * @param publicKey Public key instance
     * @return Encrypted data byte array
     * @throws CipherException An error occurred while encrypting
     */
    public byte[] encrypt(byte[] data, PublicKey publicKey) throws CipherException {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }
}
