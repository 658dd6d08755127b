package com.sg.welleza.api.key;

import com.ellazo.km.KMKeyFactory;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.impl.JCEWrapperKeyFactory;
import com.sg.welleza.api.key.impl.KMPrivateKeyWrapper;
import com.sg.welleza.api.key.impl.NPKIKeyFactory;
import com.sg.welleza.api.key.impl.RAWKeyFactory;
import com.sg.welleza.api.util.ClassUtil;

import java.security.Key;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

/**
 * Selects a KeyFactorySPI by key type and delegates key and KeySpec creation to it; the KM slot
 * methods bypass the SPI.
 */
public class SGKeyFactory implements SupportKeyIdentification {

	public final Object lock = new Object();
	public final String keyType;
	public final KeyFactorySPI spi;

	/**
	 * 타입별 키 정보로부터 {@link SGPrivateKey}를 생성하는 KeyFactory를 초기화할 수 있는 생성자
	 * <p> 
	 * 타입 별 키 정보를 처리하는 개별 구현클래스를 지정할 수 있다.
	 * 
	 * @param keyType     생성할 키정보의 타입
	 * @param spi {@link KeyFactorySPI} 인터페이스를 구현한 개별 구현 객체
	 */
	public SGKeyFactory(KeyFactorySPI spi, String keyType) {
		this.spi = spi;
		this.keyType = keyType;
	}
	
	/**
	 * 생성할 SGPrivateKey의 타입을 입력하여 KeyFactory를 초기화할 수 있는 생성자
	 * 
	 * @param keyType SGPrivateKey의 타입. NPKI, EPKI, RAW, HSM, GPKI, BIO, JCE 중 하나 입력
	 * @throws SGCryptoException 지정한 keyType을 지원하지 않는 경우
	 */
	public SGKeyFactory(String keyType) throws SGCryptoException {
		
		// A null keyType throws NullPointerException here, before any SPI is chosen.
		this.keyType = keyType.trim().toUpperCase();
		
		if (keyType.equals("NPKI")) {
			this.spi = new NPKIKeyFactory();
		} else if (keyType.equals("EPKI")) {
			// EPKI shares the NPKI implementation.
			this.spi = new NPKIKeyFactory();
		} else if (keyType.equals("RAW")) {
			this.spi = new RAWKeyFactory();
		} else if (keyType.equals("HSM")) {
			// The HSM, GPKI and BIO factories are loaded by class name, so their classes are
			// needed on the class path only when one of these types is requested.
			this.spi = (KeyFactorySPI) ClassUtil.getInstance("com.sg.welleza.api.key.impl.HSMKeyFactory");
		} else if (keyType.equals("GPKI")) {
			this.spi = (KeyFactorySPI) ClassUtil.getInstance("com.sg.welleza.api.key.impl.GPKIKeyFactory");
		} else if (keyType.equals("BIO")) {
			this.spi = (KeyFactorySPI) ClassUtil.getInstance("com.sg.welleza.api.key.impl.BIOKeyFactory");
		} else if (keyType.equals("JCE")) {
			this.spi = new JCEWrapperKeyFactory();
		} else {
			// Unrecognized types fail here, so this constructor never leaves spi unset.
			throw new SGCryptoException(keyType + " KeyFactory not available");
		}
	}

	/**
	 * {@link SGKeyFactory #SGKeyFactory(String) 일반 생성자}를 이용하여 SGKeyFactory의 인스턴스를 생성해서 반환
	 * 
	 * @param keyType 생성할 SGPrivateKey의 타입 지정
	 * @return KeyFactory
	 * @see #SGKeyFactory(String)
	 * @see #SGKeyFactory(KeyFactorySPI, String)
	 */
	public static SGKeyFactory getInstance(String keyType)
			throws SGCryptoException {
		return new SGKeyFactory(keyType);
	}
	
	/**
	 * {@link #getInstance(String)}를 이용하여 SGKeyFactory의 인스턴스를 생성하는데, 
	 * 별도의 키타입을 지정하지 않는 경우, NPKI타입의 SGPrivateKey를 생성하기 위한 
	 * SGKeyFactory를 반환한다.
	 * 
	 * @see #getInstance(String)
	 */
	public static SGKeyFactory getInstance() throws SGCryptoException {
		return getInstance("NPKI"); //NPKI 우선
	}

	public final String getKeyType() {
		return keyType;
	}

	/**
	 * 지정한 키로부터 요청한 클래스의 KeySpec을 구한다.
	 * 
	 * @param key 대상 키
	 * @param T 반환될 KeySpec의 구현클래스
	 */
	public final KeySpec getKeySpec(Key key, Class T)
			throws InvalidKeySpecException, SGCryptoException {
		return spi.engineGetKeySpec(key, T);
	}

	public final SGPrivateKey generatePrivate(KeySpec keySpec)
			throws SGCryptoException {
		return spi.engineGeneratePrivate(keySpec);
	}

	/**
	 * KM의 KeySlot 번호를 이용하여 SGPrivateKey 객체 생성
	 * 
	 * @param keyInfo		키 정보
	 * @param index		    KM 키 슬롯 번호
	 * @see KMKeyFactory#getPrivateKey(String, int)
	 */
	public final SGPrivateKey generatePrivate(String keyInfo, int index) throws SGCryptoException {
		// The slot index is kept in the wrapper alongside the key loaded from KM.
		return new KMPrivateKeyWrapper(KMKeyFactory.getInstance().getPrivateKey(keyInfo, index), index);
	}
	
	/**
	 * KM의 KeySlot 번호를 이용하여 SGPrivateKey 객체 생성
	 * @param index     KM 키 슬롯 번호
	 * @see KMKeyFactory#getPrivateKey(int)
	 */
	public final SGPrivateKey generatePrivate(int index) throws SGCryptoException {
		return new KMPrivateKeyWrapper(KMKeyFactory.getInstance().getPrivateKey(index), index);
	}

	public final SGPrivateKey generatePrivate(byte[] keyValue, String password)
	throws SGCryptoException {
		// Key usage defaults to 0.
		return this.generatePrivate(0, keyValue, password);
	}
	
	
	public final SGPrivateKey generatePrivate(int keyUsage, byte[] keyValue,
			String password) throws SGCryptoException {
		
		KeySpec keySpec = null;
		
		// The type is matched ignoring case. Only NPKI, EPKI, RAW and GPKI can build a KeySpec
		// from raw bytes and a password; HSM, BIO and JCE factories reach the else branch and
		// throw.
		if (keyType.equalsIgnoreCase("NPKI") || keyType.equalsIgnoreCase("EPKI")) {
			keySpec = SGKeySpecFactory.getInstance()
			.getNPKIPrivateKeySpec(keyUsage, keyValue, password);
		} else if(keyType.equalsIgnoreCase("RAW")) {
			keySpec = SGKeySpecFactory.getInstance()
			.getPrivateKeySpec(keyUsage, keyValue, password);
		} else if(keyType.equalsIgnoreCase("GPKI")) {
			keySpec = SGKeySpecFactory.getInstance()
			.getGPKIPrivateKeySpec(keyUsage, keyValue, password);
		} else { //bio provider and hsm provider...
			throw new SGCryptoException("notSupportedFunc");
		}
		
		// Delegates to the SPI chosen at construction.
		return this.generatePrivate(keySpec);
	}
}
