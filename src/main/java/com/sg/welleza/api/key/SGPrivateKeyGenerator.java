package com.sg.welleza.api.key;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.impl.BioInfoPrivateKey;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;

import java.security.PrivateKey;

/** 
 * PrivateKey로부터 SGPrivateKey를 생성하는 클래스.
 */
public class SGPrivateKeyGenerator {
	public PrivateKey privateKey;
	public byte[] random;

	/**
	 * SGPrivateKeyGenerator를 사용하기 위해서는 java.security.Key 계열 수준의 PrivateKey가 요구 된다.
	 */
	public SGPrivateKeyGenerator(PrivateKey privateKey) {
		this.privateKey = privateKey;
	}

	/**
	 * NPKIPrivateKey 인자를 넘겨받아 SGPrivateKey를 만드는 SGPrivateKeyGenerator.
	 */
	public SGPrivateKeyGenerator(SGPrivateKey key) throws SGCryptoException {
		// Only NPKIPrivateKey is accepted; its underlying key and random value are taken over.
		if (key instanceof NPKIPrivateKey) {
			privateKey = ((NPKIPrivateKey) key).getPrivateKey();
			random = key.getRandom();
		} else {
			throw new IllegalArgumentException("not supported private key type");
		}
	}

	/** 지정한 비밀번호와 난수로 NPKIPrivateKey를 생성하여 리턴 */
	public SGPrivateKey generate(String password, byte[] random) {
		return new NPKIPrivateKey(privateKey, password, random);
	}

	/**
	 * 난수 없이 NPKIPrivateKey를 생성하여 리턴
	 * @param password	PrivateKey의 보안 패스워드
	 * @return NPKIPrivateKey
	 */
	public SGPrivateKey generate(String password) {
		// Same as generate(password, null).
		return new NPKIPrivateKey(privateKey, password, null);
	}
	
	/** BioInfoPrivateKey를 생성하여 리턴 */
	public SGPrivateKey generateBioKey(int keyUsage, String password, byte[] random) {
		// Wraps the same private key; no encryption or decryption happens here.
		return new BioInfoPrivateKey(privateKey, keyUsage, password, random);
	}
}
