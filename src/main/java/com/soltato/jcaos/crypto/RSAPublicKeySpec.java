package com.soltato.jcaos.crypto;

import java.math.BigInteger;

/**
 * RSA Public Key Specification
 */
public class RSAPublicKeySpec implements KeySpec {
	/**
	 * Plain holder with no validation. KeyPairGenerator passes the modulus n and the exponent
	 * 65537.
	 */
	public BigInteger _modulus;
	public BigInteger _publicExponent;
	
	/**
	 * Create RSAPublicKeySpec object for build PublicKey object
	 * 
	 * @param modulus public modulus
	 * @param publicExponent public exponent
	 */
	public RSAPublicKeySpec(BigInteger modulus, BigInteger publicExponent) {
		_modulus = modulus;
		_publicExponent = publicExponent;
	}
	
	/**
	 * 모듈러스를 반환한다.
	 * 
	 * @return 모듈러스
	 */
	public BigInteger getModulus() {
		return _modulus;
	}
	
	/**
	 * 공개지수를 반환한다.
	 * 
	 * @return 공개지수
	 */
	public BigInteger getPublicExponent() {
		return _publicExponent;
	}
}
