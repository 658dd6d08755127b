/*
 * Process-wide settings held in static fields. Non-final fields start at their defaults, with
 * IS_LOG and IS_NFC_ONLY false and SERVER_PORT 0, and keep whatever was last assigned until the
 * process ends. Final fields are constant expressions, so their values are fixed into each class
 * that reads them.
 */
package com.mideren.zalbenix30.support;

/**
 * Settings of the library. The carrier-specific entry classes (ZalbenixSkt, ZalbenixKt,
 * ZalbenixSE, ...) fill in the header codes, server address and partner keys before use.
 */
public class Common {

	/** Carrier the library was created for (ZalbenixLib.getInstance). */
	public static int ZALBENIX_TEL_COMPANY = 0;

	public static String APP_TELECOM = "";
	public static String APP_SEPERATE = "";
	public static String APP_HEADER_TYPE = "";

	/**
	 * Carrier codes are held as two-digit text, so their leading zeros are kept.
	 */
	public static final String APP_TELECOM_SKT = "01";
	public static final String APP_TELECOM_KT = "02";
	public static final String APP_TELECOM_LGU = "03";
	public static final String APP_TELECOM_ALL = "08";

	public static final String APP_CLIENT = "";
	public static final String APP_PLATFORM = "";
	public static final String APP_ZALBENIX_VERSION = "";
	public static final String APP_VER_MOB_CD_SKT = "";
	public static final String APP_VER_MOB_CD_KT = "";
	public static final String APP_VER_MOB_CD_UPLUS = "";

	public static String SERVER_IP = "";
	public static int SERVER_PORT = 0;
	/**
	 * Separator characters for joining text pieces: colon, slash, equals sign and ampersand.
	 */
	public static final String SERVER_PORT_SEPERATE = ":";
	public static final String SERVER_SLASH = "/";
	public static final String SERVER_POST_EQUAL = "=";
	public static final String SERVER_POST_AND = "&";

	public static String URL_TAX = "";
	public static String URL_CHARGE_ETC_CREDIT = "";
	public static String URL_CHARGE_ETC_CREDIT_CANCEL = "";
	public static String URL_MOBILE_PAYMENT = "";
	public static String URL_NPAY = "";
	public static String URL_NPAY_RESULT = "";

	public static String AFFILIATES_KEY = "";
	public static String PAY_METHOD_CODE = "";
	public static String AFFILIATES_REASON_CODE = "";

	/**
	 * CLog reads this on every d and i call.
	 */
	public static boolean IS_LOG = false;
	public static boolean IS_NFC_ONLY = false;
}
