/*
 * API exception carrying a mode, a response code and a message, plus optionally the sent message,
 * a response object or a card number. Each constructor fills a different subset, and fields it
 * does not set stay null. getMessage returns mMessage. getJson renders a flat error object, while
 * getFailJson renders a failure envelope with a nested data object built from cshbCrdno.
 */
package com.mideren.zalbenix30;

import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.Constant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API 예외
 */
public class ZalbenixException extends Exception {
	/** 응답 코드 */
	public String mResCode = null;
	/** 응답 메세지 */
	public String mMessage = null;
	/** 전송 메세지 */
	public String mSendMessage = null;
	/** 응답 객체 */
	public ZalbenixResponse mCbRsp = null;
	
	public String mode;
	
	public String cshbCrdno;
	
	public ZalbenixException(String mode, String resCode, String message) {
		this.mode = mode; 
		mMessage = message;
		mResCode = resCode;
	}
	
	public ZalbenixException(String mode, String resCode, String message, String sendMessage) {
		this(mode, resCode, message);
		mSendMessage = sendMessage;
	}
	
	public ZalbenixException(String mode, String resCode, String message, ZalbenixResponse cbRsp) {
		this.mode = mode; 
		mMessage = message;
		mResCode = resCode;
		mCbRsp = cbRsp;
	}
	
	/**
	 * This constructor leaves mResCode null and fixes mode to Constant.ERROR_API. It is the only
	 * one that sets cshbCrdno, which getFailJson reads.
	 */
	public ZalbenixException(String cshbCrdno, String errorMsg) {
		this.mode = Constant.ERROR_API;
		this.cshbCrdno = cshbCrdno;
		mMessage = errorMsg;
	}
	
	/**
	 * Returns mMessage rather than Exception's own message, since super is never given one.
	 */
	@Override
	public String getMessage() {
		return mMessage;
	}
	
	public String getResponseCode() {
		return mResCode;
	}
	
	public String getSendMessage(){
		return mSendMessage;
	}

	public String getJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("mode",this.mode);
			obj.put("code", mResCode);
			obj.put("msg", mMessage);
			// rspDtlMsg is added only when a response object was supplied and it reports a detail
			// message.
			if(mCbRsp != null && mCbRsp.hasRspDtlMsg()) {
				obj.put("rspDtlMsg", mCbRsp.getRspDtlMsg());
			}
		} catch (JSONException e) {
			return "API Error JSON parser Exception";
		}
		return obj.toString();
	}
	
	/**
	 * Unlike getJson, this method swallows any exception and still returns the partially built
	 * object, so any keys after the failing put are missing.
	 */
	public String getFailJson(){
		JSONObject obj = new JSONObject();
		try {
			obj.put("mode", mode);
			obj.put("rspCd", "0000000000");
			obj.put("failData", true);
			obj.put("rspMsg", mMessage);
			
			JSONObject dataobj = new JSONObject();
			dataobj.put("cshbCrdno", cshbCrdno);
			dataobj.put("rspCd", Constant.ERROR_CBAPP_01070);
			dataobj.put("rspMsg", Constant.ERROR_CBAPP_01070_MSG);
			
			obj.put("data", dataobj);		
		}
		catch (Exception e) {
			// 실패 시에도 지금까지 채운 JSON을 반환한다.
		}
		
		return obj.toString();
				
	}
	
}
