/*
 * Uploads a single crash dump file from a folder. sendSuarezCrashFile runs sendRequest on a new
 * single-thread executor inside a static command record and waits up to 60 seconds. sendRequest
 * reads the file as text, encrypts it with AES under a random 16-character key and IV, encrypts
 * that key and IV with the embedded public key, prepends a header from makeHeader and sends the
 * Base64 result through httpsRequest.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.util.Base64;

import com.telsarix.digest.AES;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SuarezCrashClient extends EngineLogClient {
	public static final String TAG = "SuarezCrashClient";
	public static final String PUBLIC_KEY_BASE64_STR = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxJVOMcpP+S6gwTRxzvte61qcOZGhMks0VXzi4gm/qMCdZaXRkEpIXNDh/nrS13Icc32wIAv7ocP0Muzp1X11ZHWg3P6nIVClz0y+/IIrDHzKPrNr+q6E5KHB4TvbnJtTzws/88zO85Nf9IsjivdfQi6/MUXur3dlBnPjgf/QbkQIDAQAB";

	public static final int PRODUCT_CODE = 1;

	public String dumpFilePath;

	public SuarezCrashClient(String dumpFilePath, Context context) {
		super(context);

		this.dumpFilePath = dumpFilePath;
	}
	
	/**
	 * Returns -15 when no folder is set, -1 on timeout, interruption or task failure, otherwise
	 * sendRequest's result; the shared future is cleared in finally in every case.
	 */
	public int sendSuarezCrashFile() {
		if (dumpFilePath == null) {
			return -15;
		}
		
		try {
			future = Executors.newSingleThreadExecutor().submit(new Callable() {
				@Override
				public Integer call() {
					int res;

					// The request runs between creating and destroying a command record under the
					// updater's command history path.
					SDKCommandManager.CommandInfo info = SDKCommandManager.createStaticCommand(
							37,
							Updater.getCommandHistoryPath(context));

					res = sendRequest();

					SDKCommandManager.destroyStaticCommand(info);

					return res;
				}
			});

			return (Integer) future.get(60000L, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			return -1;
		}
		finally{
			future = null;
		}
	}

	// returns the https request result, or -1 on failure
	private int sendRequest() {
		File file;
		File[] fileList;
		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		StringBuffer sb = new StringBuffer();
		String line = null;
		
		try {
			file = new File(dumpFilePath);
			fileList = file.listFiles();

			// Exactly one entry is required: an empty folder, a path that is not a readable
			// directory (listFiles gives null) or several files all return -1 without sending.
			if (fileList == null || fileList.length != 1) {
				return -1;
			} else {
				// http(s) 로  send
				
				String tempKey = SDKUtils.randomString(16);
				String tempIv = SDKUtils.randomString(16);
				
				byte[] encKey = encryptWithPublicKey(tempKey, PUBLIC_KEY_BASE64_STR);
				byte[] encIv = encryptWithPublicKey(tempIv, PUBLIC_KEY_BASE64_STR);

				fileReader = new FileReader(fileList[0]);
				bufferedReader = new BufferedReader(fileReader);

				// readLine strips line endings, so each line gets "\n" back; "\r\n" endings become
				// "\n" and a final line without one gains it.
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line).append("\n");
				}
				
				byte[] enc = AES.encrypt(sb.toString(), tempKey.getBytes(), tempIv.getBytes());

				byte[] header = makeHeader(encKey, encIv, fileList[0].getName(), PRODUCT_CODE);
				
				if ( header == null ) {
					return -1;
				}
				
				// Layout is header then ciphertext, e.g. a 40-byte header and 64-byte ciphertext
				// give 104 bytes, Base64-encoded without line breaks.
				byte[] log = new byte[header.length + enc.length];
				
				System.arraycopy(header, 0, log, 0, header.length);
				System.arraycopy(enc, 0, log, header.length, enc.length);

				return httpsRequest(Base64.encodeToString(log, Base64.NO_WRAP));
			}
		} catch (Throwable t) {
			// Any Throwable from reading, encrypting or sending is logged and ends in -1.
			SDKLogger.normalLog(TAG, "Suarez crash log send request failed");
		} finally {
			SDKUtils.close(bufferedReader);
			SDKUtils.close(fileReader);
		}

		return -1;
	}
}
