/*
 * Payload part of a BodyOfOta, holding a DispData, a list of apdu strings, a list of Rpdu entries,
 * and the same issue_type, issue_del, IssueData and ParamData fields that OTAWorkerData holds.
 * Every field starts null, so a list that was never set is null, not empty.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

import java.util.List;

/**
 * OTA Body.
 */
public class OtaBody extends AbstractDao {
	/** dispData. */
	public DispData disp_data = null;
	
	/** Apdu List. */
	public List<String> apduList = null;
	
	/** Rpdu List. */
	public List<Rpdu> rpduList = null;

	/** issueType. */
	public String issue_type = null;

	/** issueDel. */
	public String issue_del = null;
	
	/** issueData. */
	public IssueData issue_data = null;

	/** paramData. */
	public ParamData param_data = null;

	
	public void setDispData(DispData disp_data) {
		this.disp_data = disp_data;
	}

	public DispData getDispData() {
		return disp_data;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later adds or removes on that list
	 * change this body. The elements are plain strings, not Apdu objects.
	 */
	public void setApduList(List<String> apduList) {
		this.apduList = apduList;
	}

	public List<String> getApduList() {
		return apduList;
	}

	/**
	 * The Rpdu list is stored by reference in the same way, and readers get null rather than an
	 * empty list if it was never set.
	 */
	public void setRpduList(List<Rpdu> rpduList) {
		this.rpduList = rpduList;
	}

	public List<Rpdu> getRpduList() {
		return rpduList;
	}

	public void setIssueType(String issue_type) {
		this.issue_type = issue_type;
	}

	public String getIssueType() {
		return issue_type;
	}

	public void setIssueDel(String issue_del) {
		this.issue_del = issue_del;
	}

	public String getIssueDel() {
		return issue_del;
	}

	public void setIssueData(IssueData issue_data) {
		this.issue_data = issue_data;
	}

	public IssueData getIssueData() {
		return issue_data;
	}
	
	public void setParamData(ParamData param_data) {
		this.param_data = param_data;
	}

	public ParamData getParamData() {
		return param_data;
	}
	
}
