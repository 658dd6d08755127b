/*
 * Static AES helpers that encrypt and decrypt byte arrays with a caller-supplied raw key, and
 * create random keys and IVs. The two-argument overloads use ECB with no IV and the three-argument
 * ones use CBC; both delegate to the general methods that take a transformation string. In these
 * methods the argument named iv holds the key bytes, while ivBytes holds the IV. The cipher
 * methods print any exception and return null, so callers must check for null.
 */
package com.pridalio.android.paycoid.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCipher
{
    public static final String ALGORITHM = "AES";

    public static final String ECB = "ECB";
    public static final String CBC = "CBC";

    public static byte[] encrypt(byte[] plain, byte[] iv)
    {
        return encrypt("AES/ECB/PKCS5Padding", plain, iv, null);
    }

    public static byte[] encrypt(byte[] plain, byte[] iv, byte[] ivBytes)
    {
        return encrypt("AES/CBC/PKCS5Padding", plain, iv, ivBytes);
    }

    /**
     * The iv bytes must be 16, 24 or 32 long to form an AES key, otherwise init fails and null is
     * returned. A non-null ivBytes must be 16 bytes for CBC, and its contents are overwritten. The
     * returned ciphertext does not carry the IV, so the caller has to keep that array to decrypt
     * later. Example: a 5-byte plaintext under PKCS5 padding becomes one 16-byte block.
     */
    public static byte[] encrypt(String transformation, byte[] plain, byte[] iv, byte[] ivBytes)
    {
        byte[] encrypted = null;

        try {
            SecretKeySpec key = new SecretKeySpec(iv, ALGORITHM);
            IvParameterSpec ivParams = null;

            if (ivBytes != null) {
                // The caller's array is filled with a fresh random IV
                SecureRandom random = new SecureRandom();
                random.nextBytes(ivBytes);
                ivParams = new IvParameterSpec(ivBytes);
            }

            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);

            encrypted = cipher.doFinal(plain);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return encrypted;
    }

    public static byte[] decrypt(byte[] plain, byte[] iv)
    {
        return decrypt("AES/ECB/PKCS5Padding", plain, iv, null);
    }

    public static byte[] decrypt(byte[] plain, byte[] iv, byte[] ivBytes)
    {
        return decrypt("AES/CBC/PKCS5Padding", plain, iv, ivBytes);
    }

    /**
     * ivBytes is used unchanged, so it must hold the bytes that encrypt wrote into its array.
     * Errors such as bad padding or an invalid key length end in a null return.
     */
    public static byte[] decrypt(String transformation, byte[] plain, byte[] iv, byte[] ivBytes)
    {
        byte[] decrypted = null;

        try {
            SecretKeySpec key = new SecretKeySpec(iv, ALGORITHM);
            IvParameterSpec ivParams = null;
            if (ivBytes != null) {
                ivParams = new IvParameterSpec(ivBytes);
            }

            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, ivParams);

            decrypted = cipher.doFinal(plain);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return decrypted;
    }

    /**
     * keyLength is in bits, so 128 gives a 16-byte key and 256 a 32-byte key. A length AES does
     * not accept makes init throw InvalidParameterException, which this method does not catch.
     */
    public static byte[] generateKey(final int keyLength)
    {
        KeyGenerator keyGenerator;
        byte[] encodedKey = null;

        try {
            keyGenerator = KeyGenerator.getInstance(ALGORITHM);
            keyGenerator.init(keyLength);

            SecretKey secretKey = keyGenerator.generateKey();
            encodedKey = secretKey.getEncoded();
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return encodedKey;
    }

    public static byte[] generateIv()
    {
        // 16 bytes is the AES block size, which is the IV length CBC requires.
        byte[] iv = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        IvParameterSpec initVector = new IvParameterSpec(iv);
        byte[] resultIv = initVector.getIV();

        return resultIv;
    }
}
