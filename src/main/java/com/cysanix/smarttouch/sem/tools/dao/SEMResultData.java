/*
 * Packages the outcome of an API call as an API type code, a result code and an untyped payload.
 * It can be built as a separate object with either constructor, or taken from one shared static
 * instance.
 */
package com.cysanix.smarttouch.sem.tools.dao;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;

public class SEMResultData {
	public APITypeCode api = null;
	public APIResultCode result_code = null;
	public Object data = null;
	
	/**
	 * Starts as NONE and ERROR_UNKNOWN, so a result that is never filled in reads as an unknown
	 * error, not as success.
	 */
	public SEMResultData() {
		this.api = APITypeCode.NONE;
		this.result_code = APIResultCode.ERROR_UNKNOWN;
		this.data = null;
	}
	
	public void setType(APITypeCode api){
		this.api = api;
	}
	public APITypeCode getType(){
		return this.api;
	}
	
	public void setResultCode(APIResultCode result_code){
		this.result_code = result_code;
	}
	public APIResultCode getResultCode(){
		return this.result_code;
	}
	
	public void setData(Object data){
		this.data = data;
	}
	public Object getData(){
		return this.data;
	}
	
	public SEMResultData(APITypeCode api, APIResultCode result_code, Object data){
		this.api = api;
		this.result_code = result_code;
		this.data = data;
	}

	public static SEMResultData instance;
	
	public static  SEMResultData getInstance(){
		if(instance == null){
			instance = new SEMResultData();
		}
		
		return instance;
	}
	
	/**
	 * Overwrites all three fields of the one shared instance on every call, so a caller still
	 * holding a reference from an earlier call sees the new values; data is stored as given, null
	 * included.
	 */
	public static SEMResultData getInstance(APITypeCode api, APIResultCode result_code, Object data){
		if(instance == null){
			instance = new SEMResultData();
		}

		instance.setType(api);
		instance.setResultCode(result_code);
		instance.setData(data);
		
		return instance;
	}
}
