package com.ellazo.km;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.crypto.SGSecretKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;

/**
 * 시스템 대칭키를 관리하는 클래스입니다.
 */
public class KMSystemKeyFactory extends CipherFunctions {
	public static Logger log = LoggerFactory.getInstance().getLogger(KMSystemKeyFactory.class);
	public static KMSystemKeyFactory instance = null;
	
  public KeyStore store = KeyStore.getInstance();
  public KMSecretKey defaultKey = null;
  
  /**
   * 시스템 대칭키 팩토리 인스턴스 반환
   * @return 시스템 대칭키 팩토리 인스턴스
   */
  public static synchronized KMSystemKeyFactory getInstance() {
    if(instance == null) {
      instance = new KMSystemKeyFactory();
    }
    return instance;
  }
		
	/**
   * 대칭키 팩토리 생성 - 16바이트 기본 대칭키를 생성합니다.
   */  
	public KMSystemKeyFactory() {
		this.defaultKey = generateSecretKey(16);
	}
	
  /**
   * 기본 대칭키 반환
   * @return KMSecretKey 객체
   */
  public KMSecretKey generateSecretKey() {
  	return this.defaultKey;
  }
  
  /**
   * 서명용 개인키로부터 대칭키 생성
   * @param keyLength 생성할 대칭키 길이
   * @return KMSecretKey 객체
   */
  public KMSecretKey generateSecretKey(int keyLength) {
    SGPrivateKey pri = store.transform(store.getPrivateKey(KMKeyFactory.SIGN_CERT));
    int size = keyLength + 16;
    byte out[] = new byte[size];
    byte s2[] = new byte[4];
    byte s1[] = pri.getEncoded();    
    for(int i = 0; i < size; i+=16) {
      byte digest[] = getSHA1Digest(s1);
      System.arraycopy(digest, 0, out, i, 16);
      System.arraycopy(digest, 16, s2, 0, 4);
      s1 = s2;
    }
    return store.transform(SGSecretKeyFactory.getInstance().generate(out, 0, keyLength));
  }
    
}
