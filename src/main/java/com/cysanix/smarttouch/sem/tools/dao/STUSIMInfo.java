/*
 * Holds a tid together with a USIM's ICCID and IMSI as public Strings that start as null. The
 * accessors store and return them unchanged, so no length or digit checks apply.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class STUSIMInfo extends AbstractDao {

	public String tid = null;
    public String iccid = null;
    public String imsi = null;
	
	public void setTid(String tid) {
		this.tid = tid;
	}
	
	public String getTid() {
		return this.tid;
	}

	public void setICCID(String iccid) {
		this.iccid = iccid;
	}
	
	public String getICCID() {
		return this.iccid;
	}
	
	public void setIMSI(String imsi) {
		this.imsi = imsi;
	}
	
	public String getIMSI() {
		return imsi;
	}

}
