/*
 * Collects version and identity values once per process into static fields, then serves them by
 * numeric index or enum ID. initialize fills the OS data through OSInformation, the Android ID,
 * the engine version parsed from SDKManager.getVersion(), and the host package name and version
 * code. getInt and getString map an ID ordinal to one of those fields. Fields keep INT_INIT_VALUE
 * or null until they are set, so getters called before initialize return those placeholders.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MetadataManager {
	public static final String ENGINE_VERSION_REGEX = "(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+) \\(Build \\d+\\)";
	
	public static final int INT_INIT_VALUE = -17;
	
	public static ID[] ID_SET = MetadataManager.ID.values();

	public static boolean isInitialized = false;
	
	public static String APP_PACKAGE_NAME = null;
	public static int APP_VERSION_CODE = INT_INIT_VALUE;
	
	public static int ENGINE_VERSION_MAJOR = INT_INIT_VALUE;
	public static int ENGINE_VERSION_MINOR = INT_INIT_VALUE;
	public static int ENGINE_VERSION_PATCH = INT_INIT_VALUE;
	public static int ENGINE_VERSION_BUILD = INT_INIT_VALUE;
	
	public static int PRODUCT_CODE = INT_INIT_VALUE; 
	public static String ANDROID_ID = null;
	
	public static enum ID {
		METADATA_ID_OS_MAJOR,
		METADATA_ID_OS_MINOR,
		METADATA_ID_OS_PATCH,
		METADATA_ID_OS_BUILD,
		METADATA_ID_ENGINE_MAJOR,
		METADATA_ID_ENGINE_MINOR,
		METADATA_ID_ENGINE_PATCH,
		METADATA_ID_ENGINE_BUILD,
		METADATA_ID_PRODUCT_ID,
		METADATA_ID_APP_PACKAGE_NAME,
		METADATA_ID_APP_VERSION_CODE,
		METADATA_ID_ANDROID_ID,
		METADATA_ID_DEVICE_NAME,

		METADATA_ID_MAX
	}
	
	public static synchronized void initialize(Context context, String architecture, int productid) {
		// Arguments are checked before the initialized flag, so bad input throws even on repeat
		// calls; a product id of 0 is accepted.
		if ((context == null) || (architecture == null) || (productid < 0)) throw new IllegalArgumentException("Invalid Argument(s).");
		
		if (isInitialized) {
			return;
		}

		// OSInformation must run first because setAndroidId reuses the identifier it stores and
		// only queries Settings itself when that value is still null.
		OSInformation.setInformation(context, architecture);
		setAndroidId(context);
		setEngineVersion();
		setApplicationVersion(context);
		
		PRODUCT_CODE = productid;
		
		isInitialized = true;
	}

	@SymIndex.STIndex(index = 117)
	public static int getInt(int index) {
		// Indexes 0 to 13 cover the enum; 14 or more returns -18.
		if (ID_SET.length <= index) return -18;

		// IDs that hold strings, and METADATA_ID_MAX, fall to the default branch and return -15.
		int ret = -15;
		
		switch (ID_SET[index]) {
		case METADATA_ID_OS_MAJOR:
			ret = OSInformation.MAJOR_VERSION;
			break;
		case METADATA_ID_OS_MINOR:
			ret = OSInformation.MINOR_VERSION;
			break;
		case METADATA_ID_OS_PATCH:
			ret = OSInformation.PATCH_VERSION;
			break;
		case METADATA_ID_OS_BUILD:
			ret = OSInformation.BUILD_VERSION;
			break;
		case METADATA_ID_ENGINE_MAJOR:
			ret = ENGINE_VERSION_MAJOR;
			break;
		case METADATA_ID_ENGINE_MINOR:
			ret = ENGINE_VERSION_MINOR;
			break;
		case METADATA_ID_ENGINE_PATCH:
			ret = ENGINE_VERSION_PATCH;
			break;
		case METADATA_ID_ENGINE_BUILD:
			ret = ENGINE_VERSION_BUILD;
			break;
		case METADATA_ID_PRODUCT_ID:
			ret = PRODUCT_CODE;
			break;
		case METADATA_ID_APP_VERSION_CODE:
			ret = APP_VERSION_CODE;
			break;
		default:
			break;
		}

		return ret;
	}
	
	public static int getInt(MetadataManager.ID id) {
		return getInt(id.ordinal());
	}

	@SymIndex.STIndex(index = 118)
	public static String getString(int index) {
		if (ID_SET.length <= index) return null;

		// Integer-valued IDs fall to the default branch and return null.
		String ret = null;

		switch (ID_SET[index]) {
		case METADATA_ID_APP_PACKAGE_NAME:
			ret = APP_PACKAGE_NAME;
			break;
		case METADATA_ID_ANDROID_ID:
			ret = ANDROID_ID;
			break;
		case METADATA_ID_DEVICE_NAME:
			ret = OSInformation.DEVICE_NAME;
			break;
		default:
			break;
		}

		return ret;
	}
	
	public static String getString(MetadataManager.ID id) {
		return getString(id.ordinal());
	}
	
	public static void setAndroidId(final Context context) {
		if (OSInformation.ANDROID_ID != null) {
			ANDROID_ID = OSInformation.ANDROID_ID;
			return;
		}

		// Uses the same normalization as OSInformation: a value without the 0x prefix gets one, so
		// "a1b2" becomes "0xa1b2".
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		if (id == null) {
			ANDROID_ID = null;
			return;
		}
		
		if (id.startsWith("0x")) {
			ANDROID_ID = id;
		} else {
			ANDROID_ID = "0x" + id;
		}
	}
	
	/**
	 * Parse the SDKManager engine version into its components
	 */
	public static void setEngineVersion() {
		String version = SDKManager.getVersion();

		Pattern enginePattern = Pattern.compile(ENGINE_VERSION_REGEX);
		Matcher engineMatcher = enginePattern.matcher(version);

		// matches() requires the whole string to fit the pattern; any other format resets all four
		// parts to INT_INIT_VALUE.
		if (engineMatcher.matches()) {
			ENGINE_VERSION_MAJOR = Integer.parseInt(engineMatcher.group(1));
			ENGINE_VERSION_MINOR = Integer.parseInt(engineMatcher.group(2));
			ENGINE_VERSION_PATCH = Integer.parseInt(engineMatcher.group(3));
			ENGINE_VERSION_BUILD = Integer.parseInt(engineMatcher.group(4));
		} else {
			ENGINE_VERSION_MAJOR = INT_INIT_VALUE;
			ENGINE_VERSION_MINOR = INT_INIT_VALUE;
			ENGINE_VERSION_PATCH = INT_INIT_VALUE;
			ENGINE_VERSION_BUILD = INT_INIT_VALUE;
		}
	}
	
	public static void setApplicationVersion(Context context) {
		try {
			APP_PACKAGE_NAME = context.getPackageName();
			APP_VERSION_CODE = context.getPackageManager().getPackageInfo(APP_PACKAGE_NAME, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			APP_PACKAGE_NAME = null;
			APP_VERSION_CODE = INT_INIT_VALUE;
		}
	}

}
