/*
 * Loads a GPKI private key from a file path or a byte array and decrypts it with the stored
 * password as soon as it is constructed. Each constructor records the key bytes, use type and
 * password, then calls doDecode, which stores the result of Pkcs5.decrypt and the VID random taken
 * from it. A failed decryption aborts construction, so a built instance always holds a decoded
 * key. The JCE key and the PBES2 encodings are not available and throw IllegalStateException.
 */
package com.sg.welleza.api.key.impl;

import com.gpki.gpkiapi.crypto.PrivateKey;
import com.gpki.gpkiapi.exception.GpkiApiException;
import com.gpki.gpkiapi.pkcs.Pkcs5;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.util.SGUtil;

import java.io.IOException;

public class GPKIPrivateKey implements SGPrivateKey {

	/**
	 * The bytes handed to Pkcs5.decrypt, kept as supplied or converted; getEncoded returns these,
	 * not the decrypted key.
	 */
	public byte[] privKey;
	public PrivateKey privateKey = null;
	/**
	 * VID random from the decoded key, or null when the key cannot supply one.
	 */
	public byte[] random = null;
	public int useType;
	public String password;
	public boolean isEncPassword = false;

	/**
	 * File bytes are used as read, with no PEM-to-DER step, so the file must already hold the DER
	 * form; a read failure becomes SGCryptoException with the message key "sg.common.ioexception".
	 */
	public GPKIPrivateKey(String privKeyPath, int useType, String password) throws SGCryptoException {
		byte[] privKey = null;

		try {
			privKey = SGFile.readBytes(privKeyPath);
		} catch (IOException e) {
			throw new SGCryptoException("sg.common.ioexception", e);
		}
		this.privKey = privKey;
		this.useType = useType;
		this.password = password;

		doDecode();
	}

	/**
	 * Like the path constructor above, but it also records isEncPassword and wraps read failures
	 * in SGException; doDecode still passes the password exactly as given.
	 */
	public GPKIPrivateKey(String privKeyPath, int useType, String password, boolean isEncPassword) throws SGException {
		byte[] privKey = null;

		try {
			privKey = SGFile.readBytes(privKeyPath);
		} catch (IOException e) {
			throw new SGException("sg.common.ioexception", e);
		}
		this.privKey = privKey;
		this.useType = useType;
		this.password = password;
		this.isEncPassword = isEncPassword;

		doDecode();
	}

	public GPKIPrivateKey(byte[] privKey, int useType, String password) throws SGCryptoException {
		// Input that SGUtil.isDerKey does not accept as DER is treated as PEM and converted before
		// decoding.
		if (SGUtil.isDerKey(privKey) == true) {
			this.privKey = privKey;
		} else {
			this.privKey = SGUtil.pemToDerKey(privKey);
		}
		this.useType = useType;
		this.password = password;

		doDecode();
	}

	public GPKIPrivateKey(byte[] privKey, int useType, String password, boolean isEncPassword) throws SGCryptoException {
		if (SGUtil.isDerKey(privKey) == true) {
			this.privKey = privKey;
		} else {
			this.privKey = SGUtil.pemToDerKey(privKey);
		}
		this.useType = useType;
		this.password = password;
		this.isEncPassword = isEncPassword;

		doDecode();
	}

	public byte[] getEncoded() {
		return this.privKey;
	}

	public byte[] getEncodedPBES2(String password) {
		throw new IllegalStateException("Not supported");
	}

	public byte[] getEncodedPBES2(String password, String alg) {
		throw new IllegalStateException("Not supported");
	}

	public PrivateKey getGPkiPrivateKey() {
		return this.privateKey;
	}

	public java.security.PrivateKey getPrivateKey() {
		throw new IllegalStateException("Not supported");
	}

	public int getUseType() {
		return useType;
	}

	public String getPassword() {
		return password;
	}

	public boolean getIsEncPassword() {
		return isEncPassword;
	}

	public String getKeyType() {
		return "GPKI";
	}

	/**
	 * Must run last in each constructor, because it reads privKey and password from the fields.
	 */
	private void doDecode() throws SGCryptoException {

		try {
			Pkcs5 pkcs5 = new Pkcs5();
			this.privateKey = pkcs5.decrypt(privKey, this.password);
		} catch (GpkiApiException gae) {
			throw new SGCryptoException(gae);
		}

		try {
			random = this.privateKey.getRandomForVID();
		} catch (GpkiApiException e) {
			// A key without VID random is still usable, so this failure only clears random and
			// does not abort construction.
			random = null;
		}
	}

	public byte[] getRandom() {
		return this.random;
	}

}
