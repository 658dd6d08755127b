package com.soltato.jcaos.crypto;

import java.math.BigInteger;

/**
 * Plain holder of the RSA CRT components, with no validation. When built by KeyPairGenerator,
 * prime1 is the larger prime, exponent1 is d mod (prime1-1), exponent2 is d mod (prime2-1), and
 * coefficient is prime2^-1 mod prime1.
 */
public class RSAPrivateKeySpec implements KeySpec {
	public BigInteger _modulus;
	public BigInteger _publicExponent;
	public BigInteger _privateExponent;
	public BigInteger _prime1;
	public BigInteger _prime2;
	public BigInteger _exponent1;
	public BigInteger _exponent2;
	public BigInteger _coefficient;
	
	/**
	 * Create RSAPrivateKeySpec object
	 * 
	 * @param modulus         public modulus
	 * @param publicExponent  public exponent
	 * @param privateExponent private exponent
	 * @param prime1          prime1
	 * @param prime2          prime2
	 * @param exponent1       exponent1
	 * @param exponent2       exponent2
	 * @param coefficient     coefficient
	 */
	public RSAPrivateKeySpec(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, 
								BigInteger prime1, BigInteger prime2, BigInteger exponent1, 
								BigInteger exponent2, BigInteger coefficient) {
		_modulus         = modulus;
		_publicExponent  = publicExponent;
		_privateExponent = privateExponent;
		_prime1 		 = prime1;
		_prime2 		 = prime2;
		_exponent1 		 = exponent1;
		_exponent2 		 = exponent2;
		_coefficient 	 = coefficient;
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
	
	/**
	 * 개인지수를 반환한다.
	 * 
	 * @return 개인지수
	 */
	public BigInteger getPrivateExponent() {
		return _privateExponent;
	}
	
	/**
	 * 큰 소수 1을 반환한다.
	 * 
	 * @return prime1
	 */
	public BigInteger getPrime1() {
		return _prime1;
	}
	
	/**
	 * 큰 소수 2을 반환한다.
	 * 
	 * @return prime2
	 */
	public BigInteger getPrime2() {
		return _prime2;
	}
	
	/**
	 * 개인지수 d mod (p-1)의 값을 반환한다.
	 * 
	 * @return exponent 1
	 */
	public BigInteger getExponent1() {
		return _exponent1;
	}
	
	/**
	 * 개인지수 d mod (q-1)의 값을 반환한다.
	 * 
	 * @return exponent 2
	 */
	public BigInteger getExponent2() {
		return _exponent2;
	}
	
	/**
	 * (ModInv(q, p))의 값을 반환한다.
	 * 
	 * @return coefficient
	 */
	public BigInteger getCoefficient() {
		return _coefficient;
	}
}
