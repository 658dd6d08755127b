/*
 * SGHMac that defaults to "HMAC/SHA1" and takes a KMSecretKey, which the shared KeyStore
 * transforms before the parent init.
 */
package com.ellazo.km;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.crypto.SGHMac;
import com.sg.welleza.api.exception.SGCryptoException;

/**
 * 대칭키 이용 MAC 생성 클래스
 */
public class KMHMac extends SGHMac {

  public static Logger log = LoggerFactory.getInstance().getLogger(KMHMac.class);

  public KeyStore store = KeyStore.getInstance();

  public KMHMac(String macType) throws SGCryptoException {
    super(macType);
  }

  public KMHMac() throws SGCryptoException {
    this("HMAC/SHA1");
  }

  public void init(KMSecretKey secKey) throws SGCryptoException {
    init(store.transform(secKey));
  }

}
