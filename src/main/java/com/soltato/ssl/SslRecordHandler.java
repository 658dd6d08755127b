package com.soltato.ssl;

import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.SecretKey;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * <pre>
 * SSL 레코드 처리 클래스
 *
 */
public final class SslRecordHandler
{
	/** 핸드쉐이크 컨텍스트 */
	public HandshakeContext handshake = null;
	/** SSL 버전 */
	public SslVersion version = null;
	/** 핸드쉐이크 처리 상태 */
	public int state = 0;
	/** SSL 로그 출력 여부 */
	public static boolean traceEnabled = false;
	/** pending 상태 여부 */
	public boolean pending = false;
	/** 현재 상태가 종료 상태 여부 */
	public boolean closed = false;

	/** 쓰기 쪽 sequence number*/
	public byte[] writeSeq = null;
	/** 읽기 쪽 sequence number*/
	public byte[] readSeq = null;
	/** 쓰기 쪽 암호화 키 */
	public byte[] writeKey = null;
	/** 읽기 쪽 복호화 키 */
	public byte[] readKey = null;
	/** 마지막 레코드 처리 상태 */
	public int lastStatus = -1;
	/** 수신 레코드 복호화 여부 */
	public boolean cipherEnabled = false;
	/** 마지막 에러 메시지 */
	public String errorMessage = null;
	/** 다음 레코드의 타입(ContentType) */
	public byte nextRecordType = 0;


	/**
	 * 생성자
	 *
	 * @param version  SSL 버전
	 * @throws Exception 에러시
	 */
	public SslRecordHandler(SslVersion version) throws Exception {
		PathConfig.sourcePath = "D:/DS_Project/TrustMV1.0/project/MagicNet/java/src/com/soltato/ssl";
		this.version = version;
		handshake = new HandshakeContext(this.version);
	}


	/**
	 * 레코드 데이타의 해쉬를 계산하여 뒷 부분에 이어 붙인다.
	 *
	 * @param contentType  컨텐츠 타입 정보
	 * @param fragData  대상 데이터
	 * @return 결과 데이타
	 * @throws Exception 에러시
	 */
	private byte[] appendFragmentMac(byte contentType, byte[] fragData) throws Exception {

		MessageDigest md = null;
		byte[] ipad = null;
		byte[] opad = null;
		int blockLen = 64;
		int hashType = handshake.getMacAlgorithm();

		// 2: SHA1, 1: MD5
		if (hashType == 2) {
			md = MessageDigest.getInstance("SHA1");
			blockLen = 40;
		}
		else if (hashType == 1) {
			md = MessageDigest.getInstance("MD5");
			blockLen = 48;
		}
		else {
			throw new Exception("addFragmentMessageMac"
					+ ", It does not support hash algorithm.[" + hashType + "]");
		}
		ipad = HandshakeContext.repeatByte((byte)0x36, blockLen);
		opad = HandshakeContext.repeatByte((byte)0x5c, blockLen);

		// real fragment size(message length)
		int messageLength = fragData.length;
		byte[] tmp = new byte[fragData.length];
		System.arraycopy(fragData, 0, tmp, 0, fragData.length);

		byte[] seqNum = this.writeSeq;
		byte[] lengthBytes = {(byte)(tmp.length/256), (byte)(tmp.length%256)};
		byte[] mac = handshake.getClientWriteMacSecret();

		md.update(mac);
		md.update(ipad);
		md.update(seqNum, 0, 8);
		md.update(contentType);
		md.update(lengthBytes);
		md.update(tmp);

		byte[] firstHmac = md.digest();
		md.reset();

		md.update(mac);
		md.update(opad);
		md.update(firstHmac);

		byte[] finalHmac = md.digest();

		byte[] res = new byte[messageLength + finalHmac.length];

		System.arraycopy(tmp, 0, res, 0, messageLength);
		System.arraycopy(finalHmac, 0, res, messageLength, finalHmac.length);

		return res;
	}


	/**
	 * 데이타에 레코드 헤더를 붙여서 최종 SSL 레코드를 만든다.
	 *
	 * @param contentType  컨텐츠 타입 정보
	 * @param data  대상 데이터
	 * @return 결과 데이타
	 * @throws Exception 에러시
	 */
	private byte[] addRecordHeader(int contentType, byte[] data) throws Exception {

		byte[] result = new byte[5 + data.length];

		result[0] = (byte)contentType;
		byte[] version = this.version.toBytes();
		System.arraycopy(version, 0, result, 1, version.length);
		result[1+version.length] = (byte) (data.length/256);
		result[1+version.length+1] = (byte) (data.length%256);
		System.arraycopy(data, 0, result, 1+version.length+2, data.length);

		return result;
	}


	/**
	 * fragment의 Mac 값을 검증한다.
	 *
	 * @param contentType  컨텐츠 타입 정보
	 * @param fragment  대상 데이터
	 * @return MAC 제거된 데이타
	 * @throws Exception 에러시
	 */
	private byte[] verifyFragmentMac(byte contentType, byte[] fragment) throws Exception {

		MessageDigest md = null;
		byte[] ipad = null;
		byte[] opad = null;
		int blockLen = 64;
		int hashType = handshake.getMacAlgorithm();
		int macSize = 20;

		// 2: SHA1, 1: MD5
		if (hashType == 2) {
			md = MessageDigest.getInstance("SHA1");
			macSize = 20;
			blockLen = 40;
		}
		else if (hashType == 1) {
			md = MessageDigest.getInstance("MD5");
			macSize = 16;
			blockLen = 48;
		}
		else {
			throw new Exception("delFragmentMessageMac"
					+ ", It does not support hash algorithm.[" + hashType + "]");
		}
		ipad = HandshakeContext.repeatByte((byte)0x36, blockLen);
		opad = HandshakeContext.repeatByte((byte)0x5c, blockLen);

		// get message
		int messageLength = fragment.length - macSize;
		byte[] res = new byte[messageLength];
		System.arraycopy(fragment, 0, res, 0, messageLength);

		// mac value
		byte[] macVal = new byte[macSize];
		System.arraycopy(fragment, (fragment.length - macSize), macVal, 0, macSize);

		byte[] seqNum = this.readSeq;
		byte[] lengthBytes = {(byte)(res.length/256), (byte)(res.length%256)};
		byte[] mac = handshake.getServerWriteMacSecret();

		md.update(mac);
		md.update(ipad);
		md.update(seqNum, 0, 8);
		md.update(contentType);
		md.update(lengthBytes);
		md.update(res);

		byte[] firstHmac = md.digest();
		md.reset();

		md.update(mac);
		md.update(opad);
		md.update(firstHmac);

		byte[] finalHmac = md.digest();

		if (!MessageDigest.isEqual(macVal, finalHmac))
			throw new Exception("delFragmentMessageMac, The hmac is different.");

		// sequence number
		for (int i=7; i>=0; i--) {
			this.readSeq[i]++;
			if (this.readSeq[i] != (byte)0x00) break;
		}

		return res;
	}


	/**
	 * SSL 레코드의 헤더를 제거하고 메시지 정보만 돌려준다.
	 *
	 * @param contentType	컨텐츠 타입 정보
	 * @param message		대상 데이터
	 * @return 결과 데이타
	 * @throws Exception 에러시
	 */
	public static byte[] parseFragmentHeader(int contentType, byte[] message) throws Exception {

		byte[] res = null;
		int length = message.length - 5;

		if (message[0] == contentType) {
			length = (int)((0x0ff&message[3])*256 + (0x0ff&message[4]));
			if (length != message.length - 5)
				throw new Exception("parseFragmentHeader"
						+ ", The fragment length is wrong.[msg len:" + length
						+ ", buf len:" + (message.length - 4) + "]");
			res = new byte[length];
			System.arraycopy(message, 5, res, 0, length);
		}
		else {
			throw new Exception("parseFragmentHeader"
					+ ", The content type is wrong.[client:" + contentType
					+ ", server:" + message[0] + "]");
		}

		return res;
	}


	/**
	 * 주어진 데이타를 암호화한다.
	 *
	 * @param fragData  대상 데이터
	 * @return 암호화된 데이타
	 * @throws Exception 에러시
	 */
	private byte[] encryptFragment(byte[] fragData) throws Exception {

		byte[] res = null;

		byte[] tmpSeq = new byte[8];
		byte[] key = handshake.getClientWriteKey();
		byte[] iv = handshake.getClientWriteIv();
		int cipherType = handshake.getCipherAlgorithm();

		// 0: 암호 알고리즘 미선택, 7: SEED
		if (cipherType == 0) {
			throw new Exception("encrypData"
					+ ", There isn't selected a cipher algorithm. You must start handshake."
					+ "[" + cipherType + "]");
		}
		else if (cipherType == 7) {
			if (Arrays.equals(this.writeSeq, tmpSeq)) {
				this.writeKey = new byte[key.length];
				System.arraycopy(key, 0, this.writeKey, 0, key.length);
			}
			Cipher cipher = Cipher.getInstance("SEED/CBC/SSLPadding");
			cipher.init(1, new SecretKey("SEED", this.writeKey, iv));
			res = cipher.doFinal(fragData);
			System.arraycopy(res, res.length-16, iv, 0, 16);
		}
		else if (cipherType != 1 && cipherType != 5) {
			throw new Exception("encrypData"
					+ ", It does not support a cipher algorithm.[" + cipherType + "]");
		}

		/* increment sequence number */
		for (int i=7; i>=0; i--) {
			this.writeSeq[i]++;
			if (this.writeSeq[i] != (byte)0x00) break;
		}

		return res;
	}


	/**
	 * 주어진 데이타를 복호화한다.
	 *
	 * @param fragData  대상 데이터
	 * @return 복호화된 데이타
	 * @throws Exception 에러시
	 */
	private byte[] decryptFragment(byte[] fragData) throws Exception {

		byte[] res = null;

		byte[] tmpSeq = new byte[8];
		byte[] key = handshake.getServerWriteKey();
		byte[] iv = handshake.getServerWriteIv();
		int cipherType = handshake.getCipherAlgorithm();

		// 0: 암호 알고리즘 미선택, 7: SEED
		if (cipherType == 0) {
			throw new Exception("encrypData"
					+ ", There isn't selected a cipher algorithm. You must start handshake."
					+ "[" + cipherType + "]");
		}
		else if (cipherType == 7) {
			if (Arrays.equals(this.readSeq, tmpSeq)) {
				this.readKey = new byte[key.length];
				System.arraycopy(key, 0, this.readKey, 0, key.length);
			}
			Cipher cipher = Cipher.getInstance("SEED/CBC/SSLPadding");
			cipher.init(2, new SecretKey("SEED", this.readKey, iv));
			res = cipher.doFinal(fragData);
			System.arraycopy(fragData, fragData.length-16, iv, 0, 16);
		}
		else if (cipherType != 1 && cipherType != 5) {
			throw new Exception("encrypData"
					+ ", It does not support a cipher algorithm.[" + cipherType + "]");
		}

		return res;
	}


	/**
	 * 핸드쉐이크를 위한 메시지(인증서)를 등록한다.
	 *
	 * @param cert  자식 인증서 데이터
	 * @return 성공(0), 에러(-1)
	 */
	public final int handleMessage(byte[] cert) {

		try {
			handshake.addTrustedCert(cert);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}

		return 0;
	}


	/**
	 * 핸드쉐이크를 위한 환경 변수를 설정한다.
	 *
	 * @param ivSeed  SEED IV 값
	 * @param keySeed  SEED KEY 값
	 * @param trustCert  신뢰하는 최상위 인증서
	 * @param vIdx  VID 옵션 값
	 * @param flag  옵션 값 (사용하지 않음)
	 * @param maxDepth  최대 인증서 경로 길이
	 * @param vdType  VID 타입
	 * @return 성공(0), 에러(-1)
	 */
	public final int configureCipher(byte[] ivSeed, byte[] keySeed, byte[] trustCert,
			boolean vIdx, int flag, int maxDepth, int vdType) {

		try {
			handshake.setVerifyOptions(vIdx, 0, maxDepth, vdType);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}

		return 0;
	}


	/**
	 * 레코드 처리를 위한 기초 변수를 초기화한다.
	 *
	 * @throws Exception 에러시
	 */
	public final void reset() throws Exception {
		/** 쓰기 쪽 sequence number*/
		writeSeq = new byte[8];
		/** 읽기 쪽 sequence number*/
		readSeq = new byte[8];
		writeKey = null;
		readKey = null;

		/** 핸드쉐이크 처리 상태 */
		state = 1;
		/** pending 상태 여부 */
		pending = false;
		/** 현재 상태가 종료 상태 여부 */
		closed = false;
		/** 마지막 레코드 처리 상태 */
		lastStatus = -1;
		/** 수신 레코드 복호화 여부 */
		cipherEnabled = false;
		/** 마지막 에러 메시지 */
		errorMessage = null;
		/** 다음 레코드의 타입(ContentType, 22: Handshake) */
		nextRecordType = 22;
	}


	/**
	 * Pending 상태 데이타를 얻는다.
	 *
	 * @throws Exception 에러시
	 * @return Pending 상태 데이타
	 */
	public final byte[] getPendingOutput() throws Exception {
		return handshake.getServerCert();
	}


	/**
	 * 핸드쉐이크에 필요한 레코드를 처리한다.
	 *
	 * @param data  대상 데이터
	 * @return 결과 데이타
	 * @throws Exception 에러시
	 */
	public final byte[] processRecord(byte[] data) throws Exception {

		byte[] res = null;

		// 현재 closed 상태가 되면 읽기/쓰기 모두 처리할 수 없다.
		if (this.closed) {
			this.reset();
			handshake.reset();
		}

		try {

			switch (this.nextRecordType) {
				// ChangeCipherSpec
				case 20:
					// 상태 1인 경우 클라이언트 ChangeCipherSpec 생성
					if (this.state == 1) {
						// ChangeCipherSpec Message
						byte[] ccsMessage = {1};
						// write operation 초기화
						this.writeSeq = new byte[8];
						// client write ChangeCipherSpec Message
						res = this.addRecordHeader(20, ccsMessage);
						this.state = 1;
						this.nextRecordType = 22;
						this.lastStatus = 1;
					}
					// 그 외에는 서버의 ChangeCipherSpec 수신
					else {
						// ChangeCipherSpec Message 검사
						byte[] ccsMessage = SslRecordHandler.parseFragmentHeader(20, data);
						// 서버에서도 바로 메시지가 전달되지만, 수신 여부를 검사할 수 없으므로, 여기서 검사
						if (ccsMessage[0] != 1)
							throw new Exception("parseChangeCipherSpec, ChangeCipherSpec must 1.[" + ccsMessage[0] + "]");
						// read operation 초기화
						this.readSeq = new byte[8];
						this.state = 2;
						this.nextRecordType = 22;
						this.lastStatus = 3;
						this.cipherEnabled = true;
					}
					break;

				// Alert
				case 21:
					this.lastStatus = -1;
					break;

				// Handshake
				case 22:
					byte[] handshakeMessage = data;
					boolean secretMessage = false;
					// 플레인 데이타가 아닌 단계(상태 2)인 경우 검증 후 처리 필요
					if (this.state == 2) {
						secretMessage = true;
						if (!this.pending)
							handshakeMessage = SslRecordHandler.parseFragmentHeader(22, handshakeMessage);

						if (this.cipherEnabled) {
							// decrypted message
							handshakeMessage = this.decryptFragment(handshakeMessage);
							// verified message
							handshakeMessage = this.verifyFragmentMac((byte) 22, handshakeMessage);
						}
					}
					// 남은 인증서 메시지가 있는 경우 등
					if (this.lastStatus == -117) {
						handshakeMessage = handshake.getRemainingHandshakeMsg();
					}
					// 알고 있는 핸드쉐이크 프로토콜의 경우 해당 데이타 처리
					switch (handshake.getMessageType(handshakeMessage, secretMessage)) {
						// HelloRequest는 처리하지 않는다.
						case 0:
							break;

						// Client Hello 메시지 생성
						case 1:
							res = this.addRecordHeader(22, handshake.createClientHello(this.version));
							this.state = 2;
							this.nextRecordType = 22;
							this.lastStatus = 2;
							break;

						// 서버 Hello 메시지 처리
						case 2:
							res = handshake.parseServerHello(handshakeMessage);
							this.state = 2;
							this.nextRecordType = 22;
							this.lastStatus = 3;
							if (res != null) {
								this.pending = true;
								this.processRecord(res);
							}
							else {
								this.pending = false;
							}
							// 세션 ID 값이 같아서 세션 재사용인 경우에는 다음 프로토콜 정의
							if (handshake.isSessionResumed()) {
								this.state = 2;
								this.nextRecordType = 20;
								this.lastStatus = 3;
							}
							break;

						// Certificate Message 처리해준다.
						case 11:
							try {
								res = handshake.parseCertificate(handshakeMessage);
								this.state = 2;
								this.nextRecordType = 22;
								this.lastStatus = 3;
								if (res != null) {
									this.pending = true;
									this.processRecord(res);
								}
								else {
									this.pending = false;
								}
							}
							catch (Exception ex) {
								this.errorMessage = ex.getMessage();
								this.lastStatus = -117;
							}
							break;

						// Server Key Exchange
						case 12:
							this.lastStatus = 3;
							break;

						// Server 인증을 요구하는 Message
						case 13:
							this.lastStatus = 3;
							break;

						// Server Hello Done 메시지 처리
						case 14:
							res = handshake.parseServerHelloDone(handshakeMessage);
							this.state = 1;
							this.nextRecordType = 22;
							this.lastStatus = 4;
							this.pending = false;
							break;

						// 클라이언트 인증서를 보낼 인터페이스 역할
						case 15:
							this.lastStatus = 1;
							break;

						// 클라이언트 키값 생성
						case 16:
							// key를 만들어서 서버에 전달
							byte[] keyExchange = handshake.createClientKeyExchange(this.version);
							// 서버에 전달할 명령 추출
							res = this.addRecordHeader(22, keyExchange);
							this.state = 1;
							this.nextRecordType = 20;
							this.lastStatus = 1;
							break;

						// Finished 메시지 생성 처리
						case 20:
							// 처음부터 여기로 들어 오는 경우(아무것도 하지 않는 데이타)
							if (this.state == 1) {
								// 최종 메시지 생성
								byte[] finished = handshake.createClientFinished();
								// MAC 값을 추가
								finished = this.appendFragmentMac((byte) 22, finished);
								// 서버에 Handshake Finished를 보낼 Finished인 경우 Encrypt가 필요
								finished = this.encryptFragment(finished);
								// Finished 메시지를 생성하고, 그 메시지를 서버에 전송
								res = this.addRecordHeader(22, finished);
								this.state = 2;
								// Session ID 값이 같아서 세션을 재사용하는 경우가 있으므로 다른 규칙이 필요
								if (handshake.isSessionResumed()) {
									this.nextRecordType = 23;
									this.lastStatus = 1;
								}
								else {
									this.nextRecordType = 20;
									this.lastStatus = 2;
								}
							}
							// 서버에서 날라온 Finished 메시지
							else {
								// 서버가 전달하는  메시지
								res = handshake.parseFinished(handshakeMessage);
								if (handshake.isSessionResumed()) {
									this.state = 1;
									this.nextRecordType = 20;
									this.lastStatus = 4;
								}
								else {
									this.state = 2;
									this.nextRecordType = 23;
									this.lastStatus = 0;
									// 여기서 종료
									this.closed = true;
								}
								this.pending = false;
							}
							break;
					}
					break;

				// Application Data
				case 23:
					// Plain 데이타를 전달 인터페이스이므로 아무처리 하지 않고 그대로 전달
					this.lastStatus = 0;
					this.closed = true;
					res = null;
					break;
			}

		}
		catch (Exception ex) {
			this.closed = true;
			throw ex;
		}

		return res;
	}


	/**
	 * 마지막 레코드 타입을 얻는다.
	 *
	 * @return 레코드 타입
	 */
	public final int getLastStatus() {
		return this.lastStatus;
	}


	/**
	 * 주어진 평문 데이타를 암호화한다.
	 *
	 * @param data  대상 데이터
	 * @return 결과 데이타
	 * @throws Exception 에러시
	 */
	public final byte[] encodeAppData(byte[] data) throws Exception {

		byte[] res = null;

		this.lastStatus = 0;

		try {
			// MAC 값을 추가
			res = this.appendFragmentMac((byte) 23, data);
			// encrypt data
			res = this.encryptFragment(res);
			// RECORD Header append
			res = this.addRecordHeader(23, res);
			this.lastStatus = res.length;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			this.lastStatus = -1;
		}

		return res;
	}


	/**
	 * 마지막 에러 메시지를 얻는다.
	 *
	 * @return 마지막 에러 메시지
	 */
	public final String getErrorMessage() {

		String res = null;

		if (this.errorMessage != null) {
			res = this.errorMessage;
		}

		return res;
	}


	/**
	 * 주어진 암호문 데이타를 복호화한다.
	 *
	 * @param data 대상 데이터
	 * @return 결과 데이타
	 * @throws Exception 에러시
	 */
	public final byte[] decodeAppData(byte[] data) throws Exception {

		byte[] res = null;

		this.lastStatus = 0;

		try {
			// parse header
			res = SslRecordHandler.parseFragmentHeader(23, data);
			// decrypt data
			res = this.decryptFragment(res);
			// MAC 값을 삭제
			res = this.verifyFragmentMac((byte) 23, res);
			this.lastStatus = res.length;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			this.lastStatus = -1;
		}

		return res;
	}

}
