package com.sg.welleza.api.key;

import java.io.Serializable;
import java.security.PublicKey;

/**
 * 공개키 객체와 개인키 객체를 쌍으로 구성한다.
 */
public final class SGKeyPair implements Serializable {
	
	/**
	 * Fixed so that serialized pairs stay readable while the field layout stays compatible.
	 */
	public static final long serialVersionUID = -7565189502268009837L;
	public PublicKey publicKey;
	public SGPrivateKey privateKey;
	
	/**
	 * 지정된 키로 키페어를 구성
	 * @param publicKey 공개키
	 * @param privateKey 개인키
	 */
	public SGKeyPair(PublicKey publicKey, SGPrivateKey privateKey) {
		this.publicKey = publicKey;
		this.privateKey = privateKey;
	}

	/**
	 * 생성된 키페어의 공개키를 반환
	 * @return 공개키
	 */
	public PublicKey getPublic() {
		return publicKey;
	}
	
	/**
	 * 생성된 키페어의 개인키를 반환
	 * @return 개인키
	 */
	public SGPrivateKey getPrivate() {
		return privateKey;
	}
}
