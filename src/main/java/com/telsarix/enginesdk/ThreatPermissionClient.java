/*
 * Sends a JSON report to a server. Each call makes a fresh random 16-character password and IV,
 * encrypts both with the embedded public key, and AES-encrypts the body with them. It then builds
 * a header from the encrypted pieces, a generated file name and the product code, appends the
 * body, and sends the result as Base64 through the inherited httpsRequest. The sending runs on a
 * worker thread with a 60-second limit, and every failure path returns -1.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.util.Base64;

import com.telsarix.digest.AES;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ThreatPermissionClient extends EngineLogClient {
	
	public static final String TAG = "ThreatPermissionClient";
	public static final String PUBLIC_KEY_BASE64 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCvo76N8OHVnaLGXNmczdiWfjMiWvyAPyNHe2EVBAdfGJ02MMU5R+5pUd3lFm9y9muGLspG3EPM1fNfnUgwEyIQoR5PufNPxW0gryShhupBq4yGi5vUfHahdvDOtdPEb0c2l7ZPpXKpaB0ABKln9btYvP503mJEPRsa/vfl8pBetQIDAQAB";
	public static final int PRODUCT_CODE = 4;
	
	public ThreatPermissionClient(Context context) {
		super(context);
	}
	
	
	/**
	 * Blocks the caller for up to 60000 ms. A timeout, an interruption or an exception returns -1.
	 * The inherited future field holds the task only while waiting and is set to null in finally.
	 */
	public int sendThreatPermissionInfo(final String jsonbody) {
		try {
			ExecutorService executor = Executors.newSingleThreadExecutor();
			future = executor.submit(new Callable<Integer>() {
				public Integer call() {
					// sendRequest catches every Throwable, so destroyStaticCommand always runs
					// after createStaticCommand.
					SDKCommandManager.CommandInfo createCommand = SDKCommandManager.createStaticCommand(45, 
							AntiVirus.getCommandHistoryPath(context));
					int result = sendRequest(jsonbody);
					SDKCommandManager.destroyStaticCommand(createCommand);
					
					return result;
				}
			});
			
			return (Integer) future.get(60 * 1000, TimeUnit.MILLISECONDS);
			
		} catch (Exception e) {
			e.printStackTrace();
			
		} finally {
			future = null;
		}
		
		return -1;
	}

	private int sendRequest(String jsonbody) {
		try {
			// Both values are new on every call, so each message has its own key and IV.
			String password = SDKUtils.randomString(16);
			String iv = SDKUtils.randomString(16);
			
			byte[] enc_password = encryptWithPublicKey(password, PUBLIC_KEY_BASE64);
			byte[] enc_iv = encryptWithPublicKey(iv, PUBLIC_KEY_BASE64);
			byte[] body = AES.encrypt(jsonbody, password.getBytes(), iv.getBytes());
			
			String remoteFile = makeThreatPermissionFileName();
			if(remoteFile == null) {
				return -1;
			}
			
			byte[] header = makeHeader(enc_password, enc_iv, remoteFile, PRODUCT_CODE);
			if(header == null) {
				return -1;
			}
			
			// The layout is the header bytes followed directly by the encrypted body.
			byte[] content = new byte[header.length + body.length];
			
			System.arraycopy(header, 0, content, 0, header.length);
			System.arraycopy(body, 0, content, header.length, body.length);
			
			// NO_WRAP encodes the payload as one line with no inserted newlines.
			return httpsRequest(Base64.encodeToString(content, Base64.NO_WRAP));
			
		} catch (Throwable t) {
			SDKLogger.normalLog(TAG, "Threat Permission send request failed");
			
			return -1;
		}			
	}

	/**
	 * Builds the name as the Android ID without its first two characters, an underscore, then the
	 * current milliseconds. For example, ID "ab1a2b" at 12345 ms gives "1a2b_12345". Returns null
	 * if there is no ID or formatting fails.
	 */
	private String makeThreatPermissionFileName() {
		String fileName = null;
		
		try {
			String androidID = MetadataManager.getString(MetadataManager.ID.METADATA_ID_ANDROID_ID);
			if(androidID == null) return null;
			
			fileName = String.format(Locale.US, "%s_%d", new Object[] { androidID.substring(2), System.currentTimeMillis() });
			
		} catch (Exception e) {}
			
		return fileName;
	}
}
