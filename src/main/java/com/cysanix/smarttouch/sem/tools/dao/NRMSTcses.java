/*
 * Carries one record of finance_cd, sd_aid and expire_date as public Strings that start as null,
 * with accessors that pass values through unchanged. It has the same shape as NRMSCredits but is a
 * separate type, so code written for one does not accept the other.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class NRMSTcses extends AbstractDao {
	public String finance_cd = null;
	public String sd_aid = null;
	public String expire_date = null;
	
	public void setFinanceCd(String finance_cd) {
		this.finance_cd = finance_cd;
	}
	
	public String getFinanceCd() {
		return this.finance_cd;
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
