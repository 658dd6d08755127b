package com.ellazo.km;

import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import java.security.MessageDigest;

/**
 * 암호화 함수를 모은 클래스입니다.
 */
public class CipherFunctions {

  /**
   * RSA 복호화 함수
   * @param pri 개인키(SGPrivateKey)
   * @param data 복호화할 데이터(byte[])
   * @return 복호화된 데이터(byte[])
   * @throws IllegalArgumentException 복호화과정에서 오류가 발생한경우
   */
  public byte[] decryptRSA(SGPrivateKey pri, byte[] data){
    try{
      SGRsaCipher cipher = new SGRsaCipher();
      cipher.init(pri);
      return cipher.doFinal(data);
    } catch(SGCryptoException e) {
			throw new IllegalArgumentException("NoSuchAlgorithmException: " + e.getMessage());
    }
  }
	/**
   * RSA 암호화 함수
   * @param cert 암호화에 사용할 인증서(SGCertificate)
   * @param data 암호화할 데이터(byte[])
   * @return 암호화된 데이터(byte[])
   * @throws IllegalArgumentException 암호화 과정에서 오류가 발생한경우
   */

  public byte[] encryptRSA(SGCertificate cert, byte[] data){
    try{
      SGRsaCipher cipher = new SGRsaCipher();
      cipher.init(cert);
      return cipher.doFinal(data);
    } catch(SGCryptoException e) {
			IllegalArgumentException ret =  new IllegalArgumentException("RSA Encryption Error");
			ret.initCause(e);
			throw ret;
    }
  }
	/**
   * RSA 암호화 함수
   * @param cert 암호화에 사용할 인증서(byte[])
   * @param data 암호화할 데이터(byte[])
   * @return 암호화된 데이터(byte[])
   * @throws IllegalArgumentException 암호화 과정에서 오류가 발생한경우
   */
  public byte[] encryptRSA(byte[] cert, byte[] data){
    try {
      SGCertificate _cert = SGCertificateFactory.getInstance().generateCertificate(cert);
			return encryptRSA( _cert , data);
    } catch(SGCryptoException e) {
			throw new IllegalArgumentException("CertificateException: " + e.getMessage());
    }
  }

	public byte[] getSHA1Digest(byte data[]) {
    try {
      MessageDigest crypt = MessageDigest.getInstance("SHA1", "ZenveTia_advance");
      crypt.update(data);
      return crypt.digest();
    } catch(NoSuchAlgorithmException ex) {
			throw new IllegalStateException("NoSuchAlgorithmException: " + ex.getMessage());
    } catch(NoSuchProviderException ex) {
			throw new IllegalStateException("IllegalStateException: " + ex.getMessage());
    }
  }
  public byte[] encrypt(SGSecretKey key, byte[] data) throws SGCryptoException {
  	SGBlockCipher f_nCip = new SGBlockCipher();
		f_nCip.init(1, key); // 1: 암호화 모드
		return encrypt(f_nCip,data);
  }

  // SHA1 해시(20바이트)를 데이터 앞에 붙여 암호화
  public byte[] encrypt(SGBlockCipher cip, byte[] data) throws SGCryptoException {
		byte[] digest = getSHA1Digest(data);
		byte[] buf = new byte[digest.length + data.length];
		System.arraycopy(digest, 0, buf, 0, digest.length);
		System.arraycopy(data, 0, buf, digest.length, data.length);
		return cip.doFinal(buf);
  }

  public byte[] decrypt(SGSecretKey key, byte[] data) throws SGCryptoException {
  	SGBlockCipher f_nCip = new SGBlockCipher();
		f_nCip.init(2, key); // 2: 복호화 모드
		return decrypt(f_nCip,data);
	}

  // 복호화 후 앞 20바이트 SHA1 해시를 나머지 데이터와 비교하여 검증
  public byte[] decrypt(SGBlockCipher cip, byte[] data) throws SGCryptoException {
		byte[] buf = cip.doFinal(data);
		byte[] digest = new byte[20];
		byte[] out = new byte[buf.length - 20];
		System.arraycopy(buf, 0, digest, 0, 20);
		System.arraycopy(buf, 20, out, 0, out.length);
		byte[] udigest = getSHA1Digest(out);
		if(!Arrays.equals(digest, udigest)) {
			throw new SGCryptoException("Decryption Failure: hash is not matched!");
		}
		return out;
  }


}
