/*
 * Password-based text encryption: a passphrase and a random salt go through PBKDF2 to an AES-128
 * key, and the text is encrypted with a random IV. Ciphertext, IV and salt are then joined with
 * ']' into one string. decryptText splits that string and rebuilds the key from the stored salt.
 * The encrypt and decrypt wrappers take the passphrase from CryptoKeyUtils, fix the mode to
 * AES/CBC/PKCS5Padding, and turn every exception into null.
 */
package com.pridalio.android.paycoid.crypto;

import android.os.Build;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("CharsetObjectCanBeUsed")
public class PaycoIdCrypto {

    public static final String TAG = "PaycoIdCrypto";

    public static final String ALGORITHM = "AES";
    public static final String CBC = "CBC";

    /**
     * Runs 1000 PBKDF2 iterations with a 128-bit output, which is a 16-byte AES key. The same
     * passphrase and salt always give the same key, and decryptText relies on that to rebuild it.
     * Null or empty inputs, or a missing factory, give null.
     */
    public static SecretKey generateKey(char[] passphraseOrPin, byte[] salt) {

        if (passphraseOrPin != null && passphraseOrPin.length != 0 && salt != null && salt.length != 0) {

            try {
                SecretKeyFactory factory;
                // On API 19 and later the 8-bit variant of the factory name is requested; earlier
                // versions get the plain name.
                if (android.os.Build.VERSION.SDK_INT >= 19) {
                    factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1And8bit");
                } else {
                    factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                }
                KeySpec spec = new PBEKeySpec(passphraseOrPin, salt, 1000, 128);

                try {
                    SecretKey tmp = factory.generateSecret(spec);
                    byte[] encodedKey = tmp.getEncoded();
                    return new SecretKeySpec(encodedKey, ALGORITHM);
                } catch (InvalidKeySpecException e) {
                    e.printStackTrace();
                }

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * An IV is always passed to init, so cipherMode has to be a mode that takes one, such as CBC.
     * A null key from generateKey makes init throw, and that exception reaches the caller. A null
     * or empty passphrase or text returns null.
     */
    public static String encryptText(char[] passphraseOrPin, String textToEncrypt, String cipherMode) throws Exception {

        if (passphraseOrPin != null && passphraseOrPin.length != 0 && textToEncrypt != null && textToEncrypt.length() != 0) {

            SecureRandom random = new SecureRandom();

            //Generate a 8 bytes (64 bits) salt
            byte[] salt = new byte[8];
            random.nextBytes(salt);

            SecretKey key = generateKey(passphraseOrPin, salt);

            Cipher cipher = Cipher.getInstance(cipherMode);
            // The IV length follows the cipher's block size, which is 16 bytes for AES.
            byte[] iv = new byte[cipher.getBlockSize()];
            random.nextBytes(iv);
            IvParameterSpec ivParams = new IvParameterSpec(iv);

            cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);

            byte[] encryptedTextBytes = cipher.doFinal(textToEncrypt.getBytes("UTF-8"));
            // NO_PADDING and NO_WRAP keep each field free of '=' and line breaks. The Base64
            // alphabet has no ']', so the separator never appears inside a field. Example: 5 bytes
            // of UTF-8 text pad to one 16-byte block, which gives 22 characters; the 16-byte IV
            // also gives 22 and the 8-byte salt gives 11.
            String encryptedString = Base64.encodeToString(encryptedTextBytes, Base64.NO_PADDING | Base64.NO_WRAP);
            String saltBase64 = Base64.encodeToString(salt, Base64.NO_PADDING | Base64.NO_WRAP);
            String ivParamsBase64 = Base64.encodeToString(iv, Base64.NO_PADDING | Base64.NO_WRAP);

            // Format: ciphertext]iv]salt
            return encryptedString.concat("]").concat(ivParamsBase64).concat("]").concat(saltBase64);
        }

        return null;
    }

    /**
     * Expects a string made by encryptText with the same pin and cipherMode. Fields after the
     * third are ignored, and fewer than three fields return null. A wrong pin derives a different
     * key, and any padding error from doFinal is thrown to the caller.
     */
    public static String decryptText(char[] pin, String textToDecrypt, String cipherMode) throws Exception {

        if (pin != null && pin.length != 0 && textToDecrypt != null && textToDecrypt.length() != 0) {

            // split takes a regex, and a lone ']' in a regex matches literally.
            String [] encryptoInfo = textToDecrypt.split("]");
            if( encryptoInfo != null && encryptoInfo.length >= 3 )
            {
                byte[] encryptedTextBytes = Base64.decode(encryptoInfo[0], Base64.DEFAULT);
                byte[] ivParamsBytes = Base64.decode(encryptoInfo[1], Base64.DEFAULT);
                byte[] saltBytes = Base64.decode(encryptoInfo[2], Base64.DEFAULT);

                Cipher cipher = Cipher.getInstance(cipherMode);
                IvParameterSpec ivParams = new IvParameterSpec(ivParamsBytes);
                SecretKey decryptionKey = generateKey(pin, saltBytes);

                cipher.init(Cipher.DECRYPT_MODE, decryptionKey, ivParams);

                byte[] decryptedTextBytes = cipher.doFinal(encryptedTextBytes);

                return new String(decryptedTextBytes, "UTF-8");
            }
        }

        return null;
    }

    /**
     * Synchronized on the class, so encrypt and decrypt calls run one at a time. The passphrase is
     * recomputed from the signing certificate on every call. If getKey returns null, toCharArray
     * throws and the result is null.
     */
    public static synchronized String encrypt(String encrypt) {
        String encryptText = null;
        try {
            encryptText = encryptText(new CryptoKeyUtils().getKey().toCharArray(), encrypt, ALGORITHM + "/" + CBC + "/" + "PKCS5Padding");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return encryptText;
    }

    /**
     * Returns null when the input is empty, malformed or fails to decrypt, or when the passphrase
     * cannot be built.
     */
    public static synchronized String decrypt(String decrypt) {
        String decryptText = null;
        try {
            decryptText = decryptText(new CryptoKeyUtils().getKey().toCharArray(), decrypt, ALGORITHM + "/" + CBC + "/" + "PKCS5Padding");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return decryptText;
    }
}
