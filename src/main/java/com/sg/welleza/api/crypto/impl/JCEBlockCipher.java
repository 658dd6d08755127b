package com.sg.welleza.api.crypto.impl;

import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 플랫폼 JCE Cipher를 이용한 대칭키 암호 구현 클래스. algorithm은 "알고리즘/모드/패딩" 형식이며 패딩 "PKCS5"는
 * "PKCS5Padding"으로 바꾸어 사용한다. JCE가 지원하지 않는 알고리즘이면 생성자에서 예외가 발생한다
 * (SGBlockCipher는 이 경우 PbeBlockCipher를 사용한다).
 */
public class JCEBlockCipher implements SGBlockCipher.SPI {

	public final String algorithm;
	public final String cipherAlgorithm;
	public final String transformation;
	public Cipher cipher;
	public boolean initialized = false;
	public int mode = 0;
	public SGSecretKey key = null;

	public JCEBlockCipher(String algorithm) throws GeneralSecurityException {
		this.algorithm = algorithm;
		String[] parts = algorithm.split("/");
		String alg = parts[0];
		// AES128/AES192/AES256 and ARIA128... name the key length only
		if (alg.toUpperCase().startsWith("AES")) {
			alg = "AES";
		} else if (alg.toUpperCase().startsWith("ARIA")) {
			alg = "ARIA";
		}
		this.cipherAlgorithm = alg;
		if (parts.length >= 3) {
			String padding = parts[2];
			if (padding.equalsIgnoreCase("PKCS5") || padding.equalsIgnoreCase("PKCS7")) {
				padding = "PKCS5Padding";
			}
			this.transformation = alg + "/" + parts[1] + "/" + padding;
		} else if (parts.length == 2) {
			this.transformation = alg + "/" + parts[1] + "/PKCS5Padding";
		} else {
			this.transformation = alg;
		}
		this.cipher = Cipher.getInstance(transformation);
	}

	public void engineInit(int mode, SGSecretKey key) throws SGCryptoException {
		try {
			SecretKeySpec spec = new SecretKeySpec(key.getKey(), cipherAlgorithm);
			byte[] iv = key.getIv();
			if (iv == null) {
				cipher.init(mode, spec);
			} else {
				cipher.init(mode, spec, new IvParameterSpec(iv));
			}
			this.mode = mode;
			this.key = key;
			this.initialized = true;
		} catch (Exception e) {
			throw new SGCryptoException("sg.blockcipher.wrongSymmetricKey", e);
		}
	}

	public byte[] engineDoFinal(byte[] data) throws SGCryptoException {
		return engineDoFinal(data, 0, data.length);
	}

	public byte[] engineDoFinal(byte[] data, int offset, int length) throws SGCryptoException {
		checkState();
		try {
			return cipher.doFinal(data, offset, length);
		} catch (javax.crypto.IllegalBlockSizeException e) {
			throw new SGCryptoException("sg.blockcipher.wrongBlockSize", e);
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}
	}

	public byte[] engineDoFinal() throws SGCryptoException {
		checkState();
		try {
			return cipher.doFinal();
		} catch (javax.crypto.IllegalBlockSizeException e) {
			throw new SGCryptoException("sg.blockcipher.wrongBlockSize", e);
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}
	}

	public void reset() {
		// A JCE cipher returns to its initialised state after doFinal; re-init with the same key and IV.
		if (initialized && key != null) {
			try {
				engineInit(mode, key);
			} catch (SGCryptoException e) {
				/* NO-OP */
			}
		}
	}

	public int getOutputSize(int inputLen) {
		checkState();
		return cipher.getOutputSize(inputLen);
	}

	public byte[] getIV() {
		return cipher.getIV();
	}

	public int getBlockSize() {
		int size = cipher.getBlockSize();
		return size > 0 ? size : 1;
	}

	public byte[] engineUpdate(byte[] data, int offset, int length) throws SGCryptoException {
		checkState();
		byte[] out = cipher.update(data, offset, length);
		return out == null ? new byte[0] : out;
	}

	public byte[] engineUpdate(byte[] data) throws SGCryptoException {
		return engineUpdate(data, 0, data.length);
	}

	private void checkState() {
		if (!initialized) {
			throw new IllegalStateException("not initialized!!");
		}
	}
}
