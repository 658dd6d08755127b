/*
 * Uploads a log the caller has already encrypted, using the same flow as the crash client but with
 * its own public key and product code 5. A background task is awaited for up to 60 seconds; a
 * fresh AES key and IV are encrypted with the public key, a header is built with the given name,
 * and header plus ciphertext go out Base64-encoded over HTTPS.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.util.Base64;

import com.telsarix.digest.AES;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SuarezLogClient extends EngineLogClient {
	public static final String TAG = "SuarezLogClient";
	public static final String PUBLIC_KEY_BASE64_STR = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJNJoruC9/e7egwU4z+euV6xtMpCgn9e9DhFl2+88mdpq8/UuXa4O7cT7+lgg6Fd1F/D8Z8hXLYKrRM5lUonv75+T3+y4yHAM6xxKvKtuI8UWlRA6y6psNSLV0tLKP4AkAzrx+dVqrySUylFXFi4xrJQDn0Y1HQEHQb1amLKiYgwIDAQAB";
	
	public static final int PRODUCT_CODE = 5;

	public SuarezLogClient(Context context) {
		super(context);
	}
	
	/**
	 * Returns -15 for a null log or name, -1 after a failed or timed-out wait (the stack trace is
	 * printed), otherwise the request result.
	 */
	public int sendSuarezLog(final byte[] encSuarezLog, final String fileName) {
		if (encSuarezLog == null || fileName == null) {
			return -15;
		}
		
		try {
			future = Executors.newSingleThreadExecutor().submit(new Callable() {
				@Override
				public Integer call() {
					int res;

					SDKCommandManager.CommandInfo info = SDKCommandManager.createStaticCommand(
							37,
							Updater.getCommandHistoryPath(context));

					res = sendRequest(encSuarezLog, fileName);

					SDKCommandManager.destroyStaticCommand(info);

					return res;
				}
			});

			return (Integer) future.get(60000L, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			future = null;
		}

		return -1;
	}
	
	private int sendRequest(byte[] encSuarezLog, String logFile) {
		try {
			String tempKey = SDKUtils.randomString(16);
			String tempIv = SDKUtils.randomString(16);
			
			byte[] encKey = encryptWithPublicKey(tempKey, PUBLIC_KEY_BASE64_STR);
			byte[] encIv = encryptWithPublicKey(tempIv, PUBLIC_KEY_BASE64_STR);
			
			// The incoming bytes are encrypted again under the fresh key, through the byte[]
			// overload rather than the String one.
			byte[] enc = AES.encrypt(encSuarezLog, tempKey.getBytes(), tempIv.getBytes());
				
			// The caller's fileName is written into the header as the file name; a null header
			// returns -1 before sending.
			byte[] header = makeHeader(encKey, encIv, logFile, PRODUCT_CODE);
			
			if ( header == null ) {
				return -1;
			}
			
			byte[] log = new byte[header.length + enc.length];
				
			System.arraycopy(header, 0, log, 0, header.length);
			System.arraycopy(enc, 0, log, header.length, enc.length);
			return httpsRequest(Base64.encodeToString(log, Base64.NO_WRAP));
		} catch (Exception e) {
			e.printStackTrace();
			SDKLogger.normalLog(TAG, "Suarez log send request failed");
		}
		
		return -1;
	}
}
