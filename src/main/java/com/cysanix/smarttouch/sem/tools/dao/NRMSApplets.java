/*
 * Carries one applet record: an instance AID, an sd_aid value and an expiry date, all public
 * Strings that start as null. The getters and setters store and return them unchanged, so no AID
 * format or date format is checked here.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class NRMSApplets extends AbstractDao {
	public String inst_aid = null;
	public String sd_aid = null;
	public String expire_date = null;
	
	public void setInstAid(String inst_aid) {
		this.inst_aid = inst_aid;
	}
	
	public String getInstAid() {
		return this.inst_aid;
	}
	
	public void setSdAid(String sd_aid) {
		this.sd_aid = sd_aid;
	}
	
	public String getSdAid() {
		return this.sd_aid;
	}
	
	public void setExpireDate(String expire_date) {
		this.expire_date = expire_date;
	}
	
	public String getExpireDate() {
		return this.expire_date;
	}

}
