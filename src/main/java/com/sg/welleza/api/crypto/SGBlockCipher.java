package com.sg.welleza.api.crypto;

import com.ellazo.crypto.config.CryptoConfig;
import com.ellazo.km.KMSecretKey;
import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.impl.JCEBlockCipher;
import com.sg.welleza.api.crypto.impl.PbeBlockCipher;
import com.sg.welleza.api.exception.SGCryptoException;

import java.util.StringTokenizer;

/**
 * 블록 암호 알고리즘을 사용하여 전체 데이터를 암호화니 복호화를 수행한다. <br>
 * 사용 가능한 알고리즘은 <br>
 * <ul>
 * <li>SEED/CBC/PKCS5Padding
 * <li>AES/CBC/PKCS5Padding
 * <li>ARIA/CBC/PKCS5Padding
 * </ul>
 */
public class SGBlockCipher{
	/**
	 * 암호화 모드를 설정하기 위해서 사용하는 상수
	 */
	public static final int ENCRYPT_MODE = 1;

	/**
	 * 복호화 모드를 설정하기 위해서 사용하는 상수
	 */
	public static final int DECRYPT_MODE = 2;
	
	public static Logger log = LoggerFactory.getInstance().getLogger(SGBlockCipher.class);
	
	/**
	 * Kept only when the no-argument constructor finds no CryptoConfig instance. The padding name
	 * is "PKCS5", not "PKCS5Padding".
	 */
	public String algorithm = "SEED/CBC/PKCS5";
	public SPI cipher = null;
	public int blockSize = 0;
	/**
	 * Stays -1 until init sets it to the key length in bytes. getAlgorithmOID reads it for AES and
	 * ARIA.
	 */
	public int keyLength = -1;
	
	public interface SPI{
		/**
		 * 초기화 한다. Cipher 객체 사용에 필요한 키와 모드를 설정한다.
		 * 다음의 경우는 초기화 할 필요가 없다.
		 * <ul>
		 * <li> Cipher 객체를 새롭게 생성한 경우
		 * <li> doFinal() 함수 호출 후에 호출된 경우
		 * <li> reset() 함수 호출 후에 호출된 경우
		 * </ul>
		 * 그 외의 경우는 초기화 해야 하며, 복호화 하기 위한 경우는 키와 IV(Initialization Vector)가 필요하다.
		 *
		 * @param mode 암호화 모드를 설정한다. ENCRYPT_MODE는 암호화를 , DECRYPT_MODE는 복호화를 수행한다.
		 * @param key 암호화 키를 설정한다.
		 * @throws SGCryptoException 초기화에 실패한 경우
		 */
		public void engineInit(int mode, SGSecretKey key) throws SGCryptoException;

		/**
		 * 전체 데이터에 대한 암호화 및 복호화를 수행한다. 전체 결과값을 구해야 하는 경우 한번에 전체 데이터를 암호화
		 * 복호화하기 위해서 사용가능하다.
		 *
		 * @param data 암호화/복호화 대상이 되는 바이트 배열
		 * @return
		 * @exception SGCryptoException 암호화/복호화에 실패한 경우 발생
		 * @throws IllegalStateException Cipher 객체의 현재 상태가 Cipher 객체의 초기화가 필요한 상태 중의 하나가 아닌 경우
		 */
		public byte[] engineDoFinal(byte[] data) throws SGCryptoException;

		/**
		 * 전체 데이터에 대한 암호화 및 복호화를 수행한다. 전체 결과값을 구해야 하는 경우 한번에 전체 데이터를 암호화
		 * 복호화하기 위해서 사용가능하다.
		 *
		 * @param data 암호화/복호화 대상이 되는 바이트 배열
		 * @param offset 시작 오프셋
		 * @param length 데이터의 길이
		 * @return
		 * @exception SGCryptoException 암호화/복호화에 실패한 경우 발생
		 * @throws IllegalStateException Cipher 객체의 현재 상태가 Cipher 객체의 초기화가 필요한 상태 중의 하나가 아닌 경우
		 */
		public byte[] engineDoFinal(byte[] data, int offset, int length) throws SGCryptoException;

		/**
		 * reset을 호출할 때까지 추가된 데이터에 대해서 암호화/복호화를 하고 결과를 반환한다.
		 * doFinal() 함수 호출 이전에 최종 결과값을 반환하기 위해 사용할 수 있다.
		 *
		 * @return 암호화/복호화된 결과값
		 * @exception SGCryptoException 암호화/복호화에 실패한 경우 발생
		 * @throws IllegalStateException Cipher 객체의 현재 상태가 Cipher 객체 초기화가 필요한 상태 중 하나인 경우
		 */
		public byte[] engineDoFinal() throws SGCryptoException;

		/**
		 * Cipher 객체를 다시 사용하기 위해 초기화 상태로 리셋한다.
		 * 알고리즘, 암호화 모드, 패딩, 키, IV 값에 대한 정보는 유지된다. 남아있는 데이터에 대한 암호화/복호화 처리는 중지 된다.
		 */
		public void reset();


		/**
		 * 추가될 바이트의 개수를 이용하여 필요한 출력 버퍼의 가이드 크기를 반환한다.
		 *
		 * 이 크기는 초기화 시 키, IV로 설정한 값과 추가될 데이터의 길이에 의존된다.
		 *
		 * @param inputLen 추가될 데이터의 길이.
		 * @return 결과 버퍼의 가이드 크기
		 * @exception IllegalStateException 초기화가 필요한 상태에서 호출된 경우
		 */
		public int getOutputSize(int inputLen);

		/**
		 * 초기화 상태에서 IV 값을 반환한다.
		 *
		 * @return IV 값
		 */
		public byte[] getIV() ;

		/**
		 * 블록 알고리즘의 블록 크기를 반환한다. 스트림 알고리즘은 블록이 존재하지 않으므로 0을 반환해야 한다. seed 128의 경우
		 * 16을 반환한다.
		 *
		 * @return seed 128의 경우 16 반환
		 */
		public int getBlockSize();


		/**
		 * 전체 데이터에 대한 암호화 및 복호화를 수행한다. 전체 결과값을 구해야 하는 경우 한번에 전체 데이터를 암호화
		 * 복호화하기 위해서 사용가능하다.
		 *
		 * @param data 암호화/복호화 대상이 되는 바이트 배열
		 * @param offset 시작 오프셋
		 * @param length 데이터의 길이
		 * @return
		 * @exception SGCryptoException 암호화/복호화에 실패한 경우 발생
		 * @throws IllegalStateException Cipher 객체의 현재 상태가 Cipher 객체의 초기화가 필요한 상태 중의 하나가 아닌 경우
		 */
		public byte[] engineUpdate(byte[] data, int offset, int length) throws SGCryptoException;


		/**
		 * 전체 데이터에 대한 암호화 및 복호화를 수행한다. 전체 결과값을 구해야 하는 경우 한번에 전체 데이터를 암호화
		 * 복호화하기 위해서 사용가능하다.
		 *
		 * @param data 암호화/복호화 대상이 되는 바이트 배열
		 * @return
		 * @exception SGCryptoException 암호화/복호화에 실패한 경우 발생
		 * @throws IllegalStateException Cipher 객체의 현재 상태가 Cipher 객체의 초기화가 필요한 상태 중의 하나가 아닌 경우
		 */
		public byte[] engineUpdate(byte[] data) throws SGCryptoException;


	}

	/**
	 * CryptoConfig에 설정된 암호화 알고리즘으로 이 객체를 생성한다.
	 * 설정이 없으면 SEED/CBC/PKCS5를 사용하고, 알고리즘 이름에서 빠진 모드와 패딩은 CBC, PKCS5로 채운다.
	 */
	public SGBlockCipher() {
		// With a config, its algorithm name is filled out to three parts by reformAlgorithm.
		if ( CryptoConfig.getInstance() != null )
			this.algorithm = reformAlgorithm(CryptoConfig.getInstance().getCryptoInfo().getEncryptionAlg().getName());

		initBlockSize();
	}

	/**
	 * 주어진 알고리즘의 Cipher 객체를 생성한다.
	 *
	 * @param algorithm 사용할 알고리즘
	 */
	public SGBlockCipher(String algorithm) {
		this.algorithm = algorithm;
		// The name is used as given, without filling in a missing mode or padding.
		initBlockSize();
	}

	private String reformAlgorithm(String value) {
		// Missing parts are filled from the right: "AES" gives "AES/CBC/PKCS5". The tokenizer
		// skips empty parts, so "AES//NoPadding" gives "AES/NoPadding/PKCS5".
		StringTokenizer st = new StringTokenizer(value, "/");

		StringBuilder builder = new StringBuilder(st.hasMoreTokens()?st.nextToken():"SEED");
		builder.append("/").append(st.hasMoreTokens() ? st.nextToken():"CBC");
		builder.append("/").append(st.hasMoreTokens() ? st.nextToken():"PKCS5");

		return builder.toString();
	}

	private void initBlockSize() {
		try
		{
			// Any exception from the JCE-backed cipher falls back to PbeBlockCipher. blockSize is
			// then taken from whichever cipher was built.
			this.cipher = new JCEBlockCipher(this.algorithm);
		}
		catch(Exception e)
		{
			this.cipher = new PbeBlockCipher(this.algorithm);
		}
		this.blockSize = cipher.getBlockSize();
	}

	public void init(int mode, SGSecretKey key) throws SGCryptoException {
		// The key length is recorded before engineInit, so it is set even if init then fails. A
		// null key throws NullPointerException here.
		this.keyLength = key.getKey().length;
		cipher.engineInit(mode, key);
	}

	public void init(int mode, KMSecretKey key) throws SGCryptoException {
		throw new IllegalStateException("not implemented!");
	}

	public byte[] update(byte[] data) throws SGCryptoException {
		return update(data, 0, data.length);
	}

	public byte[] update(byte[] data, int offset, int length) throws SGCryptoException {
		byte[] blockCipherData = cipher.engineUpdate(data,offset,length);

		// Only lengths are logged, never the data or the key.
		if(log.isDebugEnabled())
		{
			log.debug("Data Length : " + data.length);
			log.debug("blockCipherData Length : " + blockCipherData.length);
		}

		return blockCipherData;
	}

	public byte[] doFinal(byte[] data) throws SGCryptoException {
		return doFinal(data, 0, data.length);
	}

	public byte[] doFinal(byte[] data, int offset, int length) throws SGCryptoException {
		return cipher.engineDoFinal(data, offset, length);
	}

	public byte[] doFinal() throws SGCryptoException {
		return cipher.engineDoFinal();
	}

	public void reset() {
		try {
			if(cipher != null) {
				// The result of engineDoFinal(null) and any exception it throws are discarded, so
				// a failure there never reaches the caller.
				cipher.engineDoFinal(null);
			}
		} catch(Exception e) {}
		cipher.reset();
	}

	public int getBlockSize() {
		return cipher.getBlockSize();
	}

	public int getOutputSize(int inputLen) {
		return cipher.getOutputSize(inputLen);
	}

	public byte[] getIV() {
		return cipher.getIV();
	}

	/**
	 * 사용하는 알고리즘을 반환한다.
	 *
	 * @return
	 */
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * 사용하는 알고리즘의 OID 값을 반환한다. 알고리즘, 작동모드, 패딩타입 순으로 넣도록 한다.
	 */
	public String getAlgorithmOID() {
		String algorithm = "";
		String mode = "";

		// For "SEED/CBC/PKCS5", ind1 is 4 and ind2 is 8, giving algorithm "SEED" and mode "CBC".
		// The padding never reaches the OID lookup.
		int ind1 = this.algorithm.indexOf('/');
		int ind2 = this.algorithm.indexOf('/', ind1 + 1);

		if (ind1 == -1){
			algorithm = this.algorithm;
			// With no slash the lookup key becomes, for example, "SEED///".
			mode = "//";
        }
		else if (ind2 == -1) {
			algorithm = this.algorithm.substring(0, ind1);
			mode = this.algorithm.substring(ind1 + 1);
		}
		else {
			algorithm = this.algorithm.substring(0, ind1);
			mode =this.algorithm.substring(ind1 + 1, ind2);

			String padding =this.algorithm.substring(ind2 + 1);
		}

		// AES와 ARIA는 키 길이(비트)를 알고리즘 이름 뒤에 붙인다
		if( algorithm.equalsIgnoreCase("AES" ) || algorithm.equalsIgnoreCase("ARIA" ) ) {
			// Call init first. keyLength is in bytes, so a 16-byte AES key gives "AES128"; before
			// init, the -1 default gives "AES-8".
			algorithm += keyLength*8;
		}

		return OID.getAlgOid( algorithm + "/" + mode );
	}

	public static byte[] encrypt(byte[] data, SGSecretKey key) throws SGCryptoException {
		// Each call builds a new cipher from the configured algorithm, so no state is shared
		// between calls.
		SGBlockCipher bc = new SGBlockCipher();
		bc.init(ENCRYPT_MODE, key);
		return bc.doFinal(data);
	}

	public static byte[] decrypt(byte[] data, SGSecretKey key) throws SGCryptoException {
		SGBlockCipher bc = new SGBlockCipher();
		bc.init(DECRYPT_MODE, key);
		return bc.doFinal(data);
	}
}
