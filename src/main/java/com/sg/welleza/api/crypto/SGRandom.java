package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGArgumentException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.util.Randomizer;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 
 * SecureRandom을 사용하여 난수를 생성하는 클래스
 * @see com.sg.welleza.api.crypto.SGRandom 
 * <br>  [클래스]  SecureRandom을 사용하여 난수를 생성하는 클래스
 *
 */
public class SGRandom {
  /**
   * 키 크기
   */
  public int keySize = 0;
  /**
   * 초기벡터사이즈 
   */
  public int ivSize = 0;
  /**
   * SecureRandom
   */
  public SecureRandom random;

  
  /**
   * 
   * 알고리즘 기본값은SHA1PRNG 초기화
   * @see com.sg.welleza.api.crypto.SGRandom.SGRandom(String algorithm)
   * <br>   			[파라메터]  algorithm  알고리즘
   * @exception SGArgumentException 
   */
  public SGRandom(String algorithm) {
    try {
      this.random = SecureRandom.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      Object[] os = new Object[] { "SHA1PRNG" };
      throw new SGArgumentException("sg.cipher.invalidAlgorithm",os);
    }
  }
  
  public SGRandom() {
    this("SHA1PRNG");
  }
  
  /**
   * 
   * 키를 생성한다.
   * @see com.sg.welleza.api.crypto.SGRandom.generateKey(int keySize, int ivSize) throws SGCryptoException
   * <br>   			[파라메터]  keySize  키크기
   * <br>   			[파라메터]  ivSize  초기벡터사이즈
   * @return 
   * <br>				[리턴]	SGSecretKey
   * @exception SGCryptoException 
   */
  public SGSecretKey generateKey(int keySize, int ivSize) throws SGCryptoException {
    // An ivSize of 0 selects the key-only overload.
    return (ivSize == 0 ? SGSecretKeyFactory.getInstance().generate(keySize) : SGSecretKeyFactory.getInstance().generate(keySize, ivSize));
  } 

  
  /**
   * 
   * 난수 생성
   * @see com.sg.welleza.api.crypto.SGRandom.generate()
   * @return 
   * <br>				[리턴]	byte[]
   */
  public byte[] generate() {
    // The default length is 20 bytes.
    return generate(20);
  }

  /**
   * 
   * 난수 생성
   * @see com.sg.welleza.api.crypto.SGRandom.generate(int length)
   * <br>   			[파라메터]  length  배열길이
   * @return 
   * <br>				[리턴]	byte[]
   */
  public byte[] generate(int length) {
    // A negative length throws NegativeArraySizeException; 0 yields an empty array.
    byte[] retBytes = new byte[length];
    // 자체 시딩을 먼저 하게 하여 아래 시드가 기존 시드를 대체하지 않고 보충하도록 한다
    this.random.nextBytes(retBytes);
    // This blocks the caller until the Randomizer thread started with 100 finishes. The seed is a
    // loop count that depends on thread scheduling.
    this.random.setSeed(genSeed(100));
    // This overwrites the first output, so only bytes drawn after the reseed are returned.
    this.random.nextBytes(retBytes);
    return retBytes;
  }
  
  /**
   * 
   * 씨드값 생성
   * @see com.sg.welleza.api.crypto.SGRandom.genSeed(int timeoutMillis)
   * @param timeoutMillis
   * <br>   			[파라메터]  timeoutMillis  
   */
  private int genSeed(int timeoutMillis) {
    Randomizer r = new Randomizer(timeoutMillis);
    r.start();
    int count = 0;
    while(r.isAlive()) {
      count++;
      Thread.yield();
    }
    return count;
  }

  /**
   * 
   * 리셋을 한다.
   * @see com.sg.welleza.api.crypto.SGRandom.reset()
   */
  public void reset() {
    // Only keySize is cleared; random and ivSize are untouched.
    this.keySize = 0;
  }
  
  /**
   * 
   * 난수를 생성하는 SGRandom 인스턴스 생성
   * @see com.sg.welleza.api.crypto.SGRandom.generateRandom(int length)
   * <br>   			[파라메터]  length  배열길이
   * @return 
   * <br>				[리턴]	byte[]
   */
  public static final byte[] generateRandom(int length) {
    // A new instance per call, so every call pays the genSeed wait.
    return new SGRandom().generate(length);
  }
}
