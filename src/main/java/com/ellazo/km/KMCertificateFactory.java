package com.ellazo.km;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.key.SGCertificate;

/**
 * 인증서 팩토리 클래스
 */
public class KMCertificateFactory {

  public static Logger log = LoggerFactory.getInstance().getLogger(KMCertificateFactory.class);
  public static final int SIGN_CERT = 0;
  public static final int KM_CERT = 1;
  public static KMCertificateFactory instance = null;
  public KeyStore store = KeyStore.getInstance();

  /**
   * 인증서 팩토리 인스턴스 반환
   * @return 인증서 팩토리 인스턴스
   */
  public static synchronized KMCertificateFactory getInstance() {
    if(instance == null) {
      instance = new KMCertificateFactory();
    }
    return instance;
  }

  /**
   * 별칭과 타입을 이용해 SGCertificate 객체 반환
   * @param alias 인증서별칭
   * @param type 인증서 타입
   * @return SGCertificate 객체
   */
  public SGCertificate getCertificate(String alias, int type) {
    return store.getCertificate(alias, type);
  }

  /**
   * 기본키와 타입을 이용하여 SGCertificate 객체 반환
   * @param type 인증서 타입
   * @return SGCertificate 객체
   */
  public SGCertificate getCertificate(int type) {
    return  store.getCertificate(type);
  }

}
