/*
 * Error codes are plain string constants, each paired with an _MSG constant. Because all of them
 * are static final strings with literal values, Java fixes their values into each class that reads
 * them at build time. Changing one means rebuilding those classes as well.
 */
package com.mideren.zalbenix30.support;

/**
 * Error modes and codes reported in ZalbenixException. Each code is the text after "ERROR_";
 * the messages are blank.
 */
public class Constant {

	/**
	 * The two modes stand apart from the codes below and share no prefix with them.
	 */
	public static final String ERROR_API = "API";
	public static final String ERROR_TEL = "TEL";

	/**
	 * A new code needs both constants, the code and its _MSG, kept next to each other. The codes
	 * run in ascending numeric order, from CBAPP_00001 up to CBAPP_99046. Codes read from
	 * elsewhere must be compared with equals, because only literals share identity with these
	 * constants.
	 */
	public static final String ERROR_CBAPP_00001 = "CBAPP_00001";
	public static final String ERROR_CBAPP_00001_MSG = "";
	public static final String ERROR_CBAPP_00014 = "CBAPP_00014";
	public static final String ERROR_CBAPP_00014_MSG = "";
	public static final String ERROR_CBAPP_00015 = "CBAPP_00015";
	public static final String ERROR_CBAPP_00015_MSG = "";
	public static final String ERROR_CBAPP_00018 = "CBAPP_00018";
	public static final String ERROR_CBAPP_00018_MSG = "";
	public static final String ERROR_CBAPP_00019 = "CBAPP_00019";
	public static final String ERROR_CBAPP_00019_MSG = "";
	public static final String ERROR_CBAPP_00024 = "CBAPP_00024";
	public static final String ERROR_CBAPP_00024_MSG = "";
	public static final String ERROR_CBAPP_00026 = "CBAPP_00026";
	public static final String ERROR_CBAPP_00026_MSG = "";
	public static final String ERROR_CBAPP_00032 = "CBAPP_00032";
	public static final String ERROR_CBAPP_00032_MSG = "";
	public static final String ERROR_CBAPP_00035 = "CBAPP_00035";
	public static final String ERROR_CBAPP_00035_MSG = "";
	public static final String ERROR_CBAPP_00041 = "CBAPP_00041";
	public static final String ERROR_CBAPP_00041_MSG = "";
	public static final String ERROR_CBAPP_00042 = "CBAPP_00042";
	public static final String ERROR_CBAPP_00042_MSG = "";
	public static final String ERROR_CBAPP_00043 = "CBAPP_00043";
	public static final String ERROR_CBAPP_00043_MSG = "";
	public static final String ERROR_CBAPP_00044 = "CBAPP_00044";
	public static final String ERROR_CBAPP_00044_MSG = "";
	public static final String ERROR_CBAPP_00999 = "CBAPP_00999";
	public static final String ERROR_CBAPP_00999_MSG = "";
	public static final String ERROR_CBAPP_01070 = "CBAPP_01070";
	public static final String ERROR_CBAPP_01070_MSG = "";
	public static final String ERROR_CBAPP_98024 = "CBAPP_98024";
	public static final String ERROR_CBAPP_98024_MSG = "";
	public static final String ERROR_CBAPP_99031 = "CBAPP_99031";
	public static final String ERROR_CBAPP_99031_MSG = "";
	public static final String ERROR_CBAPP_99032 = "CBAPP_99032";
	public static final String ERROR_CBAPP_99032_MSG = "";
	public static final String ERROR_CBAPP_99046 = "CBAPP_99046";
	public static final String ERROR_CBAPP_99046_MSG = "";
}
