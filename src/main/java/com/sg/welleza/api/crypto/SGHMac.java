package com.sg.welleza.api.crypto;

import com.ellazo.crypto.config.CryptoConfig;
import com.sg.welleza.api.exception.SGCryptoException;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 
 * HMAC을 이용하여 MAC 을 생성하는 클래스
 * @see com.sg.welleza.api.crypto.SGHMac 
 * <br>  [클래스]  HMAC을 이용하여 MAC 을 생성하는 클래스
 * <HR> 
 */
public class SGHMac {
  public Mac mac = null;
  
  /**
   * 알고리즘
   */
  public String algorithm = "HMACwithSHA1";
  
  public SGHMac() throws SGCryptoException {
    if(CryptoConfig.getInstance() != null) {
      // The name is derived from the configured digest; for example, SHA256 gives
      // "HMACwithSHA256". Without a CryptoConfig instance it stays HMACwithSHA1.
      algorithm = "HMACwith" + CryptoConfig.getInstance().getCryptoInfo().getMessageDigestAlg().getName();
    }
    
    this.initAlgorithm(algorithm);
  }

  public SGHMac(String algorithm) throws SGCryptoException {
    this.initAlgorithm(algorithm);
  }
  
  
  /**
   * 
   * 알고리즘 초기화
   * @see com.sg.welleza.api.crypto.SGHMac.initAlgorithm(String algorithm) throws SGCryptoException
   * <br>   			[파라메터]  algorithm 알고리즘  
   * @exception SGCryptoException 
   */
  private void initAlgorithm(String algorithm) throws SGCryptoException {
    // isValidAlgorithm always returns true, so this branch never throws.
    if( this.isValidAlgorithm(algorithm) == false) {
      Object[] args = new Object[] {algorithm}; 
      throw new SGCryptoException("sg.cipher.invalidAlgorithm", args);
    }
    // Null or empty falls back to HMACwithSHA1 in the field only. getInstance below receives the
    // argument as passed.
    this.algorithm = (algorithm == null || algorithm.length() < 1 ? "HMACwithSHA1" : algorithm);
    try {
      // The provider is fixed. A missing provider is reported under the "sg.common.noSuchPadding"
      // key.
      this.mac = Mac.getInstance(algorithm, "ZenveTia_advance");
    } catch (NoSuchAlgorithmException nsae) {
      Object[] args = new Object[] {algorithm}; 
      throw new SGCryptoException("sg.cipher.invalidAlgorithm", args, nsae);
    } catch (NoSuchProviderException nspe) {
      throw new SGCryptoException("sg.common.noSuchPadding", nspe);
    }
    
  }

  /**
   * 
   * 키 초기화
   * @see com.sg.welleza.api.crypto.SGHMac.init(SGSecretKey key) throws SGCryptoException
   * <br>   			[파라메터]  key  
   * @exception SGCryptoException 
   */
  public void init(SGSecretKey key) throws SGCryptoException {
    // The key bytes are wrapped with the name "HMAC". This must be called before update or digest,
    // and a null key throws NullPointerException at getKey().
    SecretKeySpec keySpec = new SecretKeySpec(key.getKey(), "HMAC");
    try {
        this.mac.init((Key) keySpec);  
    } catch ( InvalidKeyException ike ) {
      throw new SGCryptoException("sg.common.invalidKey", ike);
    }
  }

  /**
   * 
   * 업데이트
   * @see com.sg.welleza.api.crypto.SGHMac.update(byte[] src)
   * <br>   			[파라메터]  src  버터 바이트 배열
   */
  public void update(byte[] src) {
    // A null src throws NullPointerException at src.length.
    this.update(src, 0, src.length);
  }

  /**
   * 
   * 업데이트
   * @see com.sg.welleza.api.crypto.SGHMac.update(byte[] src, int offset, int length)
   * <br>   			[파라메터]  src  버터 바이트 배열
   * <br>   			[파라메터]  offset  버터 위치
   * <br>   			[파라메터]  length  버터 크기
   */
  public void update(byte[] src, int offset, int length) {
    this.mac.update(src, offset, length);
  } 

  /**
   * 
   * 출력
   * @see com.sg.welleza.api.crypto.SGHMac.digest()
   * @return 
   * <br>				[리턴]		byte[]
   * @exception IllegalStateException 초길화 체크
   */
  public byte[] digest() {
    // initAlgorithm either sets mac or throws, so this trips only if the public field is set to
    // null afterwards.
    if (this.mac == null) throw new IllegalStateException("not initialized!!");
    return this.mac.doFinal();
  }

  /**
   * 
   * 출력
   * @see com.sg.welleza.api.crypto.SGHMac.digest(byte[] src, int off, int len)
   * <br>   			[파라메터]  src  버터 바이트 배열
   * <br>   			[파라메터]  off  버터 로위치
   * <br>   			[파라메터]  len  버터 크기
   * @return 
   * <br>				[리턴]		byte[]
   */
  public byte[] digest(byte[] src, int off, int len) {
    // The result covers this slice plus anything passed to earlier update calls.
    this.update(src, off, len);
    return this.digest();
  }

  /**
   * 
   * 출력
   * @see com.sg.welleza.api.crypto.SGHMac.digest(byte[] src)
   * <br>   			[파라메터]  src  버터 바이트 배열   
   * <br>   			[리턴]		byte[]
   */
  public byte[] digest(byte[] src) {
    this.update(src);
    return this.digest();
  }

  /**
   * 
   * 출력
   * @see com.sg.welleza.api.crypto.SGHMac.digest(byte[] output, int outOffset) throws SGCryptoException
   * <br>   			[파라메터]  output  버터 바이트 배열
   * <br>   			[파라메터]  outOffset  버터 위치 
   */
  public void digest(byte[] output, int outOffset) throws SGCryptoException {
    if (this.mac == null) throw new IllegalStateException("not initialized!!");
    try {
      // Too little room after outOffset surfaces as SGCryptoException wrapping
      // ShortBufferException.
      this.mac.doFinal(output, outOffset);
    } catch (ShortBufferException e) {
      throw new SGCryptoException(e);
    }
  } 

  /**
   * 
   * mac 초기화
   * @see com.sg.welleza.api.crypto.SGHMac.reset()
   * @exception IllegalStateException 초길화 체크
   */
  public void reset() {
    if (this.mac == null) throw new IllegalStateException("not initialized!!");
    this.mac.reset();
  } 

  /**
   * 
   * 알고리즘을 반환한다
   * @see com.sg.welleza.api.crypto.SGHMac.getAlgorithm()
   * @return 
   * <br>				[리턴]	String
   * @exception IllegalStateException 초길화 체크
   */
  public String getAlgorithm() {
    if (this.mac == null) throw new IllegalStateException("not initialized!!");
    return this.mac.getAlgorithm();
  }

  /**
   * 
   * 길이를 반환한다.
   * @see com.sg.welleza.api.crypto.SGHMac.getMacLength()
   * @return 
   * <br>				[리턴]	int
   * @exception IllegalStateException 초길화 체크
   */
  public int getMacLength() {
    if (this.mac == null) throw new IllegalStateException("not initialized!!");
    return this.mac.getMacLength();
  } 

  /**
   * 
   * 유효한 알고리즘 체크 (항상 true를 반환한다)
   * @see com.sg.welleza.api.crypto.SGHMac.isValidAlgorithm(String algorithm)
   * @return 
   * <br>				[리턴]	boolean
   */
  private boolean isValidAlgorithm(String algorithm) {
    return true;
  }
}
