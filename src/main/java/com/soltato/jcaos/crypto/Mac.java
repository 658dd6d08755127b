package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.HMAC;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

/**
 * 메시지인증
 */
public class Mac {

	public String algName = "";
	public byte[] key = null;
	public HMAC hmac = null;

	/**
	 * Only the exact names HmacSHA1 and HmacSHA256 are accepted.
	 */
	public Mac(String algorithm) throws NoSuchAlgorithmException {
		if (algorithm.equals("HmacSHA1")) {
			algName = algorithm;
			hmac = new HMAC(new SHA1());
		} else if (algorithm.equals("HmacSHA256")) {
			algName = algorithm;
			hmac = new HMAC(new SHA256());
		} else {
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algorithm));
		}
	}

	public static Mac getInstance(String algorithm)
			throws NoSuchAlgorithmException {
		return new Mac(algorithm);
	}

	/**
	 * MAC 계산을 초기화한다.
	 * 
	 * @param key 키
	 * @throws AlgorithmException 실패(알고리즘)
	 */
	public void init(byte[] key) throws AlgorithmException {
		hmac.init(key);
	}

	/**
	 * 메시지 MAC 계산에 메시지를 추가한다.
	 * 
	 * @param input 인증할 메시지
	 * @throws AlgorithmException 실패(알고리즘)
	 */
	public void update(byte[] input) throws AlgorithmException {
		hmac.update(input);
	}

	/**
	 * 전체 메시지의 MAC 계산을 한다.
	 * 
	 * @param input 인증할 메시지
	 * @return 계산 결과
	 * @throws AlgorithmException 실패(알고리즘)
	 */
	public byte[] doFinal(byte[] input) throws AlgorithmException {
		// Appends this last block to any earlier update data, then finishes the MAC.
		hmac.update(input);
		return hmac.doFinal();
	}

	/**
	 * 메시지 MAC 계산을 한다.
	 * 
	 * @return 계산 결과
	 * @throws AlgorithmException 실패(알고리즘)
	 */
	public byte[] doFinal() throws AlgorithmException {
		return hmac.doFinal();
	}
}
