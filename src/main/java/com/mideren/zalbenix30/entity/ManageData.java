/*
 * Bundles three strings that are set together through the only constructor and then read or
 * replaced through the accessors. It is Serializable, so it can travel as a single object. Because
 * no no-argument constructor exists, every instance starts from explicit values.
 */
package com.mideren.zalbenix30.entity;

import java.io.Serializable;

public class ManageData implements Serializable {
	public static final long serialVersionUID = 6272087770119010007L;
	
	public String workScope = null;
	public String manageCode = null;
	public String statusChip = null;
	
	/**
	 * The = null field initializers run first, and these assignments then replace them.
	 */
	public ManageData(String workScope, String manageCode, String statusChip){
		this.workScope = workScope;
		this.manageCode = manageCode;
		this.statusChip = statusChip;
	}
	
	public String getWorkScope() {
		return workScope;
	}
	public void setWorkScope(String workScope) {
		this.workScope = workScope;
	}
	public String getManageCode() {
		return manageCode;
	}
	public void setManageCode(String manageCode) {
		this.manageCode = manageCode;
	}
	public String getStatusChip() {
		return statusChip;
	}
	public void setStatusChip(String statusChip) {
		this.statusChip = statusChip;
	}
}
