package com.cysanix.smarttouch.sem.telco;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.network.usp.USPManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kr.co.skplanet.utils.LOG;

/**
 * provide utility interfaces for component 
 * 
 *
 */
public class SEUtility {

	/**
	 * the market prefix url
	 */
	public static final String MARKET_URL_PREFIX = "market://details?id=";
	/**
	 * the seio package name
	 */
	public static final String AGENT_PACKAGE_NAME = "com.cysanix.seio";

	/**
	 * Whether the library is configured for the real server.
	 * 
	 * @return true : real server, false : staging server
	 */
	@Deprecated
	public static boolean isRealServer() {
		return LibraryFeatures.isREAL_SERVER();
	}

	/**
	 * Whether the library runs in release mode.
	 * 
	 * @return true : release mode, false : develop mode
	 */
	@Deprecated
	public static boolean isReleaseMode() {
		return LibraryFeatures.isRELEASE();
	}

	/**
	 * Reads the flag from the USP manager. getStagingYnOTA reads the OTA manager's flag, which
	 * setServerType keeps in step.
	 */
	public static String getStagingYnSEMS(final Context context){
		return USPManager.getInstance(context).getStagingYn();
	}


	/**
	 * get staging yn
	 * @param context the context
	 * @return "N" : release server, "Y" : staging server
	 */
	public static String getStagingYnOTA(final Context context){
		return OTAManager.getInstance(context).getStagingYn();
	}

	/**
	 * get sem version
	 * 
	 * @return sem version
	 */
	@Deprecated
	public static String getSEMVersion() {
		return LibraryFeatures.getSemVersion();
	}

	/**
	 * Configure the server connection <br />
	 * If it's true, connect to staging server <br />
	 *
	 * @param context the context
	 * @param isStaging whether use staging server
	 * @return boolean whether success or fail
	 */
	public static boolean setServerType(final Context context, final boolean isStaging) {
		LOG.info(">> setServerType()");
		LOG.info("++ isStaging : [%s]", isStaging);

		boolean bSetted = false;

		try{
			if(context == null){
				throw new IllegalArgumentException("***** invalid context");
			}

			// Both managers get the same flag. If the first call succeeds and the second throws,
			// USP keeps the new value while this method returns false.
			USPManager.getInstance(context).setStagingYn(isStaging ? "Y" : "N");	
			OTAManager.getInstance(context).setStagingYn(isStaging ? "Y" : "N");

			bSetted = true;
		}catch(final Exception e){
			LOG.error(e);
		}

		return bSetted;
	}

	/**
	 * Install SEIO Agent by Store
	 * 
	 * @param context the context
	 * @param minimumMajorVersionCode
	 *            minimum major version code of SEIO Agent
	 * @param minimumMinorVersionCode
	 *            minimum minor version code of SEIO Agent
	 * @return whether success or fail
	 */

	public static boolean installSEIOAgentByStore(final Context context, final int minimumMajorVersionCode, final int minimumMinorVersionCode) {
		boolean bIsSuccess = false;

		try {
			bIsSuccess = openStorePage(context, SEUtility.AGENT_PACKAGE_NAME);
		} catch (Exception e) {
			LOG.error(e);
		}

		return bIsSuccess;
	}

	public static boolean openStorePage(final Context context, final String strPkgName) {
		String strMarketUrl = SEUtility.MARKET_URL_PREFIX + strPkgName;
		if (strMarketUrl != null && strMarketUrl.length() > 0) {
			// FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from a
			// non-Activity context.
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strMarketUrl));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		return false;
	}

	public static boolean isInstalledSeioAgent(Context context) {
		boolean bRetVal=false;
		// An empty name means the package was not found or has no version name. Either way the
		// agent counts as not installed.
		String strInstallVersionName=getApplicationVersionName(context, AGENT_PACKAGE_NAME);

		if(strInstallVersionName==null || strInstallVersionName.trim().length()<=0){
			LOG.info("-- return strInstallVersionName is [%s]..!!",strInstallVersionName);
			return bRetVal;
		}

		bRetVal=true;
		return bRetVal;
	}

	/**
	 * get package name
	 * 
	 * @param context the context
	 * @return package name
	 */
	public static String getPackageName(final Context context) {
		String strRetVal = null;

		try{
			if(context == null){
				throw new IllegalArgumentException("***** context is null");
			}

			strRetVal = 	context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
		}catch(final Exception e){
			LOG.error(e);
		}

		return strRetVal;
	}


	/**
	 * Saves a stream to a file in the application's private file directory.
	 * 
	 * @param context the context
	 * @param iInputStream InputStream to save.
	 * @param strFileName a file name to save 
	 * @return The stored file, or null when a parameter is invalid.
	 * @throws IOException: Occurs when saving fails.		
	 */
	public static File saveStreamToFile(final Context context, final InputStream iInputStream, final String strFileName) throws IOException {
		File fRetVal = null;

		// Invalid parameters return null rather than throwing. I/O errors do propagate. The input
		// stream is never closed here, so the caller still owns it.
		if(context == null || iInputStream == null || (strFileName == null || strFileName.trim().length() == 0)){
			return null;
		}

		int count = -1;
		FileOutputStream oFos = null;
		// MODE_PRIVATE replaces any existing file of the same name.
		oFos = 	context.openFileOutput(strFileName, Context.MODE_PRIVATE);
		final byte[] buffer = new byte[1024]; // buffered operation

		// read may fill less than the whole buffer, so only count bytes are written on each pass.
		while ((count = iInputStream.read(buffer)) != -1){
			oFos.write(buffer, 0, count);
		}

		oFos.close();
		oFos = null;
		fRetVal = context.getFileStreamPath(strFileName);
		return fRetVal;
	}

	/**
	 * Check if the installed application version is outdated.
	 * 
	 * @param context the context
	 * @param strPkgName from this package
	 * @param nMinMajorVersion The minimum version of the comparison
	 * @param nMinMinorVersion The minimum version of the comparison
	 * @return Comparison as inferior version of t/f
	 * @throws Exception: Occurs when an invalid parameter was passed
	 */
	public static boolean isInstalledVersionOutdated(final Context context, final String strPkgName, final int nMinMajorVersion, final int nMinMinorVersion) throws Exception {
		boolean outdated = false;

		if(context == null || strPkgName == null || strPkgName.trim().length() <= 0){
			throw new IllegalArgumentException();
		}

		String strInstallVersionName=getApplicationVersionName(context, strPkgName);

		// There is no installed package.
		if (strInstallVersionName==null || strInstallVersionName.trim().length()<=0){
			LOG.info("-- return strInstallVersionName is [%s]..!!",strInstallVersionName);
			return true;
		}

		int nVers[] = new int[2];
		int nSize = 0;
		String strSplit = null;

		strSplit = "\\.";
		String strTemp[] =  strInstallVersionName.split(strSplit);
		// Only the first two dot-separated parts are read. "3.12.5" gives major 3 and minor 12,
		// "4" leaves minor at 0, and "2b" parses as 0.
		nSize = (strTemp.length <= 2) ? strTemp.length : 2;
		// A version made only of dots, such as "..", splits into nothing and counts as outdated.
		if(nSize == 0){
			LOG.info("-- return nSize is 0..!!");
			return true;
		}

		for (int nIdx = 0; nIdx < nSize; nIdx++) {
			nVers[nIdx] = parseIntOrDefault(strTemp[nIdx], 0);
		}		

		// A major version below the minimum is outdated whatever the minor version is.
		if (nVers[0] < nMinMajorVersion) {
			LOG.info("-- return MAJOR_VERSION..!!");		
			return true;
		} else {
			if (nVers[1] < nMinMinorVersion) {
				LOG.info("-- return MINOR_VERSION..!!");		
				return true;
			}
		}

		return outdated;
	}

	/**
	 * get the application's version name
	 * 
	 * @param context the context
	 * @param strPkgName
	 * 
	 * @return Application 's Version Name
	 * 
	 */
	public static String getApplicationVersionName(final Context context, final String strPkgName) {
		// Any failure, including a package that is not installed, yields "". versionName itself
		// may be null, so callers check for both null and blank.
		String strRetVal = "";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(strPkgName, 0);
			strRetVal = packageInfo.versionName;
		} catch (Exception e) {
			return "";
		}
		LOG.debug("-- return() strRetVal : " + strRetVal);
		return strRetVal;
	}

	/**
	 * get the application's version code
	 * 
	 * @param context the context
	 * @param strPkgName
	 * @return Application's Version Code
	 */
	public static int getApplicationVersionCode(final Context context, final String strPkgName) {
		// A package that is not found yields 0.
		int iRetVal = 0;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(strPkgName, 0);
			iRetVal = packageInfo.versionCode;
		} catch (Exception e) {
			return 0;
		}
		LOG.debug("-- return() strRetVal : " + iRetVal);

		return iRetVal;
	}


	/**
	 * Null, non-numeric and out-of-range input all fall back to the default. For example,
	 * "99999999999" exceeds int and returns nDefaultValue.
	 */
	public static int parseIntOrDefault(String strValue, int nDefaultValue) {
		int nResult;

		try {
			nResult = Integer.parseInt(strValue);
		} catch (Exception e) {
			nResult = nDefaultValue;
		}

		return nResult;
	}
}
