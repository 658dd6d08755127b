/*
 * Wraps one symmetric engine (AES, DES, DESede, RC2 or RC4) behind the SGBlockCipher.SPI
 * interface. The constructor parses an "algorithm/mode/padding" string, creates the engine, sets
 * its mode and padding, and caches its block size, so an unsupported name fails at construction.
 * engineInit must then load the key, and the IV if the key has one. Only after that do
 * engineUpdate and the engineDoFinal variants pass data through the engine. All operation state
 * lives in the single engine instance held in cipher.
 */
package com.sg.welleza.api.crypto.impl;

import com.ellazo.crypto.config.CryptoConfig;
import com.ellazo.km.KMSecretKey;
import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.ellazo.security.crypto.engine.AESEngine;
import com.ellazo.security.crypto.engine.BlockCipher;
import com.ellazo.security.crypto.engine.DESEngine;
import com.ellazo.security.crypto.engine.DESedeEngine;
import com.ellazo.security.crypto.engine.RC2Engine;
import com.ellazo.security.crypto.engine.RC4Engine;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;

import java.util.StringTokenizer;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * BlockCipher 엔진(AES, DES, DESede, RC2, RC4)을 이용한 대칭키 암호 구현 클래스
 */
public class PbeBlockCipher implements SGBlockCipher.SPI {
	
	public static Logger log = LoggerFactory.getInstance().getLogger(SGBlockCipher.class);
	
	/**
	 * Full transformation string used when no configured value replaces it; cipherAlgorithm holds
	 * only its first part after parsing.
	 */
	public String algorithm = "AES/CBC/PKCS5";
	public String cipherAlgorithm = "AES"; 
	
	public final static int ENCRYPT_MODE = 1;
	public final static int DECRYPT_MODE = 2;
	
	public BlockCipher cipher = null;
	public int blockSize = 0;
	
	/**
	 * When a CryptoConfig instance exists, its configured encryption algorithm name overrides the
	 * "AES/CBC/PKCS5" default before parsing.
	 */
	public PbeBlockCipher() {
		if (CryptoConfig.getInstance() != null) {
			algorithm = CryptoConfig.getInstance().getCryptoInfo().getEncryptionAlg().getName();
		}
		initBlockSize();
	}
	
	public PbeBlockCipher(String algorithm) {
		this.algorithm = algorithm;
		initBlockSize();
	}
	
	/**
	 * algorithm("알고리즘/모드/패딩")을 분석하여 cipher 엔진과 블록 사이즈를 설정
	 */
	private void initBlockSize() {
		
		String actualMode = null;
		String actualPadding = null;
		
		// For "AES/CBC/PKCS5": modePos is 3 and paddingPos is 7, giving algorithm "AES", mode
		// "CBC" and padding "PKCS5". For a bare "AES" both positions are -1.
		int modePos = algorithm.indexOf('/');
		int paddingPos = algorithm.indexOf('/', modePos+1);
		if(modePos == -1) {	/* Only Algorithm */
			cipherAlgorithm = algorithm;
			// With no slash, "//" is passed to the engine as both mode and padding.
			actualMode = "//";
			actualPadding = "//";
		} else if(paddingPos == -1) { /* Algoritim with Mode */
			throw new IllegalArgumentException("Illegal Cipher Algorithm (algorithm: " + algorithm + ")");
		} else {	/* Algorithm with Mode and Padding */
			cipherAlgorithm = algorithm.substring(0, modePos);
			actualMode = algorithm.substring(modePos+1, paddingPos);
			actualPadding = algorithm.substring(paddingPos+1);
		}
		
		try {
			// Names match case-insensitively, and AES128, AES192 and AES256 all create the same
			// AESEngine; the name itself travels on to BlockCipherKey in engineInit.
			if(cipherAlgorithm.equalsIgnoreCase("AES")) {
				cipher = new AESEngine();
			} else if(cipherAlgorithm.equalsIgnoreCase("AES128")) {
				cipher = new AESEngine();
			} else if(cipherAlgorithm.equalsIgnoreCase("AES192")) {
				cipher = new AESEngine();
			} else if(cipherAlgorithm.equalsIgnoreCase("AES256")) {
				cipher = new AESEngine();
			} else if(cipherAlgorithm.equalsIgnoreCase("DES")) {
				cipher = new DESEngine();
			} else if(cipherAlgorithm.equalsIgnoreCase("RC2")) {
				cipher = new RC2Engine();
			} else if(cipherAlgorithm.equalsIgnoreCase("RC4")) {
				cipher = new RC4Engine();
			} else if(cipherAlgorithm.equalsIgnoreCase("DESede")) {
				cipher = new DESedeEngine();
			} else {
				throw new IllegalArgumentException("not supported Cipher Algorithm (algorithm: " + cipherAlgorithm + ")");
			}
			cipher.setMode(actualMode);
			cipher.setPadding(actualPadding);
			blockSize = cipher.getBlockSize();
		} catch(IllegalArgumentException iae) {
			throw iae;
		} catch(Exception e) {
			IllegalArgumentException iae = new IllegalArgumentException(e.getMessage());
			iae.initCause(e);
			throw iae;
		}
	}
	
	/**
	 * 아무 동작도 하지 않는 초기화 메소드
	 * 
	 * @param opmode 암복호화 모드지정(ENCRYPT_MODE, DECRYPT_MODE)
	 * @param key 비밀키
	 * @throws SGCryptoException 
	 */
	public void init(int opmode, KMSecretKey key) throws SGCryptoException {
	}
	
	/**
	 * 대칭키 암호를 위한 초기화 메소드
	 * 
	 * @param opmode 암복호화 모드지정(ENCRYPT_MODE, DECRYPT_MODE)
	 * @param key 비밀키 (IV가 있으면 함께 사용)
	 * @throws SGCryptoException 
	 */
	public void engineInit(int opmode, SGSecretKey key) throws SGCryptoException {
		byte[] keyBody = key.getKey();
		StringTokenizer st = new StringTokenizer(algorithm, "/");
		st.nextToken();
		try{
			BlockCipherKey sk = new BlockCipherKey(cipherAlgorithm, keyBody);
			// obj holds the single message argument for the failModuleInitialization text:
			// "Encryption" or "Decryption", or null for any other opmode.
			Object[] obj = new Object[1];
			if(opmode == ENCRYPT_MODE) {
				obj[0] = "Encryption";
			} else if(opmode == DECRYPT_MODE) {
				obj[0] = "Decryption";
			}
			
			if(cipher == null) {
				throw new SGCryptoException("sg.blockcipher.failModuleInitialization", obj);
			}
			
            // Without an IV the engine is initialised from the key alone. Otherwise the IV is
            // wrapped in an IvParameterSpec and the last argument is null.
            byte[] iv = key.getIv();
            if(iv == null){
            	cipher.init(opmode, sk);
            }else{
            	IvParameterSpec ivSpec = new IvParameterSpec(iv);
            	cipher.init(opmode, sk, ivSpec, null);
            }
		}catch(Exception e){
			throw new SGCryptoException("sg.blockcipher.wrongSymmetricKey", e);
		}
	}
	
	/**
	 * 데이터를 암복호화 처리하여 처리된 결과를 리턴하는 메소드.
	 * @param data : 처리할 데이터
	 */
	public byte[] engineUpdate(byte[] data) throws SGCryptoException {
		return engineUpdate(data, 0, data.length);
	}
	
	/**
	 * 데이터를 암복호화 처리하여 처리된 결과를 리턴하는 메소드.
	 * @param src : src의 ofs 위치부터 len만큼 처리한다.
	 */
	public byte[] engineUpdate(byte[] src, int ofs, int len) throws SGCryptoException {
		// The engine may keep part of the input buffered, so the returned array can be shorter
		// than len.
		checkState();
		return cipher.update(src, ofs, len);
	}
	
	/**
	 * 마지막 데이터를 암복호화 처리하여 처리된 결과를 리턴하는 메소드.
	 * @param data : 처리할 데이터
	 * @return 처리된 데이터
	 */
	public byte[] engineDoFinal(byte[] data) throws SGCryptoException {
		return engineDoFinal(data, 0, data.length);
	}

	/**
	 * 마지막 데이터를 암복호화 처리하여 처리된 결과를 리턴하는 메소드.
	 * @param data : data의 ofs 위치부터 len만큼 처리한다.
	 * @return 처리된 데이터
	 */
	public byte[] engineDoFinal(byte[] data, int ofs, int len) throws SGCryptoException {
		checkState();
		try {
			// Any engine failure, including padding or block-size errors, is wrapped with
			// messageId "NONE".
			return cipher.doFinal(data, ofs, len);
		} catch(Exception e) {
			throw new SGCryptoException(e);
		}
	}

	public byte[] engineDoFinal() throws SGCryptoException {
		checkState();
		try {
			// Finishing with zero input bytes flushes whatever the engine still holds from earlier
			// update calls.
			return cipher.doFinal(new byte[0], 0, 0);
		} catch (IllegalBlockSizeException ibe) {
			throw new SGCryptoException("sg.blockcipher.wrongBlockSize", ibe);
		} catch (BadPaddingException bpe) {
			throw new SGCryptoException(bpe);
		}
	}
	
	/**
	 * cipher engine 초기화
	 */
	public void reset() {
		try {
			if(cipher != null) {
				// Finishes the current operation with empty input; the output and any exception
				// are discarded.
				cipher.doFinal(new byte[0], 0, 0);
			}
		} catch(Exception e) {
			/* NO-OP */
		}
	}
	
	/**
	 * 블록 사이즈 리턴 메소드
	 */
	public int getBlockSize() {
		// The value cached at construction is used when positive. If the engine reported 0 then,
		// it is asked again on every call.
		if(blockSize > 0) {
			return blockSize;
		}
		checkState();
		return cipher.getBlockSize();
	}
	
	public int getOutputSize(int inputLen) {
		checkState();
		return cipher.getOutputSize(inputLen);
	}
	
	public byte[] getIV() {
		checkState();
		return cipher.getIV();
	}
	
	private void checkState() {
		if(cipher == null) {
			throw new IllegalStateException("not initialized!!");
		}
	}
	
	/**
	 * Minimal SecretKey carrying the raw key bytes and the algorithm name for the engine's init
	 * call.
	 */
	public static class BlockCipherKey implements SecretKey {
		
		public byte[] keyBytes;
		public String algorithm;
		
		public BlockCipherKey(String algorithm, byte[] keyBytes) {
			// The caller's array is stored as given, not copied.
			this.keyBytes = keyBytes;
			this.algorithm = algorithm;
		}
		
		public String getAlgorithm() {
			return algorithm;
		}
		
		public String getFormat() {
			return new String("RAW");
		}
		
		public byte[] getEncoded() {
			// Returns a copy, so callers cannot change the stored key bytes through the result.
			return (byte[])keyBytes.clone();
		}
	}
}
