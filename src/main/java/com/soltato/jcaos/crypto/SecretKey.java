package com.soltato.jcaos.crypto;

/**
 * key + iv
 *
 */
public class SecretKey implements Key {
	public String _algorithm = "";
	public byte[] _key = null;
	public byte[] _iv = null;

	/**
	 * key+iv data를 이용하여 SecretKey 객체를 생성한다.
	 * 
	 * @param algorithm (ARIA/SEED/3DES/RC2/RC4)
	 * @param key 비밀키
	 * @param iv 초기화벡터
	 */
	public SecretKey(String algorithm, byte[] key, byte[] iv) {
		// DESede is stored as 3DES, so keys made under either name compare equal.
		if (algorithm.equals("DESede"))
			_algorithm = "3DES";
		else
			_algorithm = algorithm;

		_key = key;
		_iv = iv;
	}
	
	/**
	 * 알고리즘을 알아낸다 (ARIA/SEED/3DES/RC2/RC4 중 1개)
	 * 
	 * @return 알고리즘
	 */
	@Override
	public String getAlgorithm() {
		return _algorithm;
	}
	
	/**
	 * 비밀키(key)를 반환한다 (초기화 벡터제외).
	 * 
	 * @return 비밀키
	 */
	@Override
	public byte[] getKey() {
		return _key;
	}
	
	/**
	 * key 구성원중 초기화벡터를 반환한다.
	 * 
	 * @return 초기화 벡터
	 */
	public byte[] getIV() {
		return _iv;
	}
	
	/**
	 * 비교 두 key구조를 비교한다.
	 * 
	 * @param otherKey otherKey
	 * @return 비교결과
	 */
	public boolean equals(SecretKey otherKey) {
		// This overloads rather than overrides Object.equals, so hash-based collections do not
		// call it.
		if (!_algorithm.equals(otherKey.getAlgorithm()))
			return false;

		byte[] oKey = otherKey.getKey();

		if (_key.length != oKey.length)
			return false;

		for (int i = 0; i < _key.length; i++) {
			if (_key[i] != oKey[i])
				return false;
		}

		byte[] oIv = otherKey.getIV();

		// The IVs are compared only when both are present. A null IV matches a null or empty IV on
		// the other side.
		if (oIv != null && _iv != null) {
			if (_iv.length != oIv.length)
				return false;

			for (int i = 0; i < _iv.length; i++) {
				if (_iv[i] != oIv[i])
					return false;
			}

		} else if (!(oIv == null) && (_iv == null) && !(oIv.length == 0)) {
			return false;
		} else if ((oIv == null) && !(_iv == null) && !(_iv.length == 0)) {
			return false;
		}

		return true;
	}
}
