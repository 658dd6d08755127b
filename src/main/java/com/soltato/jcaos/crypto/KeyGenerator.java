/*
 * Maps a symmetric algorithm name to a key length and an IV length in bytes, and generate() then
 * fills a SecretKey with that many random bytes for each. Names outside the listed set throw
 * before _algorithm is assigned, so a constructed generator always carries one of the supported
 * names.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

public class KeyGenerator {
	public String _algorithm = "";
	public int _keyLen = 0;
	public int _ivLen = 0;

	public KeyGenerator(String algorithm) throws NoSuchAlgorithmException {
		if (algorithm.equals("SEED")) {
			_keyLen = 16;
			_ivLen = 16;
		} else if (algorithm.equals("ARIA")) {
			_keyLen = 16;
			_ivLen = 16;
		} else if (algorithm.equals("ARIA192")) {
			_keyLen = 24;
			_ivLen = 16;
		} else if (algorithm.equals("ARIA256")) {
			_keyLen = 32;
			_ivLen = 16;
		} else if (algorithm.equals("3DES")) {
			_keyLen = 24;
			_ivLen = 8;
		} else if (algorithm.equals("RC2")) {
			_keyLen = 5;
			_ivLen = 8;
		} else if (algorithm.equals("RC4")) {
			// RC4 sets no IV length, so _ivLen stays 0 and generate() requests a zero-length IV.
			_keyLen = 16;
		} else {
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algorithm));
		}
		_algorithm = algorithm;
	}
	
	public static KeyGenerator getInstance(String algorithm) throws NoSuchAlgorithmException {
		return new KeyGenerator(algorithm);
	}

	/**
	 * SecretKey를 생성한다.
	 * 
	 * @return 생성된 비밀키 객체
	 */
	public SecretKey generate() {
		// Key and IV come from two separate Random.generate calls sized by the constructor; for
		// example, ARIA192 gives 24 key bytes and 16 IV bytes.
		return new SecretKey(_algorithm, Random.generate(_keyLen), Random.generate(_ivLen));
	}
}
