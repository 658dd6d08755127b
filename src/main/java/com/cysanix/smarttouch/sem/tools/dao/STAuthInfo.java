/*
 * Holds the outcome of an authentication step for a tid as a boolean flag plus a message string
 * and a code string.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STAuthInfo extends AbstractDao {

	public String tid = null;
	/**
	 * Unlike every other field here, authResult starts as true, so an object on which
	 * setAuthResult is never called reports success; code that builds a failure must set it to
	 * false explicitly.
	 */
	public boolean authResult = true;
	public String authResult_msg = null;
	public String authResult_code = null;
	
	public void setTid(String tid) {
		this.tid = tid;
	}
	
	public String getTid() {
		return this.tid;
	}

	public boolean isAuthResult() {
        return authResult;
    }
	
    public void setAuthResult(boolean authResult)
    {
    	this.authResult = authResult;
    }


    public String getAuthResult_msg() {
        return authResult_msg;
    }

    public void setAuthResult_msg(String authResult_msg) {
        this.authResult_msg = authResult_msg;
    }

    public String getAuthResult_code() {
        return authResult_code;
    }

    public void setAuthResult_code(String authResult_code) {
        this.authResult_code = authResult_code;
    }

}
