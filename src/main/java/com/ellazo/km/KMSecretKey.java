/*
 * Serializable holder for a secret key's encoded bytes, IV and length. The getters return the
 * stored arrays themselves, not copies. toString gives only the Base64 of the encoded bytes.
 */
package com.ellazo.km;

import com.sg.welleza.common.util.Base64;

import java.io.Serializable;

/**
 * Key Management 모듈 대칭키 클래스
 */
public class KMSecretKey implements Serializable {
	
	public static final long serialVersionUID = 2699863645440631400L;
	
	public byte iv[];
  public byte encoded[];
  public int keyLength;
  
  public KMSecretKey(byte encoded[], byte iv[], int keyLength) {
  	this.iv = iv;
  	this.encoded = encoded;
  	this.keyLength = keyLength;
  }
    
  public byte[] getIv() { 
  	return this.iv; 
  }
  
  public int getKeyLength() {
  	return this.keyLength; 
  }
  
  public byte[] getEncoded(){
  	return this.encoded;
  }
    
  public String toString(){  	
  	return Base64.encode(encoded, false);
  }

}
