/*
 * Carries one record of finance_cd, sd_aid and expire_date as public Strings that start as null,
 * with accessors that pass values through unchanged. Its fields and methods match NRMSTcses, but
 * neither type extends the other, so an instance of one cannot be used where the other is
 * expected.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class NRMSCredits extends AbstractDao {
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
