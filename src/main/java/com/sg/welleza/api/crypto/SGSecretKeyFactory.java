package com.sg.welleza.api.crypto;

import java.security.SecureRandom;

/**
 * Makes SGSecretKey objects: random ones, or from key material laid out as the key followed by
 * the IV (the form SGSecretKey.getEncoded writes).
 */
public class SGSecretKeyFactory {

	/** Key length, in bytes, of an encoded key given without its length. */
	public static final int DEFAULT_KEY_LENGTH = 16;

	private static final SGSecretKeyFactory instance = new SGSecretKeyFactory();

	public final SecureRandom random = new SecureRandom();

	public static SGSecretKeyFactory getInstance() {
		return instance;
	}

	/** A random key of keySize bytes without IV. */
	public SGSecretKey generate(int keySize) {
		byte[] key = new byte[keySize];
		random.nextBytes(key);
		return new SGSecretKey(key, null);
	}

	/** A random key of keySize bytes with a random IV of ivSize bytes. */
	public SGSecretKey generate(int keySize, int ivSize) {
		byte[] key = new byte[keySize];
		byte[] iv = new byte[ivSize];
		random.nextBytes(key);
		random.nextBytes(iv);
		return new SGSecretKey(key, iv);
	}

	/** The bytes as the key, without IV. */
	public SGSecretKey generate(byte[] key) {
		return new SGSecretKey(key.clone(), null);
	}

	/** keyLength bytes from offset as the key; the bytes after them, if any, as the IV. */
	public SGSecretKey generate(byte[] material, int offset, int keyLength) {
		byte[] key = new byte[keyLength];
		System.arraycopy(material, offset, key, 0, keyLength);
		int ivLen = material.length - offset - keyLength;
		byte[] iv = null;
		if (ivLen > 0) {
			iv = new byte[ivLen];
			System.arraycopy(material, offset + keyLength, iv, 0, ivLen);
		}
		return new SGSecretKey(key, iv);
	}

	/** An encoded key (key of DEFAULT_KEY_LENGTH bytes, then the IV) back as SGSecretKey. */
	public SGSecretKey translate(byte[] encoded) {
		return generate(encoded, 0, Math.min(DEFAULT_KEY_LENGTH, encoded.length));
	}
}
