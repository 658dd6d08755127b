/*
 * Exception that carries a response code and a message as public fields, with accessors for both.
 * getJson renders the two fields into a JSON object string that can be returned to a caller.
 */
package com.mideren.zalbenix30;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <div lang="ko">네트워크관련 예외</div>
 * <div lang="en">Network Related Exceptions</div>
 */
public class NetworkException extends Exception {
	
	/** 응답 코드  */
	public String mResCode = null;
	/** 응답 메세지 */
	public String mMessage = null;

	public NetworkException(String resCode, String message) {
		mResCode = resCode;
		mMessage = message;
	}
	
	public String getmResCode() {
		return mResCode;
	}

	public void setmResCode(String mResCode) {
		this.mResCode = mResCode;
	}

	public String getmMessage() {
		return mMessage;
	}

	public void setmMessage(String mMessage) {
		this.mMessage = mMessage;
	}

	/**
	 * Builds {"code":..., "msg":...}. With org.json, a null field removes the key instead of
	 * storing null. If put throws JSONException, a fixed plain-text string is returned instead, so
	 * callers cannot assume the result parses as JSON.
	 */
	public String getJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("code", mResCode);
			obj.put("msg", mMessage);
		} catch (JSONException e) {
			return "API Error JSON parser Exception";
		}
		return obj.toString();
	}
	
}
