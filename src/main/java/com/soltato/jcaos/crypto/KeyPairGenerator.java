/*
 * Generates RSA key pairs with the fixed public exponent 65537. The size set by initialize (1024
 * bits by default) is split between two primes. Each prime is redrawn until 65537 is coprime to
 * prime minus one, and the pair is kept only when their product has exactly the requested bit
 * length. The private exponent and CRT values are then derived and wrapped into PublicKey and
 * PrivateKey through the RSA key specs. If no Random was supplied, a SecureRandom is created on
 * first use and kept in the field.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;
import java.math.BigInteger;

import java.io.IOException;

public class KeyPairGenerator
{
	final public static BigInteger E = BigInteger.valueOf(65537);
	final public static BigInteger ONE = BigInteger.valueOf(1);
	public String _algorithm;
	public int    _keysize = 1024; 
	public java.util.Random _secureRandom;
	public byte[] _keyId;
	
	public KeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
		setAlgorithm(algorithm);
	}
	
	/**
	 * 알고리즘을 설정한다. (RSA만 지원)
	 * 
	 * @param algorithm 알고리즘명
	 * @throws NoSuchAlgorithmException 해당 알고리즘을 지원하지 않음
	 */
	public void setAlgorithm(String algorithm) throws NoSuchAlgorithmException {
		if(!algorithm.equals("RSA"))
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algorithm));
		
		_algorithm = algorithm;
	}
	
	public static KeyPairGenerator getInstance(String algorithm) throws NoSuchAlgorithmException {
		return new KeyPairGenerator(algorithm);
	}

	/**
	 * 생성할 키의 길이를 설정한다.
	 * 
	 * @param keysize 키 길이
	 */
	public void initialize(int keysize) {
		_keysize = keysize;
	}
	
	/**
	 * 생성할 키의 길이와 난수생성 알고리즘을 지정한다.
	 * 
	 * @param keysize 키 길이
	 * @param random 난수생성 알고리즘 클래스
	 */
	public void initialize(int keysize, java.util.Random random) {
		_keysize = keysize;
		// A caller-supplied Random is stored here, so generateKeyPair skips creating its own
		// SecureRandom.
		_secureRandom = random;
	}
	
	/**
	 * keypair를 생성한다.
	 * 
	 * @return keypair 객체
	 * @throws IOException 실패(입/출력)
	 */
	public KeyPair generateKeyPair() throws IOException {
		// Splits the bit size, e.g. 1024 gives 512 and 512, and 1025 gives 512 and 513.
		int pSize = _keysize/2;
		int qSize = _keysize - pSize;

		if(_secureRandom == null)
			_secureRandom = new java.security.SecureRandom();
				
		BigInteger p, q, n;
		
		while(true) {
			p = BigInteger.probablePrime(pSize, _secureRandom);
			
			// gcd(E, p-1) = 1 makes E invertible modulo p-1, which the later modInverse relies on.
			if(E.gcd(p.subtract(ONE)).equals(ONE))
				break;
			
		}
		
		while(true) {
			
			q = BigInteger.probablePrime(qSize, _secureRandom);
			
			if(E.gcd(q.subtract(ONE)).equals(ONE)) {
				n = p.multiply(q);
				
				// Two 512-bit primes can multiply to a 1023-bit n; p keeps the larger prime and
				// the loop draws a fresh q.
				if(n.bitLength() != _keysize) {
					p = p.max(q);
					continue;
				}
				
				break;
			}
		}

		// _p: 큰 소수, _q: 작은 소수
		BigInteger _p, _q;
		
		// The larger prime becomes _p so that the coefficient is computed as q^-1 mod p with q the
		// smaller.
		if(p.compareTo(q) < 0) {
			_p = q;
			_q = p;
		}
		else {
			_p = p;
			_q = q;
		}

		// This _n is (p-1)(q-1), not the modulus; both gcd checks make E coprime to it, so
		// modInverse succeeds.
		BigInteger _n = _p.subtract(BigInteger.ONE).
				multiply(_q.subtract(BigInteger.ONE));
		
		BigInteger d = E.modInverse(_n);

		RSAPublicKeySpec bgPublicKeySpec =
				new RSAPublicKeySpec(n, E);
          
		// Private spec order is n, e, d, p, q, d mod (p-1), d mod (q-1), q^-1 mod p.
		RSAPrivateKeySpec bgPrivateKeySpec =
				new RSAPrivateKeySpec(n, E, d, _p, _q,
				d.mod(_p.subtract(BigInteger.ONE)), 
				d.mod(_q.subtract(BigInteger.ONE)), 
				_q.modInverse(_p));

		return new KeyPair(new PublicKey(bgPublicKeySpec), new

				PrivateKey(bgPrivateKeySpec));
	}
	
	/**
	 * Returns the public _keyId field; no code in this class assigns it.
	 */
	public byte[] getKeyId() {
		return _keyId;
	}
}
