/*
 * Holds Android build constants read once at class load, and splits the release string into major,
 * minor and patch numbers for MetadataManager. setInformation parses the version, then stores the
 * architecture and the 0x-prefixed Android ID. A parse failure returns false before either of them
 * is stored.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Android System Information, such as API Level, OS Version, Android Device Name 
 */
public class OSInformation {
	public final static int API_LEVEL = Build.VERSION.SDK_INT;
	
	public final static String BUILD_NUMBER = Build.DISPLAY;
	
	public final static String ANDROID_OS_VERSION = Build.VERSION.RELEASE;

	public final static String DEVICE_NAME = Build.MODEL;

	public static int MAJOR_VERSION;
	
	public static int MINOR_VERSION;

	public static int PATCH_VERSION;
	
	/**
	 * Stays 0 unless the major number cannot be parsed, in which case it takes API_LEVEL.
	 */
	public static int BUILD_VERSION = 0;

	public static String ANDROID_ID = null;
	
	public static String ARCHITECTURE = null;
	
	public static boolean setInformation(Context context, String architecture) {
		if (!setOSVersion()) return false;

		ARCHITECTURE = architecture;

		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		if (id == null) return false;
		
		if (id.startsWith("0x")) {
			ANDROID_ID = id;
		} else {
			ANDROID_ID = "0x" + id;
		}
		
		return true;
	}
	
	public static boolean setOSVersion() {
		String str;
		int idx_start = 0;
		int idx_end;

		try {
			str = ANDROID_OS_VERSION;
			// Parses dot-separated fields from left to right: "8.1.0" gives 8, 1, 0; "11" gives
			// 11, 0, 0; "4.4" gives 4, 4, 0.
			idx_end = str.indexOf('.', idx_start);
			
			if (idx_end < 0) {
				MAJOR_VERSION = Integer.parseInt(str);
				MINOR_VERSION = 0;
				PATCH_VERSION = 0;
				
				return true;
			}
			
			MAJOR_VERSION = Integer.parseInt(str.substring(idx_start, idx_end));
			idx_start = idx_end + 1;
		} catch (Throwable e) {
			MAJOR_VERSION = 0;
			MINOR_VERSION = 0;
			PATCH_VERSION = 0;
			BUILD_VERSION = API_LEVEL;
			
			return false;
		}

		try {
			idx_end = str.indexOf('.', idx_start);
			
			if (idx_end < 0) {
				MINOR_VERSION = Integer.parseInt(str.substring(idx_start));
				PATCH_VERSION = 0;
				
				return true;
			}
		
			MINOR_VERSION = Integer.parseInt(str.substring(idx_start, idx_end));
			idx_start = idx_end + 1;
		} catch (Throwable e) {
			// A bad minor field keeps the major number already parsed but returns false.
			MINOR_VERSION = 0;
			PATCH_VERSION = 0;
			
			return false;
		}

		try {
			PATCH_VERSION = Integer.parseInt(str.substring(idx_start));
		} catch (Throwable e) {
			PATCH_VERSION = 0;
			
			return false;
		}
		
		return true;
	}
}
