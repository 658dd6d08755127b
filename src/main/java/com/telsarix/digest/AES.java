/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding. Each call builds a
 * fresh key spec, IV spec and Cipher, so no cipher state is shared between calls or threads. The
 * String overload of encrypt turns the text into bytes and hands off to the byte overload. Decrypt
 * mirrors encrypt, so it needs the same key and IV that produced the ciphertext.
 */
package com.telsarix.digest;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// ================================================================================
// AES Helper Class.
// ================================================================================
public class AES {
	public static final String ALGORITHM_TYPE = "AES";
	public static final String TRANSFORMATION = ALGORITHM_TYPE + "/CBC/PKCS5Padding";
	
	public static byte[] encrypt(String rawdata, byte[] key, byte[] iv ) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		// getBytes() with no argument uses the platform default charset, so the bytes that get
		// encrypted depend on that charset.
		return encrypt(rawdata.getBytes(), key, iv);
	}
	
	public static byte[] encrypt(byte[] rawdata, byte[] key, byte[] iv ) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		// The key must have a length AES accepts (16, 24 or 32 bytes), or init throws
		// InvalidKeyException.
		SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM_TYPE);
        // CBC needs a 16-byte IV here; another length makes init throw
        // InvalidAlgorithmParameterException.
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        // PKCS5 padding always adds 1 to 16 bytes, so a 20-byte input gives 32 bytes of ciphertext
        // and a 16-byte input also gives 32.
        return cipher.doFinal(rawdata);
	}
	
	public static byte[] decrypt(byte[] ciphertext, byte[] key, byte[] iv ) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM_TYPE);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // A wrong key, a wrong IV or damaged input can surface here as BadPaddingException. A
        // length that is not a multiple of 16 raises IllegalBlockSizeException.
        return cipher.doFinal(ciphertext);
	}
}
