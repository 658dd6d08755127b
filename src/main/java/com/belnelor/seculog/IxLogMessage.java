/*
 * Encrypts device logs under a per-session key and returns them as hex strings. setServerKey wraps
 * the hex server key in an INCAServerKey, then derives a session key from its salt and a fresh
 * random seed, which initialises the shared cipher. getBuiltKey returns that seed encrypted with
 * the server key. Each getEveryLog variant rebuilds an IxLogManager with the current checkApp and
 * NAT-IP settings, builds the log text and encrypts it with the session cipher. setServerKey must
 * be called first, because encryptPayload returns null while no seed exists.
 */
package com.belnelor.seculog;

import android.content.Context;
import android.text.TextUtils;

import com.belnelor.ixSmart.cryptolite.IxCipher;
import com.belnelor.ixSmart.cryptolite.KeySpec;
import com.belnelor.ixSmart.cryptolite.digest.SHA256Digest;
import com.belnelor.ixSmart.cryptolite.exceptions.CryptoException;
import com.belnelor.ixSmart.cryptolite.exceptions.CryptoNotInitialize;
import com.belnelor.ixSmart.cryptolite.exceptions.InvalidPublicKey;
import com.belnelor.ixSmart.util.HexUtils;
import com.belnelor.ixSmart.util.SystemUtil;
import com.belnelor.truemessage.CryptoOperationException;
import com.belnelor.truemessage.INCAServerKey;
import com.belnelor.truemessage.InvaildServerKeyException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * 로그 데이터 암호화하여 제공하는 클래스
 */
public class IxLogMessage {
	public Context context;
	public byte[] sessionSeed;
	public INCAServerKey serverKey;
	public IxCipher cipher;
	public IxLogManager logManager;
	public String checkApp;

	public final int keyLength = 32;
	public boolean isNatIpEnabled = false;
	
	/**
	 * 생성자 Constructor Function
	 * @param context
	 */
	public IxLogMessage(Context context) {
		this.context = context;
		// If the ARIA algorithm is unavailable, the exception is swallowed and cipher stays null.
		try {
			cipher = IxCipher.getInstance("ARIA");
		} catch (NoSuchAlgorithmException e) {
		}
	}

	public boolean setServerKey(String strHexData) throws InvaildServerKeyException,
	                                                      CryptoOperationException {
		return setSeverKey(strHexData);
	}

	public boolean setSeverKey(String strHexData) throws InvaildServerKeyException,
                                                         CryptoOperationException {
		// Each call replaces the server key and draws a new random seed, so a key string taken
		// from getBuiltKey before this call does not match payloads encrypted after it.
		serverKey = new INCAServerKey(strHexData);
		return initSessionKey();
	}

	public String getBuiltKey() {
		String strHex = encryptSessionKey();
		return strHex;
	}

	/**
	 * 전체 로그를 암호화하여 hex 문자열로 반환
	 * @return
	 */
	public String getEveryLog() {

		String sendBuffer = null;
		initLogManager();

        String log = logManager.buildAllLog();
        if (TextUtils.isEmpty(log))
            return null;

		// getBytes() encodes the log with the platform default charset.
		sendBuffer = encryptPayload(log.getBytes());
		return sendBuffer;
	}

	/**
	 * 로그 리턴 : 구분자
	 * @return   string값 
	 */
	public String getEveryLog(String tokens, String delimiters) {
        if (TextUtils.isEmpty(tokens) || TextUtils.isEmpty(delimiters))
            return null;

		String sendBuffer = null;
		initLogManager();

        String log = logManager.buildLogFromTokens(tokens, delimiters);
        if (TextUtils.isEmpty(log))
            return null;

		sendBuffer = encryptPayload(log.getBytes());
		return sendBuffer;
	}

	/**
	 * 리턴 스트링  : 정수 번호 Index
	 */
	public String getEveryLog(ArrayList<Integer> fetchNumbers) {

        // An empty list returns null before any log manager is built or report thread started.
        if (fetchNumbers.isEmpty())
            return null;
            
		String sendBuffer = null;
		initLogManager();

        String log = logManager.buildLogFromIndexes(fetchNumbers);
        if (TextUtils.isEmpty(log))
            return null;

		sendBuffer = encryptPayload(log.getBytes());
		return sendBuffer;
	}
	
	/**
	 * 체크 Application 
	 * @param checkProcedure
	 */
	public void setCheckApp(String checkProcedure) {
		this.checkApp = checkProcedure;
	}

	public void enableNatIp(boolean onOff) {
		isNatIpEnabled = onOff;
	}

	private boolean initSessionKey() {
		// The 64-byte buffer holds the server salt at the start and the 32 random seed bytes right
		// after it. A salt longer than 32 bytes makes the second arraycopy throw, and any bytes
		// past salt plus seed stay zero.
		byte[] builtKey = new byte[ keyLength * 2 ];
		byte[] seedKey = new byte[ keyLength ];
		SecureRandom rng = new SecureRandom();
		rng.nextBytes(seedKey);

		if ( serverKey != null ) {
			byte[] serverKeySalt = serverKey.getSalt();
			System.arraycopy(serverKeySalt, 0, builtKey, 0, serverKeySalt.length);
		} else {
			return false;
		}

		System.arraycopy(seedKey, 0, builtKey, serverKey.getSalt().length, keyLength);
		// The buffer is hashed 256 times in a row, each round taking the previous digest, and the
		// result becomes the cipher key. Only the seed, not the derived key, is kept in
		// sessionSeed for getBuiltKey.
		for ( int i=0; i<256; i++ ) {
			builtKey = SHA256Digest.encode(builtKey);
		}
		sessionSeed = seedKey;

		byte[] IV = {0x6b, (byte)0xef, (byte)0xdc, 0x7a, (byte)0xe9, (byte)0xf4, (byte)0xdc, (byte)0xf3,
									(byte)0xce, 0x28, (byte)0xda, 0x7b, (byte)0xc8, 0x4b, 0x7b, (byte)0x94};

		KeySpec spec = new KeySpec(builtKey, IV);
		cipher.init(2, spec);

		return true;
	}

	/**
	 * getEveryLog로 만든 로그 데이터를 암호화하여 hex 문자열로 반환
	 * @param sendBuffer
	 * @return
	 */
	private String encryptPayload(byte[] sendBuffer) {
		// Returns null until setServerKey has produced a seed.
		if (sessionSeed == null)
			return null;

		byte[] encrypted = null;
		encrypted = cipher.encrypt(sendBuffer);
		return HexUtils.toHexString(encrypted);
	}

	/**
	 * Sessionkey를 서버 키로 암호화함
	 * @return
	 */
	private String encryptSessionKey() {
		String strHexKey = null;
		byte[] enc = null;

		// Any of the listed failures is swallowed, and null is returned instead of the hex key.
		try {
			enc = serverKey.encrypt(sessionSeed);
			strHexKey = HexUtils.toHexString(enc);
		} catch (CertificateException | CryptoNotInitialize | InvalidPublicKey | CryptoException |
				InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException |
				IllegalBlockSizeException | ShortBufferException | BadPaddingException ignore)
		{
		}

		return strHexKey;
	}

	/**
	 * Initialize Log Manager Function
	 */
	private void initLogManager() {
		// A new manager is built for every log request, and checkApp and the NAT-IP flag are
		// passed to it before any field is collected.
		logManager = new IxLogManager(context);
		logManager.setSearchApp(checkApp);
		logManager.enableNatIp(isNatIpEnabled);

		Context ctx = context;
		// When the network is available, a background thread sends the usage reports; the log is
		// built without waiting for that thread.
		if (!SystemUtil.checkNetWorkEnable(ctx))
			return;

		ReportSendTask reportSend = new ReportSendTask(this, ctx);
		Thread t = new Thread(reportSend);
		t.start();
	}
	
}
