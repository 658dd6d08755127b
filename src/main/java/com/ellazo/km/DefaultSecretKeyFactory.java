package com.ellazo.km;

import app.ui.CertificateInfo;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.crypto.SGSecretKeyFactory;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;

/**
 *  대칭키 생성/해제 클래스
 */
public class DefaultSecretKeyFactory extends KMSecretKeyFactory {

  public static Logger log = LoggerFactory.getInstance().getLogger(DefaultSecretKeyFactory.class);
  public KeyStore store = KeyStore.getInstance();

  /**
   * 대칭키 해제
   * @param encSecKey 암호화된 대칭키
   * @param alias 인증서 별칭
   * @return 대칭키 객체
   */
	public KMSecretKey unwrapSecretKey(byte[] encSecKey, String alias) {
    byte dec[] = decryptRSA(store.transform(store.getPrivateKey(alias, KMKeyFactory.KM_CERT)), encSecKey);
    return store.transform(SGSecretKeyFactory.getInstance().translate(dec));
  }

  /**
   * 대칭키 해제
   * @param encSecKey 암호화된 대칭키
   * @return 대칭키 객체
   */
  public KMSecretKey unwrapSecretKey(byte encSecKey[]) {
    byte dec[] = decryptRSA(store.transform(store.getPrivateKey(KMKeyFactory.KM_CERT)), encSecKey);
    return store.transform(SGSecretKeyFactory.getInstance().translate(dec));
  }

  /**
   * 대칭키 wrap
   * @param cert 인증서(SGCertificate 객체)
   * @param secKey 대칭키(KMSecretKey 객체)
   * @return 암호화된 대칭키
   */
	public byte[] wrapSecretKey(SGCertificate cert, KMSecretKey secKey){
		return encryptRSA(cert, store.transform(secKey).getEncoded());
	}

  /**
   * 대칭키 wrap
   * @param cert 인증서(DER byte[] 타입)
   * @param secKey 대칭키(KMSecretKey 객체)
   * @return 암호화된 대칭키
   */
  public byte[] wrapSecretKey(byte cert[], KMSecretKey secKey) {
		return encryptRSA(cert, store.transform(secKey).getEncoded());
	}

  /**
   * 대칭키 생성
   * @return 대칭키 객체
   */
  public KMSecretKey generateSecretKey() {
    return store.transform(SGSecretKeyFactory.getInstance().generate(16, 16));
  }

  /**
   * 대칭키 생성
   * @param keyLength 생성할 대칭키 길이
   * @return 대칭키 객체
   */
	public KMSecretKey generateSecretKey(int keyLength) {
		return store.transform(SGSecretKeyFactory.getInstance().generate(keyLength, 16));
	}

	/**
   * 대칭키 생성 - 비밀번호로부터 대칭키 생성
   * @param p 비밀번호
   * @param salt 소금
   * @param keyLength 생성할 대칭키 길이(16,24,32)
   * @return 대칭키 객체
   * @throws SGCryptoException 대칭키 생성 오류
   */
  public KMSecretKey generateSecretKey(byte p[], byte salt[], int keyLength) throws SGCryptoException {
    try {
      SGMessageDigest md = new SGMessageDigest();
      md.update(p);
      md.update(salt);
      byte preDigest[] = md.digest();
      md.reset();
      for(int i = 1; i < 1024; i++) {
        preDigest = md.digest(preDigest);
        md.reset();
      }
      byte pbkey[] = new byte[keyLength + 16];
      byte s2[] = new byte[4];
      System.arraycopy(preDigest, 0, pbkey, 0, 16);
      System.arraycopy(preDigest, 16, s2, 0, 4);
      preDigest = md.digest(s2);
      md.reset();
      int offset = 16;
      if(keyLength == 24) {
        System.arraycopy(preDigest, 0, pbkey, 16, 8);
        s2 = new byte[12];
        System.arraycopy(preDigest, 8, s2, 0, 12);
        offset = 24;
      } else if(keyLength == 32) {
        System.arraycopy(preDigest, 0, pbkey, 16, 16);
        System.arraycopy(preDigest, 16, s2, 0, 4);
        offset = 32;
      }
      preDigest = md.digest(s2);
      md.reset();
      System.arraycopy(preDigest, 0, pbkey, offset, 16);
      SGSecretKey secret = SGSecretKeyFactory.getInstance().generate(pbkey, 0, keyLength);
      return store.transform(secret);
    } catch(Exception ex) {
      throw new SGCryptoException(ex);
    }
  }

  /**
   * 대칭키 생성
   * @param params 파라미터
   * @return 대칭키 객체
   * @throws IllegalStateException 지원하지 않는 기능
   */
	public KMSecretKey generateSecretKey(KDFParameters params) throws SGCryptoException {
		throw new IllegalStateException("not supported!!");
	}

}
