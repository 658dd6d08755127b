/*
 * Holds one stored authenticator key record, with each string field defaulting to empty and an
 * integer flag telling whether its key handle was built with the encoded access token.
 */
package com.pridalio.android.fidouaf.uaf.asm.storage;

public class AsmDataInfo {
	
	public String id = "";
	public String authenticatorIndex = "";
	public String appId = "";
	public String callerId = "";
	public String keyHandle = "";
	public String keyId = "";
	public String curTime = "";
	/**
	 * Defaults to 1, so a new record counts as already encoded and is never migrated unless set
	 * otherwise.
	 */
	public int accessTokenEncoding = 1;
	
	
	public AsmDataInfo()
	{
		
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAuthenticatorIndex() {
		return authenticatorIndex;
	}

	public void setAuthenticatorIndex(String authenticatorIndex) {
		this.authenticatorIndex = authenticatorIndex;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getCallerId() {
		return callerId;
	}

	public void setCallerId(String callerId) {
		this.callerId = callerId;
	}

	public String getKeyHandle() {
		return keyHandle;
	}

	public void setKeyHandle(String keyHandle) {
		this.keyHandle = keyHandle;
	}

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public String getCurTime() {
		return curTime;
	}

	public void setCurTime(String curTime) {
		this.curTime = curTime;
	}

	/**
	 * Only exactly 1 returns true; 0, 2 or any other value returns false and sends the sign path
	 * through migration.
	 */
	public boolean isAccessTokenEncoding() {
		if(accessTokenEncoding == 1) {
			return true;
		} else {
			return false;
		}
	}

	public void setAccessTokenEncoding(int accessTokenEncoding) {
		this.accessTokenEncoding = accessTokenEncoding;
	}
	
}
