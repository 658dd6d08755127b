package com.mideren.zalbenix30;

import android.content.Context;

import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Utility;

public class ZalbenixUsimCheck {

	public Context mContext;

	/** 트랜잭션 처리기 */
	public ZalbenixTransactor mTransactor;
	

	public ZalbenixUsimCheck(Context context) {
		// Only the application context is kept, so no Activity is held.
		mContext = context.getApplicationContext();

		// These are shared static fields in Common, so constructing this object changes them for
		// every other reader.
		Common.APP_TELECOM 			= "08";
		Common.APP_SEPERATE 		= "0";
		Common.APP_HEADER_TYPE 		= "02";

		Common.SERVER_IP = "https://mob.payment.example";
		Common.SERVER_PORT = 60001;
		mTransactor = new ZalbenixTransactor(mContext, this, "D4100000140001", null, null, null, Utility.getUiccId());
	}
	
	/**
	 * <div lang="ko">CAN Check</div>
	 * <div lang="en">CAN Check</div>
	 * @return
	 * <div lang="ko">발급 가능여부 코드를 반환 , 오류시 E </div>
	 * <div lang="en">Issuance permission code is returned, error E</div>
	 */
	public String getUsimCheck() {
		try {			
			return mTransactor.checkIssuePossible();
			
		} catch(Exception e) {			
			// Any exception collapses to "E" and the cause is lost.
			return "E";
		}		
	}
}
