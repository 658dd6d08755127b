/*
 * Carries one component record, a component id and an expiry date, as public Strings that start as
 * null; the accessors pass values through unchanged with no validation.
 */
package com.cysanix.smarttouch.sem.tools.dao;

public class NRMSComponents extends AbstractDao {
	public String comp_id = null;
	public String expire_date = null;
	
	public void setCompId(String comp_id) {
		this.comp_id = comp_id;
	}
	
	public String getCompId() {
		return this.comp_id;
	}
	
	public void setExpireDate(String expire_date) {
		this.expire_date = expire_date;
	}
	
	public String getExpireDate() {
		return this.expire_date;
	}

}
