package com.sg.welleza.api.key;

import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.spec.HSMPrivateKeySpec;
import com.sg.welleza.api.key.spec.NPKIPrivateKeySpec;
import com.sg.welleza.api.key.spec.PrivateKeySpec;

import java.lang.reflect.Constructor;
import java.security.spec.KeySpec;

/**
 * 개인키 정보로부터 {@link KeySpec}을 생성하기 위한 클래스.
 * <ul>
 * <li>PrivateKeySpec: RAW 타입 개인키 정보로부터 KeySpec 생성</li>
 * <li>NPKIPrivateKeySpec: NPKI 개인키 파일/데이터로부터 KeySpec 생성</li>
 * <li>GPKIPrivateKeySpec: GPKI 개인키 파일/데이터로부터 KeySpec 생성</li>
 * </ul>
 */
public class SGKeySpecFactory {
	/**
	 * Created lazily and shared; getInstance is synchronized, so concurrent first calls create
	 * only one object.
	 */
	public static SGKeySpecFactory instance;
	
	/**
	 * KeySpecFactory 객체 생성
	 * @return KeySpecFactory Instance
	 */
	public static synchronized SGKeySpecFactory getInstance() {
		if (instance == null) instance = new SGKeySpecFactory();
		return instance;
	}
	
	/**
	 * RAW 타입의 개인키 데이터로 {@link java.security.spec.KeySpec} 구성
	 * <p>
	 * 이 메소드는 주어진 파라미터로 {@link PrivateKeySpec} 인스턴스를 생성하여 반환한다.
	 * 
	 * @param keyUsage  개인키의 용도
	 * @param keyValue  Optional byte array containing a private key
	 * @param password  Password corresponding to the private key
	 */
	public KeySpec getPrivateKeySpec(int keyUsage, byte[] keyValue, String password) {
		PrivateKeySpec keySpec = new com.sg.welleza.api.key.spec.PrivateKeySpec(keyUsage, keyValue, password);
		return keySpec;
	}
	
	/**
	 * GPKI 개인키 데이터로 {@link java.security.spec.KeySpec} 구성
	 * 
	 * @param keyUsage 개인키의 용도
	 * @param keyValue byte Array containing a private key
	 * @param password Password corresponding to the private key
	 * @return KeySpec javax.security.spec.KeySpec 구현 클래스 인스턴스
	 */
	public KeySpec getGPKIPrivateKeySpec(int keyUsage, byte[] keyValue, String password) {
		return new com.sg.welleza.api.key.spec.GPKIPrivateKeySpec(keyUsage, keyValue, password);
	}
	
	/**
	 * GPKI 개인키 파일을 기반으로 {@link java.security.spec.KeySpec} 구성
	 * 
	 * @param keyUsage 개인키의 용도
	 * @param certPath 개인키 파일 위치정보
	 * @param password 개인키와 일치하는 암호
	 * @return KeySpec javax.security.spec.KeySpec 구현 클래스 인스턴스
	 */
	public KeySpec getGPKIPrivateKeySpec(int keyUsage, String certPath, String password) throws SGException {
		return getGPKIPrivateKeySpec(keyUsage, getBytesFromFile(certPath), password);
	}

	/**
	 * Reads the whole file into memory. An IOException is rethrown as SGException with the
	 * original kept as its cause.
	 */
	private byte[] getBytesFromFile(String certPath) throws SGException {
		try {
			return SGFile.readBytes(certPath);
		} catch (java.io.IOException e) {
			throw new SGException(e.getMessage(),e);
		}
	}
	
	/**
	 * NPKI 개인키 데이터로부터 {@link NPKIPrivateKeySpec} 구성
	 * @param keyUsage 개인키의 용도
	 * @param keyValue NPKI PrivateKeyInfo or EnvelopedData body
	 * @param password Password corresponding to the private key
	 */
	public KeySpec getNPKIPrivateKeySpec(int keyUsage, byte[] keyValue,
			String password) {
		return new com.sg.welleza.api.key.spec.NPKIPrivateKeySpec(keyUsage, keyValue, password);
	}

	/**
	 * NPKI 개인키 파일로 KeySpec 생성
	 * @param keyUsage 개인키의 용도
	 * @param keyPath 개인키 파일 path
	 * @param password 비밀번호
	 */
	public KeySpec getNPKIPrivateKeySpec(int keyUsage, String keyPath,
			String password) throws SGException {
		return getNPKIPrivateKeySpec(keyUsage, getBytesFromFile(keyPath), password);
	}

	/**
	 * HSM 개인키 정보로부터 {@link HSMPrivateKeySpec} 구성
	 * 
	 * @param keyUsage 개인키의 용도
	 * @param providerName 제공자 이름
	 * @param certFile 인증서 파일
	 * @param keyStorePassword 접근 암호
	 */
	public KeySpec getHSMPrivateKeySpec(int keyUsage, String providerName, String certFile, String keyStorePassword) {
		return new com.sg.welleza.api.key.spec.HSMPrivateKeySpec(keyUsage, providerName, certFile, keyStorePassword);
	}

	
	/**
	 * BIO(생체정보저장) KeySpec 생성
	 * 
	 * @param keyUsage 개인키의 용도
	 * @param engine 생체인식장치 엔진
	 * @param deviceIndex 생체인식장치 Index
	 * @param privateKeyInfo 개인키 정보
	 * @param password 비밀번호
	 */
	public KeySpec getBIOPrivateKeySpec(int keyUsage, Object engine, int deviceIndex, byte[] privateKeyInfo, String password) {
		// BIO 모듈 클래스는 리플렉션으로 로드한다.
		
		try {
			// Loaded by name so the BIO classes are needed only when this method runs; engine is
			// typed Object for the same reason. At run time engine must be a BIOEngine, and the
			// constructor must take (int, BIOEngine, int, byte[], String) in that order.
			Constructor ctor = Class.forName("com.sg.welleza.api.key.spec.BIOPrivateKeySpec").getConstructor(
					new Class[] { 
							Integer.TYPE, 
							Class.forName("com.sg.welleza.api.key.bio.BIOEngine"), 
							Integer.TYPE, 
							byte[].class, 
							java.lang.String.class 
						});
			// Primitive arguments are boxed for the reflective call.
			return (KeySpec)ctor.newInstance(new Object[] { new Integer(keyUsage), engine, new Integer(deviceIndex),
					privateKeyInfo, password });
		} catch (Exception e) {
			// Every failure surfaces as IllegalStateException with only the message kept. This
			// covers a missing class, a wrong engine type and an exception from the constructor.
			throw new IllegalStateException("not supported function: " + e.getMessage());
		}
		
	}
}
