/*
 * Adapts a JCEPrivateKeySpec to SGPrivateKey by reading the key, the use type and the provider
 * name from the spec at each call. It stores no password and no random, so those getters return
 * null and getIsEncPassword returns false. The PBES2 encodings throw IllegalStateException, and
 * getKeyType returns "JCE".
 */
package com.sg.welleza.api.key.impl;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.spec.JCEPrivateKeySpec;

import java.security.PrivateKey;

public class JCEWrapperPrivateKey implements SGPrivateKey {

	public JCEPrivateKeySpec spec = null;

	/**
	 * The spec is not checked; with a null spec every delegating getter throws
	 * NullPointerException.
	 */
	public JCEWrapperPrivateKey(JCEPrivateKeySpec spec) throws SGCryptoException {
		this.spec = spec;
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getEncoded()
	 */
	public byte[] getEncoded() {
		// Uses the standard Key.getEncoded of the wrapped key, so the byte format and any null
		// result come from that key's provider.
		return this.spec.getPrivateKey().getEncoded();
	}

	public byte[] getEncodedPBES2(String passwd) {
		throw new IllegalStateException("JCEWrapperPrivateKey is not supported key type!!");
	}

	public byte[] getEncodedPBES2(String passwd, String iv) {
		throw new IllegalStateException("JCEWrapperPrivateKey is not supported key type!!");
	}



	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getPrivateKey()
	 */
	public PrivateKey getPrivateKey() {
		return this.spec.getPrivateKey();
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getUseType()
	 */
	public int getUseType() {
		// The use type is the spec's key usage, read fresh on each call.
		return this.spec.getKeyUsage();
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getKeyType()
	 */
	public String getKeyType() {
		return "JCE";
	}

	public String getProviderName() {
		return this.spec.getProviderName();
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getIsEncPassword()
	 */
	public boolean getIsEncPassword() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.key.SGPrivateKey#getPassword()
	 */
	public String getPassword() {
		return null;
	}

	public byte[] getRandom() {
		return null;
	}

}
