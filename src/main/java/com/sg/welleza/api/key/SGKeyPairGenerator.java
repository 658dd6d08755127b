package com.sg.welleza.api.key;

import com.sg.welleza.api.key.impl.RAWPrivateKey;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import zenvetia.core.provider.ZenveTia;
import zenvetia.core.provider.rsa.RSAPrivateCrtKey;
import zenvetia.core.provider.rsa.RSAPublicKey;

/**
 * SignGATE에서 사용할 키쌍 생성기
 * <p>키타입에 따라 구분되어 제공되는 RSA 키쌍 생성기의 추상클래스
 */
public abstract class SGKeyPairGenerator {
	/** NPKI 타입의 키쌍 생성기를 가져옴 */
	public static final int TYPE_NPKI = 0;
	/** HSM 장치가 사용하는 타입의 키쌍 생성기 */
	public static final int TYPE_HSM  = 1;
	/** BIO 장치가 사용하는 타입의 키쌍 생성기 */
	public static final int TYPE_BIO  = 2;

	public static SGKeyPairGenerator instance;
	
	/** 생성할 키쌍의 키 크기 */
	public int keysize = 2048;
	/** 생선된 키의 용도 */
	public int keyUseage = 0;
	/**
	 * 초기화 시 지정된 난수 생성기
	 */
	public SecureRandom random;

	/**
	 * 요청된 타입의 SGKeyPairGenerator 하위 구현 객체를 제공한다.
	 * @see #TYPE_NPKI
	 */
	public static SGKeyPairGenerator getInstance(int type) {
		// Only TYPE_NPKI is served; TYPE_HSM, TYPE_BIO and any other value throw
		// IllegalArgumentException.
		switch (type) {
		case TYPE_NPKI:				
			 return new NPKIKeyPairGenerator();
		default:
			throw new IllegalArgumentException("Illegal key type! [TYPE=" + type + "]");
		}
	}

	/**
	 * 지정한 키타입의 키쌍을 생성시 필요한 파라미터를 지정한다.
	 * @param keyUseage 생성할 키의 용도 지정
	 * @param keysize 키 bit 길이
	 * @param random 난수 생성기
	 * @return 파라미터가 설정된 키페어 생성기
	 */
	public SGKeyPairGenerator initialize(int keyUseage, int keysize, SecureRandom random) {
		// Key usage must be 0 or 1. The check runs before any field is assigned, so a rejected
		// call leaves earlier settings intact.
		switch(keyUseage) {
		case 0:
		case 1:
			break;
		default:
			throw new IllegalArgumentException("not supported KeyUseage Code! [keyUseage=" + keyUseage + "]");
		}
		// The key size is not validated here; it reaches the provider only when generateKeyPair
		// runs.
		this.keysize = keysize;
		this.random = random;
		this.keyUseage = keyUseage;
		
		return this;
	}

	/**
	 * 알고리즘 파라미터를 이용한 초기화는 지원하지 않는다.
	 */
	public void initialize(AlgorithmParameterSpec params,SecureRandom random) throws InvalidAlgorithmParameterException {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 키쌍을 생성하여 반환한다.
	 * @return 공개키와 RAW 타입 개인키로 구성된 키쌍
	 */
	public abstract SGKeyPair generateKeyPair();
	
	public static class NPKIKeyPairGenerator extends SGKeyPairGenerator {
		@Override
		public SGKeyPair generateKeyPair() {
			KeyPairGenerator gen;
			try {
				// Needs the ZenveTia_advance provider to be registered already, since this class
				// does not call ZenveTia.addProvider. A missing provider or algorithm becomes
				// IllegalStateException.
				gen = KeyPairGenerator.getInstance("RSA", "ZenveTia_advance");
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e.toString());
			} catch (NoSuchProviderException e) {
				throw new IllegalStateException(e.toString());
			}
			
			gen.initialize(keysize);

			KeyPair keypair;
			int bitLen = 0;
			// Shadows the keysize field: the field holds the requested size, and this local holds
			// the size actually produced.
			int keysize = 0;
			// 모듈러스와 개인 지수의 비트 길이가 요청한 키 크기에 맞을 때까지 다시 생성한다.
			do {
				keypair = gen.generateKeyPair();
				RSAPrivateCrtKey privKey = (RSAPrivateCrtKey)keypair.getPrivate();
				bitLen = privKey.getPrivateExponent().bitLength();
				keysize = ((RSAPublicKey)keypair.getPublic()).getModulus().bitLength();
			} while( !(keysize == this.keysize && bitLen >= (this.keysize-1)) );
			
			// The private key is wrapped as RAW with the configured usage and no password.
			return new SGKeyPair(keypair.getPublic(), new RAWPrivateKey(keyUseage, keypair.getPrivate(), null));
		}
	}

	
	public static class HsmKeyPairGenerator extends SGKeyPairGenerator {
		@Override
		public SGKeyPair generateKeyPair() {
			KeyPairGenerator gen;
			try {
				// Registers the ZenveTia provider before the lookup.
				ZenveTia.addProvider();
				gen = KeyPairGenerator.getInstance("RSA", "ZenveTia_advance");
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e.toString());
			} catch (NoSuchProviderException e) {
				throw new IllegalStateException(e.toString());
			}
			
			// The key size is fixed at 2048 whatever initialize set.
			gen.initialize(2048);

			KeyPair keypair;
			int bitLen = 0;
			int keysize = 0;
			// 모듈러스와 개인 지수의 비트 길이가 2048비트 키에 맞을 때까지 다시 생성한다.
			do {
				keypair = gen.generateKeyPair();
				RSAPrivateCrtKey privKey = (RSAPrivateCrtKey)keypair.getPrivate();
				bitLen = privKey.getPrivateExponent().bitLength();
				keysize = ((RSAPublicKey)keypair.getPublic()).getModulus().bitLength();
			} while( !(keysize == 2048 && bitLen >= (2047)) );

			return new SGKeyPair(keypair.getPublic(), new RAWPrivateKey(keyUseage, keypair.getPrivate(), null));
		}
	}
}
