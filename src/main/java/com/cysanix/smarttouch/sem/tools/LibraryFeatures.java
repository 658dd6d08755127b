package com.cysanix.smarttouch.sem.tools;

import android.os.Build;

/**
 * 기능 혹은 현재 SEM 라이브러리 상태를 설정하기 위한 클래스
 * 
 */
public class LibraryFeatures {
	
	/**
	 * true : RELEASE 버전
	 * false : DEBUG 버전
	 */
	public static boolean RELEASE = true;				
	
	/**
	 * true : 실서버 연계
	 * false : 개발서버 연계
	 */
	public static boolean REAL_SERVER = true;			
	
	/**
	 * SEM 버전
	 */
	public static final String SEM_VERSION = "4.1";	
	/**
	 * ANDROID API 29 Above Subscription Id 
	 */
	public static int semSubscriptionId = -9999;
	
	public static boolean multiUiccAvailableYn = true;
	
	/**
	 * @return the rELEASE
	 */
	public static boolean isRELEASE() {
		return RELEASE;
	}
	/**
	 * @param rELEASE the rELEASE to set
	 */
	public static void setRELEASE(boolean rELEASE) {
		RELEASE = rELEASE;
		// REAL_SERVER overrides the argument, so RELEASE can only become false while REAL_SERVER
		// is false; call setREAL_SERVER(false) first.
		if (REAL_SERVER) {
			RELEASE = true;
		}
	}
	/**
	 * @return the rEAL_SERVER
	 */
	public static boolean isREAL_SERVER() {
		return REAL_SERVER;
	}
	/**
	 * @param rEAL_SERVER the rEAL_SERVER to set
	 */
	public static void setREAL_SERVER(boolean rEAL_SERVER) {
		REAL_SERVER = rEAL_SERVER;
		// Switching to the real server always turns RELEASE on; switching it off leaves RELEASE
		// unchanged.
		if (REAL_SERVER) {
			RELEASE = true;
		}
	}
	/**
	 * @return the sEM_VERSION
	 */
	public static String getSemVersion() {
		return SEM_VERSION;
	}

	/**
	 * @return the MultiUiccAvailableYn.
	 */
	public static boolean isMultiUiccAvailableYn() {
		// Below API 29 this getter also overwrites the stored flag with false; from API 29 up it
		// returns the stored value.
		if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.Q) {
			multiUiccAvailableYn = false;
		}
		return multiUiccAvailableYn;
	}
	/**
	 * Build.VERSION_CODES.Q (API 29) Ver Above 설정시 true
	 * 
	 * @param multiUiccAvailableYn the MultiUiccAvailableYn to set
	 */
	public static void setMultiUiccAvailableYn(boolean multiUiccAvailableYn) {
		// Below API 29 the argument is ignored and the flag is always false.
		if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.Q) {
			LibraryFeatures.multiUiccAvailableYn  = false;
		} else {
			LibraryFeatures.multiUiccAvailableYn = multiUiccAvailableYn;
		}
	}
	
	/**
	 * 
	 * ANDROID API 29 Ver Above 일경우에 필요한값
	 * @param semSubscriptionId the semSubscriptionId to set
	 * 
	 */
	public static void setSemSubscriptionId(int semSubscriptionId) {
		// This reads the stored field, not isMultiUiccAvailableYn(), so set the flag first.
		// Example: 0 is kept, while -1 becomes -9999.
		if (semSubscriptionId >= 0 && multiUiccAvailableYn) {
			LibraryFeatures.semSubscriptionId = semSubscriptionId;
		} else {
			LibraryFeatures.semSubscriptionId  = -9999;
		}
	}
	/**
	 * @return the semSubscriptionId
	 */
	public static int getSemSubscriptionId() {
		// -9999 means no subscription id was accepted.
		return semSubscriptionId;
	}


}
