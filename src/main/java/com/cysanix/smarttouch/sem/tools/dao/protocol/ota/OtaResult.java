/*
 * Reports a tid and an outcome flag and, unlike its siblings, does not extend AbstractDao. success
 * starts true, so a new result counts as successful until setSuccess(false) is called.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

/**
 * OTA Result.
 */
public class OtaResult
{
	/** tid. */
	public String tid = null;

	/** success. */
	public boolean success = true;

	
	public String getTid() {
		return tid;
	}
	
	public void setTid(String tid) {
		this.tid = tid;
	}
	
	public boolean isSuccess() {
		return success;
	}
	
	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * Always the negation of success, so isFail and isSuccess never return the same value.
	 */
	public boolean isFail() {
		return !success;
	}
	
}
