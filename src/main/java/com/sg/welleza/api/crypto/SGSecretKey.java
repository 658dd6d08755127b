package com.sg.welleza.api.crypto;

/**
 * A symmetric key with its initialization vector (the IV may be null).
 */
public class SGSecretKey {

	public byte[] key;
	public byte[] iv;

	public SGSecretKey(byte[] key, byte[] iv) {
		this.key = key;
		this.iv = iv;
	}

	public byte[] getKey() {
		return key;
	}

	public byte[] getIv() {
		return iv;
	}

	public int getKeyLength() {
		return key.length;
	}

	/** The key followed by the IV. */
	public byte[] getEncoded() {
		int ivLen = iv == null ? 0 : iv.length;
		byte[] out = new byte[key.length + ivLen];
		System.arraycopy(key, 0, out, 0, key.length);
		if (ivLen > 0) {
			System.arraycopy(iv, 0, out, key.length, ivLen);
		}
		return out;
	}
}
