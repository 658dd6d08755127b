package com.soltato.jcaos.crypto;

/**
 * keypair 객체
 */
public class KeyPair
{
	/**
	 * Holds the two keys exactly as passed in. The constructor does no checks.
	 */
	public PublicKey  _pubKey;
	public PrivateKey _priKey;
	
	/**
	 * KeyPair 객체 생성
	 * @param pubKey 공개키
	 * @param priKey 개인키
	 */
	public KeyPair(PublicKey pubKey, PrivateKey priKey) {
		_pubKey = pubKey;
		_priKey = priKey;
	}
	
	/**
	 * 개인키 반환
	 * @return 개인키
	 */
	public PrivateKey getPrivate() {
		return _priKey;
	}
	
	/**
	 * 공개키 반환
	 * @return 공개키
	 */
	public PublicKey getPublic() {
		return _pubKey;
	}
}
