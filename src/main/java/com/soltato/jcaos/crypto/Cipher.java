package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.RSA_PKCS1;
import com.soltato.crypto.RSA_PKCS2;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X509Certificate;
import com.soltato.util.Util;

import java.io.IOException;

/**
 * 데이터 암/복호화를 수행한다.
 */
public class Cipher {
	/** 암호화 모드 */
	public final static int ENCRYPT_MODE = 1;
	/** 복호화 모드 */
	public final static int DECRYPT_MODE = 2;

	/** 대상 알고리즘 (RSA/ARIA/SEED/DES 등) */
	public Object _encAlg;

	/**
	 * 암/복호화의 대칭키 알고리즘 또는 RSA 알고리즘 지정
	 * 
	 * @param encAlg 알고리즘 객체
	 */
	public Cipher(Object encAlg) {
		_encAlg = encAlg;
	}

	/**
	 * Cipher 객체 생성
	 * 
	 * @param algorithm 알고리즘명
	 * @return Cipher 객체
	 * @throws NoSuchAlgorithmException 해당 알고리즘을 지원하지 않음
	 * @throws NoSuchPaddingException   해당 padding을 지원하지 않음
	 * @throws NoSuchModeException      해당 운영 모드를 지원하지 않음
	 * @throws IllegalArgumentException 형식 오류
	 */
	public static Cipher getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException,
			NoSuchModeException, IllegalArgumentException {
		// The name must have exactly three '/'-separated parts, as in "RSA/ECB/PKCS1Padding" or
		// "SEED/CBC/PKCS5Padding"; otherwise IllegalArgumentException.
		String[] argDivision = Util.splitString(algorithm, '/');

		if (argDivision.length != 3)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidAlgFormat(algorithm, "\"algorithm/mode/padding\""));

		if (argDivision[0].equals("RSA")) {
			// For RSA only the NONE or ECB mode is accepted. The mode is checked but does not
			// affect which object is built.
			if (!argDivision[1].equals("NONE") && !argDivision[1].equals("ECB"))
				throw new NoSuchModeException(Resource.getErrMsg_InvalidMode(argDivision[1]));

			// NoPadding, NONE and PKCSV1_5Padding all produce the same RSA_PKCS1 object.
			if (argDivision[2].equals("NoPadding") || argDivision[2].equals("NONE")
					|| argDivision[2].equals("PKCSV1_5Padding"))
				return new Cipher(new RSA_PKCS1());
			else if (argDivision[2].equals("OAEPWithSHA1AndMGF1Padding"))
				return new Cipher(new RSA_PKCS2(new SHA1()));
			else if (argDivision[2].equals("OAEPWithSHA256AndMGF1Padding"))
				return new Cipher(new RSA_PKCS2(new SHA256()));
			else
				throw new NoSuchPaddingException(Resource.getErrMsg_InvalidPadding(argDivision[2]));
		} else {
			try {
				// Names other than RSA go whole to the library cipher factory.
				return new Cipher(com.soltato.crypto.Cipher.getInstance(algorithm));
			} catch (Exception e) {
				String errMsg = e.getMessage();

				// The library error is mapped by searching its message text. The checks run in
				// this order, so a message that mentions both "algorithm" and "mode" becomes
				// NoSuchAlgorithmException.
				if (errMsg.indexOf("algorithm") != -1)
					throw new NoSuchAlgorithmException(errMsg);
				else if (errMsg.indexOf("mode") != -1)
					throw new NoSuchModeException(errMsg);
				else if (errMsg.indexOf("padding") != -1)
					throw new NoSuchPaddingException(errMsg);
				else {
					throw new IllegalArgumentException(errMsg);
				}
			}
		}
	}

	/**
	 * 암호화 또는 복호화 모드로 초기화한다.
	 * 
	 * @param mode        모드 (ENCRYPT_MODE / DECRYPT_MODE)
	 * @param certificate 사용하려는 공개키를 포함하는 인증서로 설정한다. (암/복호화: 상대방 자신의 공개키)
	 * @throws ParsingException         인증서 파싱 실패
	 * @throws AlgorithmException       실패 (알고리즘)
	 * @throws IOException              I/O 오류
	 */
	public void init(int mode, X509Certificate certificate) throws ParsingException, AlgorithmException, IOException {
		init(mode, certificate.getPublicKey());
	}

	/**
	 * 암호화 또는 복호화 모드로 초기화한다.
	 * 
	 * @param mode 암/복호화 모드 (ENCRYPT_MODE / DECRYPT_MODE)
	 * @param key  비밀키(SecretKey) 또는 공개키(PublicKey)
	 * @throws IllegalArgumentException RSA invalid key
	 * @throws AlgorithmException       실패 (알고리즘)
	 */
	public void init(int mode, Key key) throws IllegalArgumentException, AlgorithmException {
		// The RSA object gets 1 for encryption and 0 for decryption. Any mode other than
		// ENCRYPT_MODE is treated as decryption.
		if (_encAlg instanceof RSA_PKCS1) {
			if (!key.getAlgorithm().equals("RSA"))
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey("RSA"));

			if (mode == ENCRYPT_MODE)
				((RSA_PKCS1) _encAlg).init(1, key.getKey());
			else
				((RSA_PKCS1) _encAlg).init(0, key.getKey());
		} else if (key instanceof SecretKey) {
			// A symmetric cipher takes both the key bytes and the IV from the SecretKey. Any other
			// pairing of cipher and key leaves the cipher untouched.
			if (mode == ENCRYPT_MODE)
				((com.soltato.crypto.Cipher) _encAlg).init(com.soltato.crypto.Cipher.ENCRYPT, key.getKey(),
						((SecretKey) key).getIV());
			else
				((com.soltato.crypto.Cipher) _encAlg).init(com.soltato.crypto.Cipher.DECRYPT, key.getKey(),
						((SecretKey) key).getIV());
		}

	}

	/**
	 * 입력 데이터에 대해 암호화 또는 복호화 연산을 수행한다.
	 * 
	 * @param input 연산 데이터
	 * @return 결과
	 * @throws AlgorithmException failed to doFinal()
	 */
	public byte[] doFinal(byte input[]) throws AlgorithmException {
		// Dispatches on the object chosen in getInstance. Anything that is not an RSA object is
		// cast to the library cipher.
		if (_encAlg instanceof RSA_PKCS1)
			return ((RSA_PKCS1) _encAlg).doFinal(input);
		else if (_encAlg instanceof RSA_PKCS2)
			return ((RSA_PKCS2) _encAlg).doFinal(input);
		else
			return ((com.soltato.crypto.Cipher) _encAlg).doFinal(input);
	}
}
