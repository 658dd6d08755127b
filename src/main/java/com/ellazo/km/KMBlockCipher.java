/*
 * SGBlockCipher that defaults to "ARIA/CBC/PKCS5" and accepts a KMSecretKey, converting it with
 * the shared KeyStore's transform before calling the parent init.
 */
package com.ellazo.km;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.exception.SGCryptoException;

/**
 * 대칭키 이용 데이터 암/복호화 클래스
 */
public class KMBlockCipher extends SGBlockCipher {

  public static Logger log = LoggerFactory.getInstance().getLogger(KMBlockCipher.class);
  public KeyStore store = KeyStore.getInstance();

  public KMBlockCipher(String cipherType) {
    super(cipherType);
  }

  public KMBlockCipher() {
    this("ARIA/CBC/PKCS5");
  }

  public void init(int mode, KMSecretKey key) throws SGCryptoException {
    super.init(mode, store.transform(key));
  }

}
