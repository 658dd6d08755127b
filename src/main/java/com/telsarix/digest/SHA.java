/*
 * Computes SHA-1 or SHA-256 hashes with MessageDigest. The String overloads encode the text as
 * UTF-8 and pass the bytes to the byte overloads. Every path ends in digest, which rejects null
 * and creates a new MessageDigest for each call.
 */
package com.telsarix.digest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// ================================================================================
// SHA Helper Class.
// ================================================================================
public class SHA {
    public static final String ALGORITHM_TYPE_1 = "SHA-1";
    public static final String ALGORITHM_TYPE_256 = "SHA-256";

    public static byte[] SHA1(String plain) throws NoSuchAlgorithmException, NullPointerException, UnsupportedEncodingException {
        // Naming UTF-8 makes the same text hash the same whatever the default charset is. A null
        // string throws NullPointerException from getBytes.
        byte[] plainByteArray = plain.getBytes("UTF-8");
        return SHA1(plainByteArray);
    }

    public static byte[] SHA1(byte[] plain) throws NoSuchAlgorithmException, NullPointerException {
        return digest(ALGORITHM_TYPE_1, plain);
    }

    public static byte[] SHA256(String plain) throws NoSuchAlgorithmException, NullPointerException, UnsupportedEncodingException {
        byte[] plainByteArray = plain.getBytes("UTF-8");
        return SHA256(plainByteArray);
    }

	public static byte[] SHA256(byte[] plain) throws NoSuchAlgorithmException, NullPointerException {
        return digest(ALGORITHM_TYPE_256, plain);
    }

	/**
	 * Accepts any algorithm name MessageDigest knows; an unknown name throws
	 * NoSuchAlgorithmException. The result is 20 bytes for SHA-1 and 32 bytes for SHA-256.
	 */
	public static byte[] digest(String algorithm, byte[] plain) throws NoSuchAlgorithmException, NullPointerException {
		if (plain == null) {
			throw new NullPointerException("plain byte array cannot be null.");
		}
		
        MessageDigest md = MessageDigest.getInstance(algorithm);
        // An empty array is allowed and yields the hash of empty input.
        md.update(plain, 0, plain.length);
        return md.digest();
    }
}
