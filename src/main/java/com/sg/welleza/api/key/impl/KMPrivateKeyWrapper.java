/*
 * Wraps a KMPrivateKey together with a use type. Only getKeyType, getUseType, getKMPrivateKey and
 * getIsEncPassword return values. Every other method throws IllegalStateException, including
 * getPassword and getRandom.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.km.KMPrivateKey;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.PrivateKey;

public class KMPrivateKeyWrapper implements SGPrivateKey {

	public KMPrivateKey key;
	public int useType;

	/**
	 * Neither argument is checked; a null key is only exposed later through getKMPrivateKey.
	 */
	public KMPrivateKeyWrapper(KMPrivateKey key, int useType) {
		this.key = key;
		this.useType = useType;
	}

	public byte[] getEncoded() {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	public byte[] getEncodedPBES2(String passwd) {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	public byte[] getEncodedPBES2(String passwd, String iv) {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	public String getKeyType() {
		return "KM";
	}

	public int getUseType() {
		return this.useType;
	}

	public String getPassword() {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	/**
	 * Unlike the other key types, which return null here, this throws, so generic callers must
	 * catch IllegalStateException.
	 */
	public byte[] getRandom() {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	public KMPrivateKey getKMPrivateKey() {
		return this.key;
	}

	public PrivateKey getPrivateKey() {
		throw new IllegalStateException("Not supported");
	}

	public boolean getIsEncPassword() {
		return false;
	}

}
