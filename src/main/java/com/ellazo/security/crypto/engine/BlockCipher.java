package com.ellazo.security.crypto.engine;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;

/**
 * Symmetric cipher engine. The mode ("CBC", "ECB", ...) and padding ("PKCS5", "NoPadding", ...) are set
 * by name before init; "//" means the engine's own default. The work is done by the platform JCE cipher
 * of the same transformation.
 */
public abstract class BlockCipher {

	public final String algorithmName;
	public final int defaultBlockSize;
	public String mode = "CBC";
	public String padding = "PKCS5Padding";
	public Cipher cipher = null;

	protected BlockCipher(String algorithmName, int blockSize) {
		this.algorithmName = algorithmName;
		this.defaultBlockSize = blockSize;
	}

	public void setMode(String mode) {
		this.mode = (mode == null || mode.equals("//")) ? defaultMode() : mode.toUpperCase();
	}

	public void setPadding(String padding) {
		if (padding == null || padding.equals("//")) {
			this.padding = defaultPadding();
		} else if (padding.equalsIgnoreCase("PKCS5") || padding.equalsIgnoreCase("PKCS7")) {
			this.padding = "PKCS5Padding";
		} else if (padding.equalsIgnoreCase("NoPadding") || padding.equalsIgnoreCase("None")) {
			this.padding = "NoPadding";
		} else {
			this.padding = padding;
		}
	}

	protected String defaultMode() {
		return "CBC";
	}

	protected String defaultPadding() {
		return "PKCS5Padding";
	}

	public String getTransformation() {
		return algorithmName + "/" + mode + "/" + padding;
	}

	public int getBlockSize() {
		if (cipher != null && cipher.getBlockSize() > 0) {
			return cipher.getBlockSize();
		}
		return defaultBlockSize;
	}

	public void init(int opmode, SecretKey key) throws GeneralSecurityException {
		init(opmode, key, null, null);
	}

	public void init(int opmode, SecretKey key, AlgorithmParameterSpec params, SecureRandom random)
			throws GeneralSecurityException {
		Cipher c = Cipher.getInstance(getTransformation());
		javax.crypto.spec.SecretKeySpec spec = new javax.crypto.spec.SecretKeySpec(key.getEncoded(), algorithmName);
		if (params == null) {
			if (random == null) {
				c.init(opmode, spec);
			} else {
				c.init(opmode, spec, random);
			}
		} else if (random == null) {
			c.init(opmode, spec, params);
		} else {
			c.init(opmode, spec, params, random);
		}
		this.cipher = c;
	}

	public byte[] update(byte[] src, int ofs, int len) {
		checkState();
		byte[] out = cipher.update(src, ofs, len);
		return out == null ? new byte[0] : out;
	}

	public byte[] doFinal(byte[] src, int ofs, int len) throws IllegalBlockSizeException, BadPaddingException {
		checkState();
		return cipher.doFinal(src == null ? new byte[0] : src, ofs, len);
	}

	public int getOutputSize(int inputLen) {
		checkState();
		return cipher.getOutputSize(inputLen);
	}

	public byte[] getIV() {
		checkState();
		return cipher.getIV();
	}

	private void checkState() {
		if (cipher == null) {
			throw new IllegalStateException("not initialized!!");
		}
	}
}
