/*
 * SGRsaCipher that defaults to "RSA" and accepts a KMPrivateKey, converted through the shared
 * KeyStore. The one-argument init delegates with mode 2.
 */
package com.ellazo.km;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.exception.SGCryptoException;

/**
 * 개인키 이용 RSA 암/복호화 클래스
 */
public class KMRsaCipher extends SGRsaCipher {
	
	public static Logger log = LoggerFactory.getInstance().getLogger(KMRsaCipher.class);
	
	public KeyStore store = KeyStore.getInstance();

	public KMRsaCipher(String cipherType) {		
		super(cipherType);
	}
	
	public KMRsaCipher() {
		this("RSA");		
	}
	
	public void init(KMPrivateKey key) throws SGCryptoException {
		init(2, key); // 2: 복호화 모드
	}
	
	/**
	 * The mode is passed through unchanged; only the key is transformed.
	 */
	public void init(int mode, KMPrivateKey key) throws SGCryptoException {
		init(mode, store.transform(key));		
	}
	
}
