/*
 * Runs the client side of an SSL-style handshake: it builds the ClientHello, parses the server's
 * hello, certificate and hello-done messages, creates the RSA-encrypted ClientKeyExchange, and
 * makes and checks the MD5/SHA-1 Finished hashes. Every message that is sent or parsed is appended
 * to handshakeBuffer, the running transcript that both Finished computations hash. The calls
 * depend on shared state and so must come in order: parseServerHello sets the randoms and sizes
 * the key arrays, parseCertificate fills certChain, and createClientKeyExchange needs both.
 * getMessageType checks the order of incoming server messages, and nextMsgType tells the caller
 * what to send next.
 */
package com.soltato.ssl;

import java.util.ArrayList;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.x509.X509CertPath;
import com.soltato.jcaos.x509.X509CertVerifier;
import com.soltato.jcaos.x509.X509Certificate;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

public final class HandshakeContext
{
	/**
	 * Two-byte suite codes offered in ClientHello. buildCipherSuites and selectCipherSuite compare
	 * against these arrays by content, so a new suite must be added to both methods.
	 */
	public final byte[] cipherSuiteRc4Md5 = {	0, (byte)0x04 };
	public final byte[] cipherSuiteSeedSha = {	0, (byte)0x96 };
	public final byte[] cipherSuiteA = {	0x02, 0x21 };
	public final byte[] cipherSuiteB = {	0x02, 0x13 };
	public final byte[] cipherSuiteC = {	0x02, 0x14 };
	/**
	 * Zero-filled, so the single compression byte offered is 0, the only value parseServerHello
	 * accepts.
	 */
	public final byte[] compressionMethods = new byte[1];

	/**
	 * Type byte of the message being handled and of the one expected next; reset sets both to 1
	 * and the create/parse methods move nextMsgType forward.
	 */
	public byte currentMsgType = -1;
	public byte nextMsgType = -1;
	
	/**
	 * Type bytes received from the server, in arrival order; getMessageType checks this whole
	 * sequence against the allowed orders.
	 */
	public Vector messageTypes = null;
	/**
	 * Bytes that followed the Certificate message in its buffer; only parseCertificate sets it.
	 */
	public byte[] remainingMsg = null;
	
	public byte[] clientRandom = null;
	public byte[] serverRandom = null;
	public byte[] selectedSuite = null;
	public byte[] clientWriteMacSecret = null;
	public byte[] serverWriteMacSecret = null;
	public byte[] clientWriteKey = null;
	public byte[] serverWriteKey = null;
	public byte[] clientWriteIv = null;
	public byte[] serverWriteIv = null;
	public byte[] masterSecret = null;
	public byte[] sessionId = null;
	/**
	 * Concatenation of every handshake message seen so far, hashed by parseFinished and
	 * createClientFinished; null until the first append.
	 */
	public byte[] handshakeBuffer = null;
	public boolean sessionResumed = false;
	
	/**
	 * Algorithm codes chosen by selectCipherSuite; 0 means none has been chosen, and the getters
	 * throw in that case.
	 */
	public int macAlgorithm = 0;
	public int cipherAlgorithm = 0;

	/**
	 * Raw encoded certificates from the server's Certificate message; index 0 is used as the
	 * server certificate for verification and for the RSA key.
	 */
	public ArrayList certChain = null;
	/**
	 * Parsed trust-anchor certificates from addTrustedCert, wrapped into an X509CertPath when a
	 * chain is verified.
	 */
	public ArrayList trustedCerts = null;
	public boolean verifyCertificate = false;
	public int revocationCheckMethod = 0;
	public int verifyField = 0;
	public int verifyRange = 0;
	
	/**
	 * Version this client supports; parseServerHello rejects a server whose major or minor byte is
	 * higher.
	 */
	public SslVersion version = null;
	
	/**
	 * <pre>
	 * 핸드쉐이크에 필요한 변수 및 자료구조를 초기화 한다.
	 * </pre>
	 * 
	 * @param version
	 * @throws Exception
	 */
	public HandshakeContext(SslVersion version) throws Exception
	{
		PathConfig.sourcePath = "D:/DS_Project/TrustMV1.0/project/MagicNet/java/src/com/soltato/ssl";
		// Must be created before reset() runs at the end of the constructor, because reset empties
		// this vector.
		messageTypes = new Vector();
		this.handshakeBuffer = null;
		
		this.version = version;
		
		this.certChain = new ArrayList();
		this.trustedCerts = new ArrayList();
		this.sessionId = null;
		this.sessionResumed = false;
		this.selectedSuite = null;
		this.masterSecret = null;
		
		this.macAlgorithm = 0;
		this.cipherAlgorithm = 0;
		
		this.certChain.clear();
		this.trustedCerts.clear();
		
		this.verifyCertificate = false;
		this.revocationCheckMethod = 0;
		// Default verification options; they matter only once setVerifyOptions turns
		// verifyCertificate on.
		this.verifyField = X509CertVerifier.FIELD_SIGNATURE;
		this.verifyRange = 2;
		
		// Sets the message types to 1 and clears the randoms, key arrays and transcript, leaving
		// sessionId and masterSecret null as set above.
		this.reset();
	}
	
	/**
	 * <pre>
	 * dataLen만큼 data 값을 반복한 바이트 배열을 생성한다.
	 * </pre>
	 * 
	 * @param data
	 * @param dataLen
	 * @return
	 * @throws Exception
	 */
	public static byte[] repeatByte(byte data, int dataLen) 
    throws Exception
    {
        // Fills an array with one byte value, used for the 0x36 and 0x5c pads in the Finished
        // hashes; a dataLen of 0 gives an empty array.
        byte[] dataArray = new byte[dataLen];
        for(int i=0;i<dataLen;i++) {
            dataArray[i] = data;
        }
        return dataArray;
    }

    /**
     * <pre>
     * 핸드쉐이크 메시지 헤더를 만든다.
     * </pre>
     * 
     * @param msgType
     * @param msg
     * @return
     * @throws Exception
     */
    public static byte[] makeMessageHeader(int msgType, byte[] msg)
    throws Exception
    {
        // The header is 4 bytes: the type byte and a 24-bit big-endian body length, followed by
        // the body itself.
        int retLen = msg.length + 4;
        byte[] ret = new byte[retLen];
        int offset = 0;
        
        if(msg == null) {
            throw new Exception("makeMessageHeader, The msg is null. You must input a value for it.");
        }

        // Byte casts keep only the low 8 bits of each quotient, so for a length of 300 this writes
        // 0x00, 0x01, 0x2C, and for 70000 it writes 0x01, 0x11, 0x70.
        ret[offset++] = (byte)msgType;
        ret[offset++] = (byte)(msg.length / 256 / 256);
        ret[offset++] = (byte)(msg.length / 256);
        ret[offset++] = (byte)(msg.length % 256);
        
        // The body is copied after the header, so the result is always msg.length + 4 bytes.
        System.arraycopy(msg, 0, ret, offset, msg.length);
        
        if(retLen <= 0) {
            return null;
        } else {
            return ret;
        }
    }
    
    /**
     * <pre>
     * Finished 해쉬 계산을 위해 핸드쉐이크 버퍼 뒤에 msg의 앞 size 바이트를 덧붙인다.
     * </pre>
     * 
     * @param msg
     * @param size
     * @return	갱신된 핸드쉐이크 버퍼
     * @throws Exception
     */
	private byte[] addHandshakeMsg(byte[] msg, int size)
	throws Exception
	{
		byte[] tempBuffer = null;
		int handshakeBufferLen = 0;
		
        if(msg == null) {
            throw new Exception("addHandshakeMsg, The msg is null. You must input a value for it.");
        }
		
		// Copies the old transcript before the field is replaced with a larger array; a null
		// buffer counts as empty.
		if(this.handshakeBuffer == null) {
			tempBuffer = new byte[0];
			handshakeBufferLen = 0;
		} else {
			handshakeBufferLen = this.handshakeBuffer.length;
			tempBuffer = new byte[handshakeBufferLen];
			System.arraycopy(this.handshakeBuffer, 0, tempBuffer, 0, tempBuffer.length);
		}
		
		// Only the first size bytes of msg are appended. Callers pass 4 to add just a header, so
		// that messages packed after the current one in the same buffer stay out of the
		// transcript.
		this.handshakeBuffer = new byte[handshakeBufferLen + size];
		System.arraycopy(tempBuffer, 0, this.handshakeBuffer, 0, tempBuffer.length);
		System.arraycopy(msg, 0, this.handshakeBuffer, tempBuffer.length, size);
		
		return this.handshakeBuffer;
	}
	

    /**
	 * <pre>
	 * macKeyLen + keyLen + ivLen 길이만큼 keySeed로 Key Material을 생성한다.
	 * </pre>
	 * 
	 * @param keySeed
	 * @param macKeyLen
	 * @param keyLen
	 * @param ivLen
	 * @return
	 * @throws Exception
	 */
	private byte[] computePrf(byte[] keySeed, int macKeyLen, int keyLen, int ivLen)
	throws Exception
	{
		byte[] seed = null;
		byte[] seedPi = null;
		byte[] seedMd = null;
		// Output is sized to exactly the sum of the three lengths, which setCipherMaterial then
		// splits. Callers pass the two-direction totals, not the per-side lengths.
		byte[] retContext = new byte[macKeyLen+keyLen+ivLen];
		int copyLen = 0;
		
		// Each round yields 16 MD5 bytes. For the sizes selectCipherSuite gives suite A (40 MAC,
		// 32 key, 32 IV, total 104), i runs 0..6 and the last round copies 104 - 96 = 8 bytes.
		for(int i=0;i*16<macKeyLen+keyLen+ivLen;i++) {
		    //======================================================================
		    // seed : "A" + keySeed + this.serverRandom + this.clientRandom
		    //======================================================================
		    MessageDigest useSha = MessageDigest.getInstance("SHA1");
		    
		    // Round i is salted with i+1 copies of the letter 'A'+i, so round 0 uses "A", round 1
		    // "BB", round 2 "CCC".
		    seed = new byte[i+1];
		    for(int j=0;j<=i;j++) {
		        seed[j] = (byte)(i+65);
		    }
            useSha.update(seed);
            useSha.update(keySeed);
            // Here serverRandom comes before clientRandom, the reverse of the order used for the
            // master secret in createClientKeyExchange.
            useSha.update(this.serverRandom);
            useSha.update(this.clientRandom);
            seedPi = useSha.digest();
		    
		    //======================================================================
		    // seedMd : md5(keySeed + seedPi)
		    //======================================================================
            MessageDigest useMd5 = MessageDigest.getInstance("MD5");
            useMd5.update(keySeed);
            useMd5.update(seedPi);
            seedMd = useMd5.digest();
            
            // Bytes still needed: for every round but the last this is more than 16 and is capped
            // at 16.
            copyLen = (macKeyLen+keyLen+ivLen) - i*16;
		    if(copyLen > 16) {
		        copyLen = 16;
		    }
            
		    System.arraycopy(seedMd, 0, retContext, i*16, copyLen);
		}

		return retContext;
	}

	/**
     * <pre>
     * 핸드쉐이크 메시지 헤더를 떼어낸다.
     * </pre>
     * 
     * @param msgType
     * @param msg
     * @return
     * @throws Exception
     */
    public static byte[] parseMessageHeader(int msgType, byte[] msg)
    throws Exception
    {
        // The header layout matches makeMessageHeader: type byte, then a 24-bit big-endian body
        // length.
        int retLen = msg.length - 4;;
        byte[] ret = null;
        int offset = 0;
        
        offset = offset + 1;
        
        // A type mismatch aborts the parse, so each parser accepts only its own message type at
        // the front of the buffer.
        if(msg[0] != msgType) {
            throw new Exception("parseMessageHeader, The message type is wrong." + 
                                "[client:"+msgType+", server:"+msg[0]+"]");
        } else {
            retLen = ((msg[offset++]&0xff)<<16) + ((msg[offset++]&0xff)<<8) + 
            (msg[offset++]&0xff);
            
            // The declared length may be shorter than the buffer, because following messages can
            // share it; it must not be longer. Bytes after the body are left for the caller.
            if(retLen > msg.length-4) {
                throw new Exception("parseMessageHeader, The message length is wrong." + 
                                    "[msg len:"+retLen+", buf len:"+(msg.length-4)+"]");
            }
    
            ret = new byte[retLen];
            System.arraycopy(msg, 4, ret, 0, retLen);
        }
                
        // A zero-length body returns null rather than an empty array; parseServerHelloDone passes
        // that null straight back.
        if(retLen <= 0) {
            return null;
        } else {
            return ret;
        }
    }
    
	/**
	 * <pre>
	 * 서버가 선택한 cipherSuite가 제안 목록에 있으면 알고리즘과 키 재료 버퍼를 설정한다.
	 * </pre>
	 * 
	 * @param cipherSuite
	 * @return	지원하는 cipherSuite이면 true
	 */
	private boolean selectCipherSuite(byte[] cipherSuite)
	{
		int i,macKeyLen,keyLen,ivLen;
		// The server's choice is accepted only if it is one of the suites this client offers,
		// checked in offer order.
		byte[] offerSuite = this.buildCipherSuites();
		byte[] temp = new byte[2];
		int offset = 0;
		
		// Steps through the 10-byte offer list two bytes at a time; offset advances only when a
		// pair does not match.
		for(i=0;i<offerSuite.length/2;i++) {
			System.arraycopy(offerSuite, offset, temp, 0, 2);
			if(Arrays.equals(cipherSuite, temp) == true) {
				// Default per-side sizes of 16 bytes; each branch below overrides only what
				// differs.
				macKeyLen = 16;
				keyLen = 16;
				ivLen = 16;
				
				// The numeric cipher and MAC codes are only stored here and read back through
				// getCipherAlgorithm and getMacAlgorithm. Every offered suite has a branch, so any
				// match leaves both codes nonzero.
				if(Arrays.equals(temp, this.cipherSuiteA)) {
					this.cipherAlgorithm = 7;
					this.macAlgorithm = 2;
					macKeyLen = 20;
				} else if(Arrays.equals(temp, this.cipherSuiteSeedSha)) {
					this.cipherAlgorithm = 7;
					this.macAlgorithm = 2;
					macKeyLen = 20;
				} else if(Arrays.equals(temp, this.cipherSuiteB)) {
					this.cipherAlgorithm = 7;
					this.macAlgorithm = 2;
					macKeyLen = 20;
				} else if(Arrays.equals(temp, this.cipherSuiteRc4Md5)) {
					this.cipherAlgorithm = 1;
					this.macAlgorithm = 1;
					macKeyLen = 16;
					ivLen = 0;
				} else if(Arrays.equals(temp, this.cipherSuiteC)) {
					this.cipherAlgorithm = 5;
					this.macAlgorithm = 2;
					macKeyLen = 20;
					keyLen = 32;
					ivLen = 32;
				}
				
				// The array lengths set here fix the key-block size that computePrf derives and
				// the split that setCipherMaterial makes. This method must therefore run before
				// either of them.
				this.clientWriteMacSecret = new byte[macKeyLen];
				this.serverWriteMacSecret = new byte[macKeyLen];
				this.clientWriteKey = new byte[keyLen];
				this.serverWriteKey = new byte[keyLen];
				this.clientWriteIv = new byte[ivLen];
				this.serverWriteIv = new byte[ivLen];
				
				
				return true;
			} else {
				offset = offset + 2;
			}
		}
		
		return false;
	}
	
    /**
     * <pre>
     * keyBlock을 MAC 시크릿, 키, IV 순서로 나누어 저장한다.
     * </pre>
     * 
     * @param keyBlock
     * @throws Exception
     */
	private void setCipherMaterial(byte[] keyBlock)
	throws Exception
	{
		int offset = 0;
		
        if(keyBlock == null) {
            throw new Exception("setCipherMaterial, The msg is null. You must input a value for it.");
        }
		
		// The total is taken from the array lengths fixed by selectCipherSuite, so those arrays
		// must exist before this call or a NullPointerException occurs.
		int meterialLen = this.clientWriteMacSecret.length + 
		                        this.serverWriteMacSecret.length +
		                        this.clientWriteKey.length +
		                        this.serverWriteKey.length +
		                        this.clientWriteIv.length +
		                        this.serverWriteIv.length;
		// A longer block is accepted and its extra bytes are ignored; a shorter one is rejected
		// before anything is copied.
		if(keyBlock.length < meterialLen) {
		    throw new Exception("setCipherMaterial, The keyBlockLen is shorter than MeterialLen." +
		                        "[keyBlockLen:"+keyBlock.length+", " +
				                "MeterialLen:"+meterialLen+"]");
		}
		
		// Split order: client MAC secret, server MAC secret, client key, server key, client IV,
		// server IV; computePrf's output must follow this layout.
		System.arraycopy(keyBlock, offset, this.clientWriteMacSecret, 0, this.clientWriteMacSecret.length);
		offset = offset + this.clientWriteMacSecret.length;
		
		System.arraycopy(keyBlock, offset, this.serverWriteMacSecret, 0, this.serverWriteMacSecret.length);
		offset = offset + this.serverWriteMacSecret.length;

		System.arraycopy(keyBlock, offset, this.clientWriteKey, 0, this.clientWriteKey.length);
		offset = offset + this.clientWriteKey.length;
		
		System.arraycopy(keyBlock, offset, this.serverWriteKey, 0, this.serverWriteKey.length);
		offset = offset + this.serverWriteKey.length;

		System.arraycopy(keyBlock, offset, this.clientWriteIv, 0, this.clientWriteIv.length);
		offset = offset + this.clientWriteIv.length;
		
		System.arraycopy(keyBlock, offset, this.serverWriteIv, 0, this.serverWriteIv.length);
	}

	/**
	 * <pre>
	 * ClientHello에 제안할 cipherSuite 목록을 만든다.
	 * </pre>
	 * 
	 * @return
	 */
	private byte[] buildCipherSuites()
	{
		// This order is both the preference order sent in ClientHello and the scan order in
		// selectCipherSuite.
		byte[][] suites = new byte[][]{	this.cipherSuiteA,
								this.cipherSuiteSeedSha,
								this.cipherSuiteB,
								this.cipherSuiteRc4Md5,
					                    this.cipherSuiteC };
		// Sized for five two-byte codes; the array length must change together with the suite
		// list.
		byte[] offerSuites = new byte[10];
		
		int offset = 0;
		
		for(int i=0;i<suites.length;i++) {
			System.arraycopy(suites[i], 0, offerSuites, offset, 2);
			offset += 2;
		}
		
		return offerSuites;
	}
	
	/**
	 * <pre>
	 * ClientHello에 제안할 압축 방식 목록을 만든다.
	 * </pre>
	 * 
	 * @return
	 */
	private byte[] buildCompressionMethods()
	{
		byte[][] compression = new byte[][]{this.compressionMethods}; 

		// Exactly one method is offered, copied from compressionMethods.
		byte[] offerCompressionMethods = new byte[1];
		
		int offset = 0;
		
		for(int i=0;i<compression.length;i++) {
			System.arraycopy(compression[i], 0, offerCompressionMethods, offset, 1);
			offset += 1;
		}
		
		return offerCompressionMethods;
	}
	
	/**
	 * <pre>
	 * 핸드쉐이크 메시지의 처리 순서를 판단한다.
	 * </pre>
	 * 
	 * @param msg
	 * @param serverSender
	 * @return
	 * @throws Exception 
	 */
	public final byte getMessageType(byte[] msg, boolean serverSender) throws Exception
	{
		// Allowed orders of server message type bytes. The first entry of each is 0x02, which
		// parseServerHello checks, and each ends with 0x14, which parseFinished checks. 0x0b is
		// parseCertificate's type and 0x0e is parseServerHelloDone's.
		byte[][] serialMessageTypes = new byte[][]{	{0x02, 0x0c, 0x0e, 0x14},
								{0x02, 0x0b, 0x0e, 0x14},
								{0x02, 0x0b, 0x0c, 0x0e, 0x14},
								{0x02, 0x0b, 0x0d, 0x0e, 0x14},
								{0x02, 0x14} };

		// Server messages are checked against the allowed orders. For client-side steps the type
		// is the one a previous create/parse method stored in nextMsgType.
		if(serverSender == true){
			// The new type is recorded before matching, so a rejected type remains in
			// messageTypes.
			this.messageTypes.add(new Byte(msg[0]));
			for(int i=0;i<serialMessageTypes.length;i++) {
				int count = 0;
				// A row matches when every recorded type equals the row entry at the same
				// position. For example, recorded [2, 11] fails row 0 (2, 12) and matches row 1
				// (2, 11).
				for(int j=0;j<this.messageTypes.size();j++) {
					if( serialMessageTypes[i][j] == ((Byte)this.messageTypes.get(j)).byteValue() ) {
						count += 1;
					}
				}
				
				// The first matching row wins. Rows only need to agree with the types seen so far,
				// not be complete.
				if(count == this.messageTypes.size()) {
					this.currentMsgType = msg[0];
					// Reads this message's 24-bit body length so that the type byte of a message
					// packed right after it can be peeked.
					int currentMsgOffset = ((msg[1]&0xff)<<16) + ((msg[2]&0xff)<<8) + (msg[3]&0xff);
					// nextMsgType changes only when the buffer holds bytes past this message;
					// otherwise the previous value stays.
					if(msg.length > currentMsgOffset + 4) {
						this.nextMsgType = msg[currentMsgOffset + 4];
					}
					break;
				} else if(i == serialMessageTypes.length - 1) {
					String types = new String();
					for(int j=0;j<this.messageTypes.size()-1;j++) {
						types += (((Byte)this.messageTypes.get(j)).byteValue()&0xff) + ", ";
					}
					throw new Exception("getMessageType, The message type is different" +
								     "[" +
								     types +
								     (msg[0]&0xff) +
								     "]");
				}
			}
		} else {
			// No parsing happens here; the caller gets whatever the last create/parse method
			// stored.
			this.currentMsgType = this.nextMsgType;
		}
		
		return this.currentMsgType;
	}

	/**
	 * <pre>
	 * 서버 인증서 검증 옵션을 설정한다.
	 * </pre>
	 * 
	 * @param doVerify
	 * @param revocationCheckMethod
	 * @param verifyField
	 * @param verifyRange
	 * @return	항상 0
	 */
	public final int setVerifyOptions(boolean doVerify, int revocationCheckMethod, int verifyField, int verifyRange)
	{
		// parseCertificate reads these fields at call time, so options must be set before the
		// Certificate message is parsed.
		this.verifyCertificate = doVerify;
		this.revocationCheckMethod = revocationCheckMethod;
		this.verifyField = verifyField;
		this.verifyRange = verifyRange;
		
		return 0;
	}
	
	/**
	 * <pre>
	 * 새 핸드쉐이크를 위해 메시지 상태와 키 재료를 초기화한다.
	 * </pre>
	 */
	public final void reset()
	{
		// Both are set to 1, the type makeMessageHeader writes for ClientHello, so a new handshake
		// starts by sending one.
		this.currentMsgType = 1;
		this.nextMsgType = 1;
		
		// Clearing the history lets getMessageType match the next handshake from the first entry
		// of each allowed order.
		this.messageTypes.removeAllElements();
		this.remainingMsg = null;
		
		this.clientRandom = null;
		this.serverRandom = null;
		this.clientWriteMacSecret = null;
		this.serverWriteMacSecret = null;
		this.clientWriteKey = null;
		this.serverWriteKey = null;
		this.clientWriteIv = null;
		this.serverWriteIv = null;
		
		// sessionId, masterSecret, sessionResumed, selectedSuite and the certificate lists are not
		// cleared here. parseServerHello's resumption path reads the kept sessionId and
		// masterSecret.
		this.handshakeBuffer = null;
	}
	
	/**
	 * <pre>
     * 서버 인증서를 검증할 신뢰기관 인증서를 설정한다.
	 * </pre>
	 * 
	 * @param cert
	 * @throws Exception
	 */
	public final void addTrustedCert(byte[] cert) throws Exception
	{
		if(cert == null) {
            throw new Exception("addTrustedCert, The msg is null. You must input a value for it.");
		}
		
		// The certificate is parsed now, so a malformed encoding fails at this call rather than
		// during verification.
		this.trustedCerts.add(X509Certificate.getInstance(cert));
	}
	
    /**
     * <pre>
     * ClientHello 메시지를 생성한다.
     * </pre>
     * 
     * @param protectedVersion
     * @return 
     * @throws Exception
     */
    public final byte[] createClientHello(SslVersion protectedVersion)
    throws Exception
    {
        int sessionIdLen = 0;
        
        //======================================================================
        // 0. version : protectedVersion의 버전 바이트
        //======================================================================
        byte[] version = protectedVersion.toBytes();
        
        //======================================================================
        // 1. this.clientRandom : 날짜 문자열(4byte) + random(28byte)
        //======================================================================
        Calendar calendar = new GregorianCalendar();
        this.clientRandom = new byte[32];
        // The first 4 random bytes are taken from the bytes of the current date string; the other
        // 28 come from SecureRandom.getSeed.
        System.arraycopy(calendar.getTime().toString().getBytes(), 0, this.clientRandom, 0, 4);
        // clientRandom is kept in the field because the master secret and the key block are
        // derived from it later.
        System.arraycopy(SecureRandom.getSeed(28), 0, this.clientRandom, 4, 28);
        
        //======================================================================
        // 2. this.sessionId : 0x01 ~ 0x20 byte to byte vector
        //======================================================================
        byte[] sessionId = this.sessionId;
        
        //======================================================================
        // 3. cipherSuites : 제안할 cipherSuite 목록
        //======================================================================
        byte[] cipherSuites = this.buildCipherSuites();
        
        //======================================================================
        // 4. cripressionMethods : 제안할 CompressionMethods
        //======================================================================
        byte[] cripressionMethods = this.buildCompressionMethods();
        
        //======================================================================
        // 5. clientHelloBody : version + clientRandom + sessionId + 
        //                      cipherSuites + compressionMethods
        //======================================================================
        byte[] clientHelloBody = null;
        if(sessionId == null) {
            sessionIdLen = 0;
        } else {
            sessionIdLen = sessionId.length;
        }
        // Layout: version, 32 random bytes, a 1-byte session-id length and id, a 2-byte suite-list
        // length and suites, a 1-byte method count and methods. With no session id and 2 version
        // bytes this is 2+32+1+2+10+1+1 = 49 bytes.
        clientHelloBody = new byte[version.length + this.clientRandom.length + 1 + sessionIdLen + 2 + 
                                   cipherSuites.length + 1 + cripressionMethods.length];

        int offset = 0;
        System.arraycopy(version, 0, clientHelloBody, offset, version.length);
        offset = offset + version.length;
        
        System.arraycopy(this.clientRandom, 0, clientHelloBody, offset, this.clientRandom.length);
        offset = offset + this.clientRandom.length;
        
        // A sessionId kept from an earlier handshake is offered here; parseServerHello compares
        // the server's reply with it to detect resumption.
        clientHelloBody[offset] = (byte)(sessionIdLen);
        offset = offset + 1;

        if(sessionIdLen > 0) {
            System.arraycopy(sessionId, 0, clientHelloBody, offset,sessionId.length);
            offset = offset + sessionId.length;
        }
            
        // Big-endian 2-byte length of the suite list, 0x00 0x0A for the 10 bytes offered.
        clientHelloBody[offset] = (byte)(cipherSuites.length/256);
        clientHelloBody[offset+1] = (byte)(cipherSuites.length%256);
        offset = offset + 2;
        
        System.arraycopy(cipherSuites, 0, clientHelloBody, offset, cipherSuites.length);
        offset = offset + cipherSuites.length;
        
        // Count byte followed by the methods; offset is not advanced afterwards because this is
        // the last field.
        clientHelloBody[offset] = (byte)cripressionMethods.length;
        System.arraycopy(cripressionMethods, 0, clientHelloBody, offset+1, cripressionMethods.length);
        
        // Type 1 is the ClientHello type; the whole message, header included, starts the
        // transcript.
        byte[] clientHello = makeMessageHeader(1, clientHelloBody);
        this.addHandshakeMsg(clientHello, clientHello.length);
        
        // 2 is the ServerHello type that the allowed orders in getMessageType all start with.
        this.nextMsgType = 2;
        
        return clientHello;
    }

	/**
	 * <pre>
	 * 서버가 이전 세션을 재사용했는지 반환한다.
	 * </pre>
	 * 
	 * @return
	 */
	public final boolean isSessionResumed()
	{
		return this.sessionResumed;
	}
	
	/**
	 * <pre>
	 * masterSecret과 키 재료를 만들고 ClientKeyExchange 메시지를 생성한다.
	 * </pre>
	 * 
	 * @param protectedVersion
	 * @return
	 * @throws Exception
	 */
	public final byte[] createClientKeyExchange(SslVersion protectedVersion)
	throws Exception
	{
	    byte[] premasterSecret = null;
	    byte[] masterSecret = null;
	    byte[] seedMd = null;
	    byte[] seedPi = null;
		byte[] seed = null;
		
	    //======================================================================
	    // 1. premasterSecret = Version(2byte) + (46byte)
	    //======================================================================
	    premasterSecret = new byte[48];
	    // The version bytes fill the start; the fixed offset 2 below assumes a two-byte version.
	    System.arraycopy(protectedVersion.toBytes(), 0, premasterSecret, 0, protectedVersion.toBytes().length);
	    // 46 random bytes complete the 48-byte premaster secret.
	    System.arraycopy(SecureRandom.getSeed(46), 0, premasterSecret, 2, 46);
	        
	    //======================================================================
	    // 2. masterSecret의 키 재료 값을 생성한다.
	    //======================================================================
	    masterSecret = new byte[48];
	    // Three rounds of 16 MD5 bytes give the 48-byte master secret. The salts are "A", "BB" and
	    // "CCC", and clientRandom comes before serverRandom, unlike in computePrf.
	    for(int i=0;i<3;i++){
	    	//======================================================================
            // seed : "A" + premasterSecret + this.clientRandom + this.serverRandom
            //======================================================================
	        MessageDigest useSha = MessageDigest.getInstance("SHA1");
            
            // The same letter salt as computePrf: i+1 copies of 'A'+i.
            seed = new byte[i+1];
            for(int j=0;j<=i;j++) {
            	seed[j] = (byte)(i+65);
            }
            useSha.update(seed);
            useSha.update(premasterSecret);
            useSha.update(this.clientRandom);
            useSha.update(this.serverRandom);
            seedPi = useSha.digest();
            
		    //======================================================================
            // seedMd : md5(premasterSecret + seedPi)
            //======================================================================
            MessageDigest useMd5 = MessageDigest.getInstance("MD5");
            useMd5.update(premasterSecret);
            useMd5.update(seedPi);
            seedMd = useMd5.digest();

		    // Round i fills bytes i*16 to i*16+15, so the three rounds cover all 48 bytes with no
		    // gap.
		    System.arraycopy(seedMd, 0, masterSecret, i*seedMd.length, seedMd.length);
	    }

	    
	    //======================================================================
	    // 3. masterSecret으로부터 Key Material을 생성한다.
	    //======================================================================
	    byte[] keyMacBlock = this.computePrf(masterSecret, 
	                                         this.clientWriteMacSecret.length + this.serverWriteMacSecret.length, 
	                                         this.clientWriteKey.length + this.serverWriteKey.length, 
	                                         this.clientWriteIv.length + this.serverWriteIv.length);
	        
	    // Stored so that parseFinished and createClientFinished, and a later resumed handshake,
	    // can use it. The key block above was already derived from the local copy.
	    this.masterSecret = masterSecret;
	    // Requires parseServerHello to have run, since the key arrays it sized decide how the
	    // block is split.
	    this.setCipherMaterial(keyMacBlock);
	    
	    //======================================================================
	    // 4. premasterSecret을 RSA 암호한다.
	    //======================================================================
	    Cipher rsa = Cipher.getInstance("RSA/NONE/NoPadding");
	    // The key comes from the first certificate in certChain, so parseCertificate must have run
	    // first or get(0) fails.
	    rsa.init(1, X509Certificate.getInstance((byte[])this.certChain.get(0)));
        // The encrypted premaster secret becomes the body of the ClientKeyExchange message.
        byte[] keyExchange = rsa.doFinal(premasterSecret);
	    byte[] clientKeyExchange = makeMessageHeader(16, keyExchange);
	    // Appended whole, after the server messages, keeping the transcript in wire order for the
	    // Finished hashes.
	    this.addHandshakeMsg(clientKeyExchange, clientKeyExchange.length);
	    
	    // 20 is the Finished type that parseFinished and createClientFinished use.
	    this.nextMsgType = 20;
	    
	    return clientKeyExchange;
	}
	
	/**
	 * <pre>
	 * ServerHello 메시지를 처리하고 이어지는 메시지를 반환한다.
	 * </pre>
	 * 
	 * @param serverHello
	 * @return	남은 메시지, 없으면 null
	 * @throws Exception
	 */
	public final byte[] parseServerHello(byte[] serverHello)
	throws Exception
	{
		int offset = 0;
		byte[] cipherSuite = new byte[2];
		byte[] remainingMsgSet = null;
		byte[] body = null;
		
        //======================================================================
        // 0. 서버헬로 메시지 파싱 및 해쉬전 메시지 등록
        //======================================================================
		this.addHandshakeMsg(serverHello, 4);
		// Throws unless the buffer starts with type 2; body excludes any messages that follow in
		// the same buffer.
		body = parseMessageHeader(2, serverHello);
		
		// The header was appended before parsing and the body is appended now, so the transcript
		// gets exactly this message.
		this.addHandshakeMsg(body, body.length);
        
        //======================================================================
        // 1. Version 처리
        //======================================================================
		byte serverMajor = body[offset++];
		byte serverMinor = body[offset++];
		
		// Each byte is compared on its own: a server major or minor byte higher than the client's
		// is rejected.
		if( this.version.getMajor() < serverMajor || this.version.getMinor() < serverMinor ) {
			throw new Exception("parseServerHello, It's client version higher than server version." +
							    "[client:"+Integer.toHexString(this.version.getMajor()&0xff)+"."+Integer.toHexString(this.version.getMinor()&0xff)+", "+
							    "server:"+Integer.toHexString(serverMajor&0xff)+"."+Integer.toHexString(serverMinor&0xff)+"]");
		}
		
        //======================================================================
        // 2. this.serverRandom 생성
        //======================================================================
		this.serverRandom = new byte[32];
		
		// The fixed 32-byte server random follows the two version bytes.
		System.arraycopy(body, offset, this.serverRandom, 0, this.serverRandom.length);
		offset = offset + this.serverRandom.length;

        //======================================================================
        // 3. SessionId 생성
        //======================================================================
        byte[] sessionId = null;
        // When the server sends a length of 0, neither sessionId nor sessionResumed is changed
        // here.
        byte sessionIdLen = body[offset++];
        if(sessionIdLen > 0) {
        	sessionId = new byte[sessionIdLen];
        	System.arraycopy(body, offset, sessionId, 0, sessionId.length);
            offset += sessionIdLen;
            
            // An id equal to the one offered in ClientHello marks the session as resumed. Any
            // other id replaces the stored one for a future resumption.
            if(this.sessionId != null && Arrays.equals(this.sessionId, sessionId) == true) {
            	this.sessionResumed = true;
            } else {
            	this.sessionId = new byte[sessionIdLen];
            	System.arraycopy(sessionId, 0, this.sessionId, 0, sessionIdLen);
                this.sessionResumed = false;
            }
        }
        
        //======================================================================
        // 4. Cipher Suite 설정
        //======================================================================
		System.arraycopy(body, offset, cipherSuite, 0, 2);
		offset = offset + cipherSuite.length;
        
		if(this.selectCipherSuite(cipherSuite) == false) {
			throw new Exception("parseServerHello, It does not support cipherSuite.[cipherSuite:"+Integer.toHexString(cipherSuite[0]&0xff)+","+Integer.toHexString(cipherSuite[1]&0xff)+"]");
		} else {
	        this.selectedSuite = new byte[2];
	        System.arraycopy(cipherSuite, 0, this.selectedSuite, 0, 2);
	    }

        //======================================================================
        // 5. Compression Method 설정
        //======================================================================
		byte compress = body[offset++];
		// Only compression method 0, the single method offered, is accepted.
		if(compress != 0) {
			throw new Exception("parseServerHello, It does not support compress.[compress:"+Integer.toHexString(compress&0xff)+"]");
		}
        
        // 6. remainingMsgSet로 다음메시지를 넘겨준다.
		remainingMsgSet = new byte[serverHello.length - (body.length + 4)];
		System.arraycopy(serverHello, body.length + 4, remainingMsgSet, 0, remainingMsgSet.length);
		
		// A resumed session has no ClientKeyExchange, so the key block is derived here from the
		// kept masterSecret and the new randoms.
		if(this.sessionResumed == true) {
		    byte[] keyMacBlock = this.computePrf(this.masterSecret, 
                    this.clientWriteMacSecret.length + this.serverWriteMacSecret.length, 
                    this.clientWriteKey.length + this.serverWriteKey.length, 
                    this.clientWriteIv.length + this.serverWriteIv.length);

			this.setCipherMaterial(keyMacBlock);
		}
		
		// An empty remainder is returned as null so the caller can tell that the buffer held only
		// ServerHello.
		if(remainingMsgSet.length <= 0) {
			return null;
		} else {
			return remainingMsgSet;
		}
	}
	
	/**
	 * <pre>
	 * self client의 ClientWriteMacSecret을 반환한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final byte[] getClientWriteMacSecret()
	throws Exception
	{
		// Null until selectCipherSuite and setCipherMaterial have run; the same rule holds for the
		// other key getters.
		if(this.clientWriteMacSecret == null) {
			throw new Exception("getClientWriteMACSecret, The ClientWriteMACSecret is empty.");
		}

		return this.clientWriteMacSecret;
	}
	
	/**
	 * <pre>
	 * 인증서 체인으로부터 인증서를 분리해 낸다.
	 * </pre>
	 * 
	 * @param certificate
	 * @throws Exception
	 */
	public final byte[] parseCertificate(byte[] certificate)
	throws Exception
	{
		int offset = 0;
		int certListLen = 0;
		int certLen = 0;
		byte[] remaining = null;
		byte[] body = null;
		X509CertPath trustedCaSet = null;
		byte[] cert = null;
		X509CertVerifier verifier = null;
		byte[] encoded = null;

        //======================================================================
        // 1. 인증서 메시지 파싱
        //======================================================================
		this.addHandshakeMsg(certificate, 4);
		// Throws unless the buffer starts with type 11; its header has already been appended to
		// the transcript.
		body = parseMessageHeader(11, certificate);
		
        //======================================================================
        // 2. 메시지 해쉬를 위한 핸드쉐이크 버퍼에 바디 등록
        //======================================================================
        this.addHandshakeMsg(body, body.length);
        
		//======================================================================
        // 3. 인증서 체인을 개별 인증서로 분리해 정보를 등록한다.
        //======================================================================
		certListLen = ((body[offset++]&0xff)<<16) + ((body[offset++]&0xff)<<8) + (body[offset++]&0xff);
		// The 3-byte chain length must be positive; each entry below costs its own 3-byte length
		// plus its certificate bytes.
		if(certListLen <= 0) {
			throw new Exception("parseCertificate, The Certificate Chain Length is zero.");
		}
		
		// The loop stops once the counter reaches 0 or drops below it. For a chain length of 1003
		// holding one 1000-byte certificate, 1003 - (1000 + 3) = 0 and the loop ends.
		while(certListLen > 0) {
			// Each certificate's 24-bit length is read big-endian, like the message header.
			certLen = ((body[offset++]&0xff)<<16) + ((body[offset++]&0xff)<<8) + (body[offset++]&0xff);
			if(certLen <= 0) {
				throw new Exception("parseCertificate, The certificate length is zero.");
			}
			
			encoded = new byte[certLen];
			System.arraycopy(body, offset, encoded, 0, encoded.length);
			// Subtracting the 3-byte length field as well keeps the counter aligned with the
			// chain-length field.
			certListLen -= certLen + 3;

			offset = offset + certLen;

			this.certChain.add(encoded);
		}
		
		// A negative counter means a certificate ran past the declared chain length, so the
		// message is rejected.
		if(certListLen != 0) {
			throw new Exception("parseCertificate, It is different the Certificate Chain Length and the certificate n.");
		} 
		
		//======================================================================
		// 4. 핸드쉐이크 다음 메시지를 이어서 처리할 수 있도록 인자로 넘겨준다.
		//======================================================================
		remaining = new byte[certificate.length - (body.length + 4)];
		// The remainder is kept both as the return value and in remainingMsg for
		// getRemainingHandshakeMsg.
		System.arraycopy(certificate, body.length + 4, remaining, 0, remaining.length);
		this.remainingMsg = new byte[remaining.length];
		System.arraycopy(remaining, 0, this.remainingMsg, 0, this.remainingMsg.length);
		
		//======================================================================
		// 5. 인증서 검증을 수행한다.
		//======================================================================
		boolean doVerify = this.verifyCertificate;
		int revocationCheckMethod = this.revocationCheckMethod;
		int verifyField = this.verifyField;
		int verifyRange = this.verifyRange;
		
		verifier = new X509CertVerifier();
		// Each verification builds a new path from the trusted certificates registered through
		// addTrustedCert.
		trustedCaSet = new X509CertPath(this.trustedCerts);
		verifier.setRevocationCheckMethod(revocationCheckMethod);
		verifier.setVerifyField(verifyField);
		verifier.setVerifyRange(verifyRange);
		verifier.setCaPubs(trustedCaSet);
		
		// Only the first certificate of certChain is checked; the verifier is built either way but
		// runs only when verifyCertificate is set.
		cert = (byte[])certChain.get(0);
		if(doVerify)
		    verifier.verify(X509Certificate.getInstance(cert));

		//======================================================================
        // 6. 데이터를 남겨둔다.
        //======================================================================
		if(remaining.length <= 0) {
			return null;
		} else {
			return remaining;
		}
	}
	
	/**
	 * <pre>
	 * server written data 무결성 체크를 위한 해쉬 시크릿 값을 넘겨준다. 
	 * </pre>
	 * 
	 * @return	해쉬 시크릿 값
	 * @throws Exception
	 */
	public final byte[] getServerWriteMacSecret()
	throws Exception
	{
		if(this.serverWriteMacSecret == null) {
			throw new Exception("getServerWriteMACSecret, The ServerWriteMACSecret is empty.");
		}

		return this.serverWriteMacSecret;
	}
	
	/**
	 * <pre>
	 * ServerHelloDone 메시지를 처리한다.
	 * </pre>
	 * 
	 * @param serverHelloDone
	 * @return
	 * @throws Exception
	 */
	public final byte[] parseServerHelloDone(byte[] serverHelloDone)
	throws Exception
	{
		byte[] body = null;
		
        // Only the 4-byte header goes into the transcript, because this message's body is empty.
        this.addHandshakeMsg(serverHelloDone, 4);
		// Throws unless the type is 14; an empty body comes back as null.
		body = parseMessageHeader(14, serverHelloDone);
		
		// 16 is the type makeMessageHeader writes for ClientKeyExchange, which the client sends
		// next.
		this.nextMsgType = 16;
	
		return body;
	}

	/**
	 * <pre>
	 * self client의 ClientWriteKey를 반환한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final byte[] getClientWriteKey()
	throws Exception
	{
		if(this.clientWriteKey == null) {
			throw new Exception("getClientWriteKey, The ClientWriteKey is empty.");
		}
		
		return this.clientWriteKey;
	}

	/**
	 * <pre>
	 * 서버 Finished 메시지의 해쉬 값을 로컬에서 계산한 값과 비교한다.
	 * </pre>
	 * 
	 * @param clientFinished
	 * @return	계산된 Finished 해쉬 값
	 * @throws Exception
	 */
	public final byte[] parseFinished(byte[] clientFinished)
	throws Exception
	{
	    MessageDigest md52 = MessageDigest.getInstance("MD5");
        MessageDigest md51 = MessageDigest.getInstance("MD5");
        MessageDigest sha2 = MessageDigest.getInstance("SHA1");
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
		// The 36-byte body the server sent: 16 bytes of MD5 followed by 20 bytes of SHA-1.
		byte[] finished = parseMessageHeader(20, clientFinished);
		byte[] verifyData = new byte[4];
		byte[] finishedCompare = new byte[36];
		int offset = 0;
	    byte[] md5Hash = null;
        byte[] shaHash = null;
	    
	    //======================================================================
	    // 1. local md5, sha1 calc
	    //======================================================================
	    md51.update(this.masterSecret);
        // Outer MD5 part: master secret plus 48 bytes of 0x5c; the inner digest is fed in below.
        md51.update(this.repeatByte((byte)0x5c, 48));
        
        // Inner MD5: transcript, the "SRVR" label, master secret, then 48 bytes of 0x36. The
        // transcript does not yet contain the server Finished.
        md52.update(this.handshakeBuffer);
	    // Copies four bytes of the ASCII label, the sender tag that separates this hash from the
	    // client's "CLNT".
	    System.arraycopy("SRVR".getBytes(), 0, verifyData, offset, verifyData.length);
	    md52.update(verifyData);
	    md52.update(this.masterSecret);
	    md52.update(this.repeatByte((byte)0x36, 48));
	    
        // MD5 result = MD5(master + 0x5c pad + innerMD5).
        md51.update(md52.digest());
        md5Hash = md51.digest();
        
        // Same structure for SHA-1, but with 40-byte pads.
        sha1.update(this.masterSecret);
        // The SHA-1 pads are 40 bytes against MD5's 48; both pads must keep these lengths or the
        // computed values will not match the server's.
        sha1.update(this.repeatByte((byte)0x5c, 40));
        
        sha2.update(this.handshakeBuffer);
        sha2.update(verifyData);
        sha2.update(this.masterSecret);
        sha2.update(this.repeatByte((byte)0x36, 40));
        
        sha1.update(sha2.digest());
        shaHash = sha1.digest();
        
	    // MD5 fills bytes 0 to 15 and SHA-1 fills bytes 16 to 35 of the expected value.
	    System.arraycopy(md5Hash, 0, finishedCompare, 0, md5Hash.length);
	    System.arraycopy(shaHash, 0, finishedCompare, md5Hash.length, shaHash.length);
	    
	    // An empty server body makes finished null, so the comparison fails and the handshake is
	    // rejected.
	    if(!Arrays.equals(finishedCompare, finished)) {
	        throw new Exception("parseFinished, The hash message is different.");
	    }
	    
        //======================================================================
        // 2. parameter, buffer init
        //======================================================================
	    if(this.sessionResumed == false) {
	        // In a full handshake the client has already sent its Finished, so 1 restarts the
	        // sequence. In a resumed one the client must now answer with its own Finished (20).
	        this.nextMsgType = 1;
	    } else {
	        this.nextMsgType = 20;
	    }
	    
	    // The server Finished is appended only after its check, so that a following client
	    // Finished in a resumed handshake hashes it.
	    this.addHandshakeMsg(clientFinished, 4);
	    this.addHandshakeMsg(finished, finished.length);
	    
		return finishedCompare;
	}

	/**
	 * <pre>
	 * self client의 ClientWriteIV를 반환한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final byte[] getClientWriteIv()
	throws Exception
	{
		if(this.clientWriteIv == null) {
			throw new Exception("getClientWriteIV, The ClientWriteIV is empty.");
		}
		
		return this.clientWriteIv;
	}

	/**
	 * <pre>
	 * self client가 사용할 cipher에서 생성된 ServerWriteKey를 반환한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final byte[] getServerWriteKey()
	throws Exception
	{
		if(this.serverWriteKey == null) {
			throw new Exception("getServerWriteKey, The ServerWriteKey is empty.");
		}
		
		return this.serverWriteKey;
	}
	
	/**
	 * <pre>
	 * self client가 사용할 cipher에서 생성된 ServerWriteIV를 반환한다.
	 * </pre>
	 * 
	 */
	public final byte[] getServerWriteIv()
	throws Exception
	{
		if(this.serverWriteIv == null) {
			throw new Exception("getServerWriteIV, The ServerWriteIV is empty.");
		}
		
		return this.serverWriteIv;
	}

	/**
	 * <pre>
	 * self client가 사용할 보증기술(MAC Technique)을 반환한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final int getMacAlgorithm()
	throws Exception
	{
		// Zero means selectCipherSuite has not matched a suite yet.
		if(this.macAlgorithm == 0) {
			throw new Exception("getMacAlgorithm, The MacAlgorithm is empty.");
		}
		
		return this.macAlgorithm;
	}
	
	/**
	 * <pre>
	 * self client가 사용할 cipher를 반환한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final int getCipherAlgorithm()
	throws Exception
	{
		// Zero means selectCipherSuite has not matched a suite yet.
		if(this.cipherAlgorithm == 0) {
			throw new Exception("getCipherAlgorithm, The CipherAlgorithm is empty.");
		}
		
		return this.cipherAlgorithm;
	}
	
	/**
	 * <pre>
	 * 핸드쉐이크에 사용된 서버의 인증서를 반환한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final byte[] getServerCert()
	throws Exception
	{
	    // Returns the first certificate parseCertificate added.
	    byte[] cert = (byte[])this.certChain.get(0);
		if(cert == null) {
			throw new Exception("getServerCert, The server certification is empty. " +
							"You must first start handshake.");
		}
		
		return cert;
	}
	
	/**
	 * <pre>
	 * 핸드쉐이크 메시지를 처리하고 남은 이후의 메시지이다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final byte[] getRemainingHandshakeMsg()
	throws Exception
	{
		// Only parseCertificate sets this, so the call is valid only after a Certificate message
		// has been parsed.
		if(this.remainingMsg == null) {
			throw new Exception("getRemainingHandshakeMsg, A remaining handshake message is empty.");
		}
		
		return this.remainingMsg;
	}
	
	/**
	 * <pre>
	 * 핸드쉐이크 마지막 클라이언트 Finished 메시지를 생성한다.
	 * </pre>
	 * 
	 * @return
	 * @throws Exception
	 */
	public final byte[] createClientFinished()
	throws Exception
	{
	    // Mirrors parseFinished, with the "CLNT" label and the current transcript, which at this
	    // point includes ClientKeyExchange.
	    MessageDigest md52 = MessageDigest.getInstance("MD5");
        MessageDigest md51 = MessageDigest.getInstance("MD5");
        MessageDigest sha2 = MessageDigest.getInstance("SHA1");
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
	    byte[] verifyData = new byte[4];
	    byte[] finished = new byte[36];
	    int offset = 0;
	    byte[] md5Hash = null;
	    byte[] shaHash = null;
	    
	    //======================================================================
	    // 1. local md5, sha1 calc
	    //======================================================================
	    md51.update(this.masterSecret);
        // Outer MD5 part: master secret plus 48 bytes of 0x5c.
        md51.update(this.repeatByte((byte)0x5c, 48));
        
	    // The transcript is hashed before this Finished is appended, so the value covers only
	    // earlier messages.
	    md52.update(this.handshakeBuffer);
	    // The four-byte ASCII label is the client sender tag.
	    System.arraycopy("CLNT".getBytes(), 0, verifyData, offset, verifyData.length);
	    md52.update(verifyData);
	    md52.update(this.masterSecret);
	    md52.update(this.repeatByte((byte)0x36, 48));
        
        md51.update(md52.digest());
        md5Hash = md51.digest();
	    
        // SHA-1 uses the same two-stage structure with 40-byte pads.
        sha1.update(this.masterSecret);
        sha1.update(this.repeatByte((byte)0x5c, 40));
        
        sha2.update(this.handshakeBuffer);
        sha2.update(verifyData);
        sha2.update(this.masterSecret);
        sha2.update(this.repeatByte((byte)0x36, 40));
        
        sha1.update(sha2.digest());
        shaHash = sha1.digest();
	    
	    // 16 MD5 bytes followed by 20 SHA-1 bytes form the 36-byte body, wrapped with type 20
	    // below.
	    System.arraycopy(md5Hash, 0, finished, 0, md5Hash.length);
	    System.arraycopy(shaHash, 0, finished, md5Hash.length, shaHash.length);
	    
	    //======================================================================
	    // 2. 핸드쉐이크 메시지 용으로 생성한다.
	    //======================================================================
	    byte[] clientFinished = makeMessageHeader(20, finished);
	    
	    //======================================================================
	    // 3. 핸드쉐이크 전체 해쉬생성을 위한 정보 등록
	    //======================================================================
	    this.addHandshakeMsg(clientFinished, clientFinished.length);
	    // After the client Finished, nextMsgType goes back to 1.
	    this.nextMsgType = 1;
	    
	    return clientFinished;
	}
}
