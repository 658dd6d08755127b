/*
 * Holds fixed codes shared by the library: auth and payment-type flags, payment partner numbers,
 * two web-service URLs, and school grade codes.
 */
package com.mideren.zalbenix30.support;

public class ZalbenixCommon {
	public final static String AUTH_CHANGE_NUMBER = "1";
	public final static String AUTH_CREDIT_CHARGE = "2";
	public final static String PAYMENT_TYPE_POSTPAID = "Y";
	public final static String PAYMENT_TYPE_PREPAY = "N";

	public final static int PAY_PARTNER = 1;
	public final static int PAY_PG_PAYMENT = 2;
	public final static int PAY_NICE_VAN = 3;

	public final static String URL_AUTH_CHANGE_NUMBER 	= "https://mv.zalbenix.co.kr/m2/app/7/1200/webService";
	public final static String URL_AUTH_CREDIT_CHARGE 	= "https://mv.zalbenix.co.kr/m2/app/7/1300/webService";

	//학년코드
	public static final String[] gradeCode = {"11", "12", "13", "14", "15", "16", //初等      (초등학교)
												   "21", "22", "23",                 //中等      (중학교)
												   "31", "32", "33"};                //高等      (고등학교)
	
	/**
	 * Each GRADE_ constant copies its gradeCode entry at class initialization. Indexes 0 to 5 are
	 * elementary grades 1 to 6, 6 to 8 are middle school, and 9 to 11 are high school.
	 */
	public final static String GRADE_ELEMANTRY_1 = gradeCode[0];
	public final static String GRADE_ELEMANTRY_2 = gradeCode[1];
	public final static String GRADE_ELEMANTRY_3 = gradeCode[2];
	public final static String GRADE_ELEMANTRY_4 = gradeCode[3];
	public final static String GRADE_ELEMANTRY_5 = gradeCode[4];
	public final static String GRADE_ELEMANTRY_6 = gradeCode[5];

	public final static String GRADE_MIDDLE_SCHOOL_1 = gradeCode[6];
	public final static String GRADE_MIDDLE_SCHOOL_2 = gradeCode[7];
	public final static String GRADE_MIDDLE_SCHOOL_3 = gradeCode[8];

	public final static String GRADE_HIGH_SCHOOL_1 = gradeCode[9];
	public final static String GRADE_HIGH_SCHOOL_2 = gradeCode[10];
	public final static String GRADE_HIGH_SCHOOL_3 = gradeCode[11];

	public static String[] getGradeCode(){
		// Returns the array itself, not a copy, so a caller's write changes gradeCode for every
		// user, while the GRADE_ constants keep their original values.
		return gradeCode;
	}
	
}
