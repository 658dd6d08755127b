/*
 * Holds an NPKI private key in one of two forms. One is an encrypted PKCS#8 blob, from a file or a
 * byte array, which is decrypted with the password at construction through PKCS8Util in doDecode.
 * The other is a plain PrivateKey plus a random value, encrypted only on the first getEncoded
 * call. keyValue and pkcs8 are shared by all methods: the encode methods encrypt only while
 * keyValue is null, then cache the result. So after the first call, whichever cipher was asked for
 * first decides the bytes that every later call returns.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.provider.PKCS8Util;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.util.SGUtil;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

public class NPKIPrivateKey implements SGPrivateKey {

	/**
	 * Stays null only after the PrivateKey constructor, until the first getEncoded call fills it.
	 */
	public byte[]  keyValue		= null;
	public int		useType;
	public String  password		= null;
	/**
	 * Only stored and returned; no logic here depends on it.
	 */
	public boolean isEncPassword	= false;

	/**
	 * Holds the decrypted key after doDecode, or the wrapped plain key for the PrivateKey
	 * constructor.
	 */
	public PKCS8Util pkcs8			= null;


	/**
	 * 클래스 생성자
     * @param keyFile : key value 파일
     * @param useType : 사용 용도
	 */
	public NPKIPrivateKey(String keyFile, int useType, String password)
			throws SGCryptoException {
		byte[] keyValue = null;

		try {
			keyValue = SGFile.readBytes(keyFile);
		} catch (IOException e) {
			// A read failure is reported before any field is set or any decryption is tried.
			throw new SGCryptoException("sg.common.ioexception", e);
		}

		this.keyValue = keyValue;
		this.useType = useType;
		this.password = password;
		doDecode();
	}


	/**
	 * 클래스 생성자
     * @param keyFile : key value 파일
     * @param useType : 사용 용도
     * @param isEncPassword : 패스워드 사용 여부
	 */
	public NPKIPrivateKey(String keyFile, int useType, String password,boolean isEncPassword)
			throws SGCryptoException {
		byte[] keyValue = null;

		try {
			keyValue = SGFile.readBytes(keyFile);
		} catch (IOException e) {
			throw new SGCryptoException("sg.common.ioexception", e);
		}

		this.keyValue = keyValue;
		this.useType = useType;
		this.password = password;
		this.isEncPassword = isEncPassword;
		doDecode();
	}


	/**
	 * 클래스 생성자
     *
     * @param privKey : private key 값
     * @param password : 패스워드
     * @param random : random 값
	 */
	public NPKIPrivateKey(PrivateKey privKey, String password, byte[] random) {
		// useType keeps its default 0 here, and keyValue stays null so that a later encode call
		// encrypts.
		pkcs8 = new PKCS8Util(privKey);
		pkcs8.setRandom(random);
		this.password = password;
	}

	/**
	 * 클래스 생성자
     *
     * @param keyValue : key 값
     * @param useType : 사용 용도
     * @param password : 패스워드
	 */
	public NPKIPrivateKey(byte[] keyValue, int useType, String password)
			throws SGCryptoException {
		// Accepts either DER or PEM input; PEM is converted to DER before doDecode sees it.
		if (SGUtil.isDerKey(keyValue))
			this.keyValue = keyValue;
		else
			this.keyValue = SGUtil.pemToDerKey(keyValue);
		this.useType = useType;
		this.password = password;
		doDecode();

	}

	/**
	 * 클래스 생성자
     *
     * @param keyValue : key 값
     * @param useType : 사용 용도
     * @param password : 패스워드
	 */
	public NPKIPrivateKey(byte[] keyValue, int useType, String password,boolean isEncPassword)
			throws SGCryptoException {
		if (SGUtil.isDerKey(keyValue))
			this.keyValue = keyValue;
		else
			this.keyValue = SGUtil.pemToDerKey(keyValue);
		this.useType = useType;
		this.password = password;
		this.isEncPassword = isEncPassword;
		doDecode();

	}
	
	public byte[] getEncoded() {
		if (keyValue == null) {
			// Runs only for keys built from a plain PrivateKey; the cached keyValue is returned
			// from then on.
			pkcs8.encrypt(password);
			keyValue = pkcs8.getEncoded();
		}
		return keyValue;
	}
	
	public byte[] getEncodedPBES2(String blockCipherAlgorithm) {
		if (keyValue == null) {
			// Ignored if keyValue is already set, so a key loaded from bytes returns its original
			// encoding, whatever the requested algorithm.
			pkcs8.encryptPBES2(password, blockCipherAlgorithm);
			keyValue = pkcs8.getEncoded();
		}
		return keyValue;
	}
	
	public byte[] getEncodedPBES2(String blockCipherAlgorithm, String nationalOID) {
		System.out.println("=== pkcs8.encryptPBES2(blockCipherAlgorithm, nationalOID) ===");
		if (keyValue == null) {
			System.out.println("=== pkcs8.encryptPBES2(password, blockCipherAlgorithm, nationalOID) ===");
			System.out.println("=== pkcs8.encryptPBES2(password, blockCipherAlgorithm, nationalOID) : blockCipherAlgorithm --> " + blockCipherAlgorithm);
			System.out.println("=== pkcs8.encryptPBES2(password, blockCipherAlgorithm, nationalOID) : nationalOID --> " + nationalOID);
			System.out.println("=== pkcs8.encryptPBES2(password, blockCipherAlgorithm, nationalOID) : pkcs8 --> " + pkcs8);
			// Same caching as the other encode methods, with the national OID also passed to
			// PKCS8Util.
			pkcs8.encryptPBES2(password, blockCipherAlgorithm, nationalOID);
			keyValue = pkcs8.getEncoded();
		}
		return keyValue;
	}

	/**
	 * return a private key of plain format
	 */
	public PrivateKey getPrivateKey() {
		return pkcs8.getPrivateKey();
	}

	public int getUseType() {
		return useType;
	}

	public String getPassword() {
		return password;
	}

	public boolean getIsEncPassword() {
		return this.isEncPassword;
	}

	public String getKeyType() {
		return "NPKI";
	}

	public byte[] getRandom() {
		return pkcs8.getRandom();
	}


	/**
	 * Needs keyValue and password set before the call; the two catch blocks use the same message
	 * key, so a wrong password and a malformed key look alike to callers, though the cause is
	 * kept.
	 */
	private void doDecode() throws SGCryptoException {
		try {
			pkcs8 = new PKCS8Util(keyValue);
			pkcs8.decrypt(password);
		} catch (InvalidKeySpecException e) {
			throw new SGCryptoException("sg.certificate.invalidPassword", e);
		} catch (Exception e) {
			throw new SGCryptoException("sg.certificate.invalidPassword", e);
		}
	}
}
