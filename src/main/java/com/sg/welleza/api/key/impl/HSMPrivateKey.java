/*
 * Describes a private key that stays inside an HSM, identified by alias, password and module
 * configuration, with no key material of its own. The constructors only store these values and
 * open or check nothing. Every method that would expose key bytes or a JCE key throws
 * IllegalStateException. getRandom returns null and getKeyType returns "HSM".
 */
package com.sg.welleza.api.key.impl;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.PrivateKey;

/**
 * 개인키를 사용하지 않는 SGPrivateKey 구현 클래스
 */
public class HSMPrivateKey implements SGPrivateKey {

	public String alias = null;
	public String password = null;
	public String moduleConfig = null;

	public int useType;
	public boolean encryptedPasswd = false;

	/**
	 * Values are kept as given, nulls included; the throws clause is never triggered here.
	 */
	public HSMPrivateKey(int useType, String alias, String password, String moduleConfig) throws SGCryptoException {
		this.useType = useType;
		this.password = password;
		this.alias = alias;
		this.moduleConfig = moduleConfig;
	}

	public HSMPrivateKey(int useType, String alias, String password, boolean ecnryptedPasswd, String moduleConfig) throws SGCryptoException {
		// Runs the four-argument constructor first, then sets the flag, which otherwise stays
		// false.
		this(useType, alias, password, moduleConfig);
		this.encryptedPasswd = ecnryptedPasswd;
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getEncoded()
	 */
	public byte[] getEncoded() {
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	public byte[] getEncodedPBES2(String passwd) {
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	public byte[] getEncodedPBES2(String passwd, String iv) {
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getPrivateKey()
	 */
	public PrivateKey getPrivateKey() {
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getUseType()
	 */
	public int getUseType() {
		return this.useType;
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getPassword()
	 */
	public String getPassword() {
		return this.password;
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getIsEncPassword()
	 */
	public boolean getIsEncPassword() {
		return this.encryptedPasswd;
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getKeyType()
	 */
	public String getKeyType() {
		return "HSM";
	}

	public String getModuleConfig() {
		return this.moduleConfig;
	}

	/**
	 * Returns the alias exactly as passed in, which may be null.
	 */
	public String getAlias() {
		return this.alias;
	}

	/**
	 * Returns null instead of throwing, so callers can test for a missing random.
	 */
	public byte[] getRandom() {
		return null;
	}

}
