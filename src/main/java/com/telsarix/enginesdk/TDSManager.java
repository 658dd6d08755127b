/*
 * Reads a per-app rollout setting from a signed ini file and turns it into a yes/no availability
 * flag. initialize builds one shared instance. Its constructor copies the ini file and its
 * certificate from assets into the working directory when the asset is newer, then verifies both
 * files and reads the activation flag and ratio from the section named after this app's package.
 * The constructor never computes availability, so it stays false until update or
 * checkTDSAvailability runs. PACKAGE_NAME is set before construction because parseTDS looks up
 * that section by it.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

public class TDSManager {

	public static final boolean DEFAULT_ACTIVATION = true;
	/**
	 * The ratio is counted out of 1000: 1000 admits every device and 0 admits none.
	 */
	public static final int DEFAULT_RATIO = 1000;
	public static final int ACTIVATION_VALUE_ON = 1;
	
	//	ini field key
	public static final String ACTIVATION_KEY 	= "activation";
	public static final String RATIO_KEY 		= "ratio";
	
	public static final String TDS_FILE		= "tds.ini";
	
	//	clear, release할 때 사용하는 변수
	public SDKVerify verifier = new SDKVerify();
	public INIParser iniParser = new INIParser();
	
	//	ini line parsing variable
	public int ratio = 0;
	public boolean activation = false;
	public String tdsPath;
	public boolean availability = false;
	
	//	for TDS Adopter
	public static String PACKAGE_NAME;

	public static final String TDS_CERT_FILE	= "tdscer";
	public static final String TAG = "TDSManager";
	public static final String TDS_ASSET_PATH = "telsarix/engine/tds.ini";
	public static final String TDS_CERT_FILE_ASSET = "telsarix/engine/tdscer";
	
	public String tdsCertPath;
	public static volatile TDSManager INSTANCE;
	
	/**
	 * Returns null until initialize succeeds, and again after destroy.
	 */
	public static TDSManager getInstance() {
		
		return INSTANCE;
	}
	
	/**
	 * Uses double-checked locking on the volatile INSTANCE, so later calls after a success do
	 * nothing. If the constructor throws, INSTANCE stays null, the exception reaches the caller,
	 * and a later call tries again.
	 */
	public static void initialize(SDKContext sdkContext) throws SDKVerify.IntegrityException, IOException
	{
		if(sdkContext == null) {
			throw new IllegalArgumentException("context cannot be null");
		}
		
		if(INSTANCE == null) {
			synchronized (TDSManager.class){
				if(INSTANCE == null) {
					Context context = sdkContext.getBaseContext();
					PACKAGE_NAME = context.getPackageName();
					INSTANCE = new TDSManager(context);
				}
			}
		}
	}
	
	/**
	 * patchTDS must run before parseTDS, because parsing reads the copies in the working
	 * directory. On any failure the fields are cleared before the exception is rethrown.
	 */
	public TDSManager(Context context) throws SDKVerify.IntegrityException, IOException {
		super();
		try {
			this.tdsPath = SDKContext.getWorkingDirectory(context) + TDS_FILE;
			this.tdsCertPath = SDKContext.getWorkingDirectory(context) + TDS_CERT_FILE;
			
			patchTDS(context);
			this.parseTDS();
		} catch(Throwable e) {
			SDKLogger.normalLog(TAG, "tds.ini error, " + e.toString());

			clear();

			throw e;
		}
	}
	
	/*
	 * TDS적용여부 확인 checkTDSAvailability 함수
	 */
	public void checkTDSAvailability() {
		
		try {
			//1000은 TDS Adopter 허용
			if (ratio == DEFAULT_RATIO) {
				this.availability = true;
				return;
			} else if (ratio == 0) {
				this.availability = false;
				return;
			} else {
				// Adds the current time to the device ID, so the outcome can change from one call
				// to the next. Math.abs of the remainder gives 0..999. For example, a sum of
				// 1234567 gives 567, which fails a ratio of 250 but passes a ratio of 600.
				long randomValue = System.currentTimeMillis();
				String androidID = MetadataManager.getString(MetadataManager.ID.METADATA_ID_ANDROID_ID);
				
				if (androidID == null) {
					// androidID를 예외처리 해주는 이유는
					// androidID == null인 경우 TDS Adopter를 진행할 수 없으므로
					this.availability = false;
					return;
				}
	       
				// Drops the first two characters and parses the rest as hex. An ID shorter than
				// two characters or one that is not hex throws, and the catch below logs and
				// rethrows it.
				String hex_num = androidID.substring(2);
				BigInteger bi = new BigInteger(hex_num, 16);
				long result = Math.abs((randomValue + bi.longValue()) % DEFAULT_RATIO);

				if (result < ratio) {
					SDKLogger.normalLog(TAG, "TDS Adopter percentage: " + ratio + ", adopter id: " + result);
					
					this.availability = true;
				} else {
					this.availability = false;
				}
			}
			
		} catch(Throwable e) {
			SDKLogger.normalLog(TAG, "Failed to TDS Availability function, Throwable: " + e.toString());
			
			throw e;
		}
	}


	public boolean getTDSAvailability() {
		
		return availability;
	}
	
	/**
	 * Returns 0 on success and -1 on any failure. After a failure, availability keeps its previous
	 * value.
	 */
	public int update() {
		
		int result = 0;
		try
		{
			this.parseTDS();
			checkTDSAvailability();
		} catch (Throwable e) {
			result = -1;
		}
		
		return result;
	}
	
	/**
	 * Holds the same class lock as initialize, so once it finishes, a new initialize call builds a
	 * fresh instance.
	 */
	public void destroy() {
		
		synchronized (TDSManager.class){
			clear();

			INSTANCE = null;
		}
	}

	/**
	 * A file that does not exist has a lastModified of 0, so any positive asset time causes a
	 * copy. A nonzero result from the copy becomes an IOException.
	 */
	private void patchTDS(Context context) throws IOException {
		File tdsFile = new File(tdsPath);
		long tdsFileModified = tdsFile.lastModified();
		long tdsAssetModified = SDKMetaData.getLastModifiedTime(TDS_ASSET_PATH);
		if (tdsAssetModified > tdsFileModified) {
			tdsFile.delete();
			int res = SDKUtils.copyFromAsset(context, TDS_ASSET_PATH, tdsPath, tdsAssetModified);
			if (res != 0) {
				throw new IOException("Cannot copy " + TDS_FILE + " from assets.");
			}
		}

		File tdsCertFile = new File(tdsCertPath);
		long tdsCertFileModified = tdsCertFile.lastModified();
		long tdsCertAssetModified = SDKMetaData.getLastModifiedTime(TDS_CERT_FILE_ASSET);
		if (tdsCertAssetModified > tdsCertFileModified) {
			tdsCertFile.delete();
			int res = SDKUtils.copyFromAsset(context, TDS_CERT_FILE_ASSET, tdsCertPath, tdsCertAssetModified);
			if (res != 0) {
				throw new IOException("Cannot copy " + TDS_CERT_FILE + " from assets.");
			}
		}
	}
	
	/**
	 * Synchronized so that concurrent update calls do not interleave their field writes.
	 */
	synchronized private void parseTDS() throws SDKVerify.IntegrityException, IOException {
			
		// 1. Verify integrity of tds.ini
		if(verifier.verifyFiles(new String[] { tdsPath, tdsCertPath }) != true) {
			throw new SDKVerify.IntegrityException("tds.ini integrity check has failed.");
		}
		
		// The signature start offset marks where the content ends, so only the bytes before it are
		// parsed. An offset of 0 or less means there is no signature or no content.
		int endOffset = verifier.getSignatureStartOffset(tdsPath);
		if(endOffset <= 0) {
			throw new SDKVerify.IntegrityException("cannot find signature tds.ini or empty contents.");
		}
		
		HashMap<String, Properties> tdsMap = iniParser.parse(tdsPath, endOffset);
		
		if(tdsMap == null){
			throw new InvalidPropertiesFormatException("Invalid tds.ini data format.");
		}
		
		//	2. tds.ini file에 해당 앱에 대한 설정이 없을 경우 기본값으로 처리
		if(tdsMap.containsKey(PACKAGE_NAME) != true){
			this.activation = DEFAULT_ACTIVATION;
			this.ratio = DEFAULT_RATIO;
			return;
		}

		//	3. activation 값 처리
		Properties prop = tdsMap.get(PACKAGE_NAME);
		// A missing key makes getProperty return null, and trim then throws. Text that is not a
		// number throws NumberFormatException. Only the value 1 turns activation on; for example,
		// "2" turns it off.
		int activationValue = Integer.parseInt(prop.getProperty(ACTIVATION_KEY).trim());
		this.activation = (activationValue == ACTIVATION_VALUE_ON);

		//	4. 적대적 표적 공격 비율값을 설정한다.
		if(this.activation == true){
			this.ratio = Integer.parseInt(prop.getProperty(RATIO_KEY));
			// The valid range is 0..1000 inclusive. For example, 1500 sets the ratio to 0 and then
			// throws.
			if((this.ratio < 0) || (this.ratio > 1000)){
				this.ratio = 0;
				throw new InvalidPropertiesFormatException("Invalid tds.ini - Invalid ratio value.");
			}
		}else {
			this.ratio = 0;
		}
	}
		
	/**
	 * With verifier and iniParser set to null, any later parseTDS on this instance fails, so
	 * update then returns -1.
	 */
	private void clear(){
		this.verifier = null;
		this.iniParser = null;
		this.ratio = 0;
		this.activation = false;
		this.tdsPath = null;
		this.availability = false;
	}
}
