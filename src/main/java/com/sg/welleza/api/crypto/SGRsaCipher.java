package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import javax.crypto.Cipher;

/**
 * RSA with PKCS #1 v1.5 padding: encryption to the public key of a certificate, decryption with
 * a private key. The cipher type names the transformation ("RSA" means RSA/ECB/PKCS1Padding).
 */
public class SGRsaCipher {

	public static final int ENCRYPT_MODE = Cipher.ENCRYPT_MODE;
	public static final int DECRYPT_MODE = Cipher.DECRYPT_MODE;

	public String cipherType;
	public Cipher cipher;

	public SGRsaCipher() {
		this("RSA");
	}

	public SGRsaCipher(String cipherType) {
		this.cipherType = cipherType;
	}

	private Cipher newCipher() throws SGCryptoException {
		String t = cipherType == null || cipherType.equalsIgnoreCase("RSA") ? "RSA/ECB/PKCS1Padding" : cipherType;
		try {
			return Cipher.getInstance(t);
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}
	}

	/** Decryption with the private key. */
	public void init(SGPrivateKey key) throws SGCryptoException {
		init(DECRYPT_MODE, key);
	}

	public void init(int mode, SGPrivateKey key) throws SGCryptoException {
		cipher = newCipher();
		try {
			cipher.init(mode, key.getPrivateKey());
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}
	}

	/** Encryption to the public key of the certificate. */
	public void init(SGCertificate cert) throws SGCryptoException {
		cipher = newCipher();
		try {
			cipher.init(ENCRYPT_MODE, cert.getPublicKey());
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}
	}

	public byte[] doFinal(byte[] data) throws SGCryptoException {
		if (cipher == null) {
			throw new SGCryptoException("sg.crypto.notInitialized");
		}
		try {
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}
	}
}
