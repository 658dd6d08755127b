package com.pridalio.android.fidouaf.rp.storage;

/**
 * One registration row kept by the relying-party side: user name, key ID, AAID and the time it
 * was stored.
 */
public class RpDataInfo {

	public String userName = "";
	public String keyId = "";
	public String aaid = "";
	public String curTime = "";

	public RpDataInfo() {
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public String getAaid() {
		return aaid;
	}

	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	public String getCurTime() {
		return curTime;
	}

	public void setCurTime(String curTime) {
		this.curTime = curTime;
	}
}
