package com.belnelor.keycryptm;

public class IxKeypadCommon {
	
	/**
	 * Versoin 버전 Code 를 가져온다.
	 * @return int		version code
	 */
	public static final int getVersion() {
		return 1701;
	}
	
	
	/**
	 * Versoin 버전 Name 를 가져온다.
	 * @return String	version name
	 */
	public static final String getVersionString() {
		// Has no 'T' or '-' to remove, so the result is "1.0 1701".
		return "1.0".split("T")[0].replace("-","")+ " " + IxKeypadCommon.getVersion();
	}
}
