package com.ellazo.km;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;

/**
 * 개인키 팩토리 클래스
 */
public class KMKeyFactory {

  public static Logger log = LoggerFactory.getInstance().getLogger(KMKeyFactory.class);

  public static final int SIGN_CERT = 0;
  public static final int KM_CERT = 1;

  public static KMKeyFactory instance = null;
  public KeyStore store = KeyStore.getInstance();

  /**
   * 개인키 팩토리 인스턴스 반환
   * @return 개인키 팩토리 인스턴스
   */
  public static synchronized KMKeyFactory getInstance() {
    if(instance == null) {
      instance = new KMKeyFactory();
    }
    return instance;
  }

  /**
   * 별칭과 타입을 이용해 KMPrivateKey 객체 반환
   * @param alias 인증서별칭
   * @param type 인증서 타입
   * @return KMPrivateKey 객체
   */
  public KMPrivateKey getPrivateKey(String alias, int type) {
    return store.getPrivateKey(alias, type);
  }

  /**
   * 타입을 이용해 KMPrivateKey 객체 반환
   * @param type 인증서 타입
   * @return KMPrivateKey 객체
   */
  public KMPrivateKey getPrivateKey(int type) {
    return store.getPrivateKey(type);
  }

}
