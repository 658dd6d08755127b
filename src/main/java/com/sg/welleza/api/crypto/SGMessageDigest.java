package com.sg.welleza.api.crypto;

import com.ellazo.crypto.config.CryptoConfig;
import com.sg.welleza.api.exception.SGCryptoException;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import java.security.MessageDigest;

/**
 * 
 * MessageDigest 를 이용하여 MESSAGE DIGEST 을 생성하는 클래스
 * @see com.sg.welleza.api.crypto.SGMessageDigest 
 * <br>  [클래스]  MessageDigest 를 이용하여 MESSAGE DIGEST 을 생성하는 클래스
 *
 */
public class SGMessageDigest {
  /**
   * 데이타버퍼입니다.
   */
  public byte[] data = null;
  /**
   * 알고리즘입니다.
   */
  public String algorithm = "SHA1";
  /**
   * MessageDigest.
   */
  public MessageDigest md = null;
  
  public SGMessageDigest() throws SGCryptoException {
    if(CryptoConfig.getInstance() != null) {
      // The configured digest name replaces the "SHA1" default only when a CryptoConfig instance
      // exists.
      algorithm = CryptoConfig.getInstance().getCryptoInfo().getMessageDigestAlg().getName();
    }
    
    this.initAlgorithm(algorithm);
  }
  
  public SGMessageDigest(String algorithm) throws SGCryptoException {   
    this.initAlgorithm(algorithm);
  }
  
  /**
   * 
   * 알고리즘을 초기화한다
   * @see com.sg.welleza.api.crypto.SGMessageDigest.initAlgorithm(String algorithm) throws SGCryptoException
   * <br>   			[파라메터]  algorithm  
   * @exception SGCryptoException 
   */
  private void initAlgorithm(String algorithm) throws SGCryptoException {
    // The name is stored before lookup, so the error carries it. Null or empty is not replaced,
    // unlike in SGHMac.
    this.algorithm = algorithm;
    try {
        this.md = MessageDigest.getInstance(this.algorithm, "ZenveTia_advance");
    } catch (NoSuchAlgorithmException e) {
      Object[] args = new Object[] {this.algorithm}; 
      throw new SGCryptoException("sg.cipher.invalidAlgorithm", args, e);
    } catch (NoSuchProviderException nspe) {
      throw new SGCryptoException("sg.common.noSuchPadding", nspe);
    }
  }

  /**
   * 
   * 업데이트한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.update(byte[] input)
   * <br>   			[파라메터]  input   byte[]  
   */
  public void update(byte[] input) {
    this.update(input, 0, input.length);
  }

  /**
   * 
   * md 업데이트한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.update(byte[] input, int offset,  int len)
   * <br>   			[파라메터]  input   byte[]
   * <br>   			[파라메터]  offset
   * <br>   			[파라메터]  len
   */
  public void update(byte[] input, int offset,  int len) {
      this.md.update(input, offset, len); 
  }

  /**
   * 
   * md를 반환한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.digest()
   *@return 
   * <br>				[리턴]	byte[]
   */
  public byte[] digest() {
    // Covers everything updated since the last digest or reset.
    return this.md.digest(); 
  }

  /**
   * 
   * md를 반환한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.digest(byte[] data)
   * <br>   			[파라메터]  data   byte[]
   * @return 
   * <br>				[리턴]	byte[]
   * @exception IllegalArgumentException - if data is null
   */
  public byte[] digest(byte[] data) {
    // Only this overload checks for null; update(byte[]) throws NullPointerException instead.
    if (data == null) throw new IllegalArgumentException("Input data is null.");
    return this.digest(data, 0, data.length);
  }

  /**
   * 
   * md를 반환한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.digest(byte[] data, int offset, int length)
   * <br>   			[파라메터]  data   data   byte[]
   * <br>   			[파라메터]  offset
   * <br>   			[파라메터]  length
   * @return 
   * <br>				[리턴]	byte[]
   */
  public byte[] digest(byte[] data, int offset, int length) {
    this.update(data, offset, length);
    return this.md.digest();
  }

  /**
   * 
   * 마무리 한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.doFinal()     
   */
  public void doFinal() {
    // Only data and algorithm are cleared; md stays usable, but getAlgorithm returns null
    // afterwards.
    this.data = null;
    this.algorithm = null;
  }

  /**
   * 
   * 리셋한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.reset()     
   */
  public void reset() {
    this.md.reset();
  }

  /**
   * 
   * 길이를 반환한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.getDigestLength()
   * @return 
   * <br>				[리턴]	int
   */
  public int getDigestLength() {
    return this.md.getDigestLength();
  }

  /**
   * 
   * 알고리즘를 반환한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.getAlgorithm()
   * @return 
   * <br>				[리턴]	String
   */
  public String getAlgorithm() {
    // Returns the stored name, not md's own name.
    return this.algorithm;
  }
  
  /**
   * 
   * 해쉬한 md를 반환한다.
   * @see com.sg.welleza.api.crypto.SGMessageDigest.digestData(byte[] in)
   * <br>   			[파라메터]  in   byte[]
   * @return 
   * <br>				[리턴]	byte[]
   * @exception 	SGCryptoException
   */
  public static byte[] digestData(byte[] in) throws SGCryptoException {
    // A fresh instance per call, using the configured default algorithm.
    SGMessageDigest digester = new SGMessageDigest();
    digester.update(in);
    return digester.digest();
    
  }
}
