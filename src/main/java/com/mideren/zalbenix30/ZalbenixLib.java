package com.mideren.zalbenix30;

import com.mideren.zalbenix30.implement.ZalbenixKt;
import com.mideren.zalbenix30.implement.ZalbenixLguplus;
import com.mideren.zalbenix30.implement.ZalbenixSE;
import com.mideren.zalbenix30.implement.ZalbenixSkt;
import com.mideren.zalbenix30.implement.NFCSE;
import com.mideren.zalbenix30.support.Common;

/**
 * Loader 클래스 <br>
 * 각 통신사와 NFC 종류에 따라 해당하는 인스턴스를 얻을 수 있다.
 */
public class ZalbenixLib {
	
	/** SKT */
	public static final int	ZALBENIX_SKT					= 1;
	/** KT */
	public static final int ZALBENIX_KT					= 6;
	/** SE */
	public static final int ZALBENIX_SE					= 8;
	/** LGU+ */
	public static final int ZALBENIX_LGUPLUS				= 9; 
	/** NFC */
	public static final int ZALBENIX_NFC					= 99;
	
	/**
	 *  Real 서버
	 * */
	public static final int    SERVER_REAL 			= 0;
	/**
	 * Staging 서버
	 * */
	public static final int    SERVER_STAGING 		= 1;
	/**
	 * Test 서버
	 * */
	public static final int    SERVER_TEST 			= 2;
	
	/**
	 * Spark's constructor is private, so only Spark and ZalbenixLib can create one. This shared
	 * instance is what each implementation's getInstance receives.
	 */
	public static Spark spark = new Spark();
	
	/**
	 * Factory Method
	 * 
	 * @param cbTel 통신사 / NFC 종류
	 * @return 해당 인스턴스, 알 수 없는 값이면 null
	 */
	public static ZalbenixInterface getInstance(int cbTel) {
		// This is set before the switch, so even an unknown cbTel overwrites it.
		Common.ZALBENIX_TEL_COMPANY = cbTel;
		switch (cbTel) {
			case ZALBENIX_SKT:
				return ZalbenixSkt.getInstance(spark);
			case ZALBENIX_KT:
				return ZalbenixKt.getInstance(spark);
			case ZALBENIX_NFC:
				return NFCSE.getInstance(spark);
			case ZALBENIX_SE:
				return ZalbenixSE.getInstance(spark);
			case ZALBENIX_LGUPLUS:
				return ZalbenixLguplus.getInstance(spark);
		}
		
		// Unknown codes, for example 2, return null, so callers must check.
		return null;
	}

	public static class Spark {
		private Spark(){}
	}
}
