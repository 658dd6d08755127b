/*
 * Password-based text encryption. A PBKDF2 key derived from a password and a random salt drives
 * AES/CBC/PKCS5Padding. The ciphertext, IV and salt travel together as one string of three
 * unpadded Base64 parts joined by ']'. encrypt and decrypt take the password from
 * CryptoKeyUtils.getKey(context) and return null on any failure, so text from encrypt can be read
 * back only while that key stays the same.
 */
package com.pridalio.android.fidouaf.uaf.common.crypto;

import android.content.Context;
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

public class ToastFidoUafCrypto {

	public static final String TAG = "ToastFidoUafCrypto";

	/**
	 * Derives a 128-bit AES key with PBKDF2-HMAC-SHA1 over 1000 iterations. Returns null for a
	 * null or empty password or salt, or when the factory or spec fails.
	 */
	public static SecretKey generateKey(char[] passphraseOrPin, byte[] salt) {

	    if (passphraseOrPin == null || passphraseOrPin.length == 0 || salt == null || salt.length == 0) {
            return null;
        }

	    SecretKey key = null;
		try {

			SecretKeyFactory factory;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// On KITKAT and later this name keeps the 8-bit handling of password chars, so the
				// same password and salt give the same key as PBKDF2WithHmacSHA1 on older
				// releases.
				factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1And8bit");
			} else {
				factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			}

			KeySpec spec = new PBEKeySpec(passphraseOrPin, salt, 1000, 128);
			SecretKey tmp = null;

			try {
				tmp = factory.generateSecret(spec);
				byte[] encoded = tmp.getEncoded();
				// The 16 raw PBKDF2 bytes are rewrapped as an AES key.
				key = new SecretKeySpec(encoded, "AES");
			} catch (InvalidKeySpecException e) {
				e.printStackTrace();
			}

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
        } catch ( NullPointerException e ) {
		    e.printStackTrace();
        }

		return key;

	}

	/**
	 * Returns null for empty input. Otherwise a fresh 8-byte salt and a random IV make each call's
	 * output differ, even for the same text.
	 */
	public static String encryptText(char[] password, String clearText) throws Exception {
	    if (password == null || password.length == 0 || clearText == null || clearText.length() == 0) {
	        return null;
        }
		SecureRandom sr = new SecureRandom();
		byte[] salt = new byte[8];
		sr.nextBytes(salt);

		// A null key from generateKey makes cipher.init throw, and that exception reaches the
		// caller.
		SecretKey key = generateKey(password, salt);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The AES block size is 16, so the IV is 16 bytes.
		final byte[] iv = new byte[cipher.getBlockSize()];
		sr.nextBytes(iv);
		final IvParameterSpec ivParams = new IvParameterSpec(iv);

		cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);
		byte[] encryptedData = cipher.doFinal(clearText.getBytes("UTF-8"));

		// Example: 5 bytes of text pad to one 16-byte block, and the parts come out as 22, 22 and
		// 11 Base64 characters.
		String encryptedDataString = Base64.encodeToString(encryptedData, Base64.NO_PADDING | Base64.NO_WRAP) + "]" + Base64.encodeToString(iv, Base64.NO_PADDING | Base64.NO_WRAP) + "]" + Base64.encodeToString(salt, Base64.NO_PADDING | Base64.NO_WRAP);
		return encryptedDataString;
	}

	public static String decryptText(char[] password, String encryptedText) throws Exception {

        if (password == null || password.length == 0 || encryptedText == null || encryptedText.length() == 0) {
            return null;
        }

		// format: data]iv]salt
		String[] encryptedArr = encryptedText.split("]");

		if (encryptedArr == null || encryptedArr.length < 3) {
			return null;
		}

		String encryptedDataString = encryptedArr[0];
		// DEFAULT decoding accepts the unpadded parts written by encryptText.
		byte[] encryptedData = Base64.decode(encryptedDataString, Base64.DEFAULT);

		String ivString = encryptedArr[1];
		byte[] iv = Base64.decode(ivString, Base64.DEFAULT);

		String saltString = encryptedArr[2];
		byte[] salt = Base64.decode(saltString, Base64.DEFAULT);

		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		IvParameterSpec ivParams = new IvParameterSpec(iv);

		// The stored salt regenerates the same key. A wrong password usually surfaces as a
		// BadPaddingException from doFinal, which this method throws to its caller.
		SecretKey key = generateKey(password, salt);
		cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
		byte[] result = cipher.doFinal(encryptedData);

		String s = new String(result, "UTF-8");

		return s;
	}

	/**
	 * Synchronized on the class, so encrypt and decrypt calls from different threads run one at a
	 * time. Any exception, including a null result from CryptoKeyUtils.getKey, yields null.
	 */
	public synchronized static String encrypt(Context context, String originalText) {
		String encryptedText = null;
		try {
			char[] key = CryptoKeyUtils.getKey(context).toCharArray();
			encryptedText = encryptText(key, originalText);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedText;
	}

	/**
	 * Returns null for text not in data]iv]salt form, for a changed key or for corrupt data.
	 */
	public synchronized static String decrypt(Context context, String encryptedText) {
		String decryptedText = null;
		try {
			char[] key = CryptoKeyUtils.getKey(context).toCharArray();
			decryptedText = decryptText(key, encryptedText);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedText;
	}
}
