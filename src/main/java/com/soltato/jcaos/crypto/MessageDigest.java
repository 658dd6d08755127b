package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.Digest;
import com.soltato.crypto.HAS160;
import com.soltato.crypto.MD5;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

/**
 * Digest 알고리즘 (SHA1/SHA256/MD5/HAS160)
 */
public class MessageDigest {
	public Digest _hashAlg = null;
	public boolean _initialized = false;

	/**
	 * Only SHA1, SHA256, MD5 and HAS160 are accepted, matched case-sensitively.
	 */
	public MessageDigest(String digestAlg) throws NoSuchAlgorithmException {
		if (digestAlg.equals("SHA1"))
			_hashAlg = new SHA1();
		else if (digestAlg.equals("SHA256"))
			_hashAlg = new SHA256();
		else if (digestAlg.equals("MD5"))
			_hashAlg = new MD5();
		else if (digestAlg.equals("HAS160"))
			_hashAlg = new HAS160();
		else
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(digestAlg));

		_initialized = false;
	}

	/**
	 *
	 * @param digestAlg 해쉬 알고리즘 (SHA1/SHA256/MD5/HAS160)
	 * @return MessageDigest 객체
	 * @throws NoSuchAlgorithmException 해당 알고리즘을 지원하지 않을 경우 예외
	 */
	public static MessageDigest getInstance(String digestAlg) throws NoSuchAlgorithmException {
		return new MessageDigest(digestAlg);
	}

	/**
	 * 메시지를 추가한다.
	 *
	 * @param message 해쉬값을 구할 메시지
	 * @throws AlgorithmException 실패 (알고리즘)
	 */
	public void update(byte[] message) throws AlgorithmException {
		// The hash is initialised lazily on the first update after construction or after a digest.
		if (!_initialized) {
			_hashAlg.init();
			_initialized = true;
		}
		_hashAlg.update(message);
	}

	/**
	 * 메시지에 대한 해쉬값을 구한다.
	 *
	 * @param message 해쉬값을 구할 메시지
	 * @return 해쉬값
	 * @throws AlgorithmException 실패 (알고리즘)
	 */
	public byte[] digest(byte[] message) throws AlgorithmException {
		update(message);
		return digest();
	}

	/**
	 * 계산한 해쉬값을 요청한다.
	 *
	 * @return 해쉬값
	 * @throws AlgorithmException 실패 (알고리즘)
	 */
	public byte[] digest() throws AlgorithmException {
		// Clearing the flag makes the next update start a new hash, so one instance can compute
		// several digests in turn.
		_initialized = false;
		return _hashAlg.doFinal();
	}

	/**
	 * 현재 초기화된 알고리즘을 반환한다.
	 *
	 * @return algorithm name
	 */
	public String getAlgorithm() {
		// Always returns one of the four names the constructor accepts.
		if (_hashAlg instanceof SHA1)
			return "SHA1";
		else if (_hashAlg instanceof SHA256)
			return "SHA256";
		else if (_hashAlg instanceof MD5)
			return "MD5";
		else if (_hashAlg instanceof HAS160)
			return "HAS160";

		return "";
	}

	/**
	 * 두개의 해쉬값을 비교한다.
	 *
	 * @param hash1  digest1
	 * @param hash2  digest2
	 * @return true (동일) 또는 false (불일치)
	 */
	public static boolean isEqual(byte[] hash1, byte[] hash2) {
		// Compares length first and stops at the first differing byte. A null argument throws
		// NullPointerException.
		if (hash1.length != hash2.length)
			return false;

		for (int i = 0; i < hash1.length; i++) {
			if (hash1[i] != hash2[i])
				return false;
		}

		return true;
	}
}
