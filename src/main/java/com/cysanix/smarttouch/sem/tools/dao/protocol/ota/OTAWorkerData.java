/*
 * Gathers into one flat object values that the protocol classes spread across several: stId and
 * componentId as in HeaderOfOta, aid and version as in JobTitle, tid as in BodyOfOta, iccid as in
 * OtaHeader, and the issue and param fields as in OtaBody, plus a UspCodeEnum. Nothing here copies
 * values between these classes, so callers fill each field through its setter. Several accessor
 * names differ from their fields: setCompId writes componentId, setInstanceAid writes aid and
 * setAppletVersion writes version.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.common.UspCodeEnum;
import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * OTA Worker Data.
 */
public class OTAWorkerData extends AbstractDao
{
	/** uspCode. */
	public UspCodeEnum uspCode = null;
	
	/** stId. */
	public String stId = null;
	
	/** componentId. */
	public String componentId = null;
	
	/** aid. */
	public String aid = null;
	
	/** version. */
	public String version = null;
	
	/** tid. */
	public String tid = null;
	
	/** iccid. */
	public String iccid = null;
	
	/** issueType. */
	public String issue_type = null;

	/** issueDelete. */
	public String issue_del = null;

	/** issueData. */
	public IssueData issue_data = null;

	/** paramData. */
	public ParamData param_data = null;
	
	
	/**
	 * uspCode is the only enum field and starts null, so a switch on it throws
	 * NullPointerException unless the null case is handled first.
	 */
	public void setUspCode(UspCodeEnum uspCode) {
		this.uspCode = uspCode;
	}
	
	public UspCodeEnum getUspCode() {
		return uspCode;
	}
	
	public void setStId(String stId) {
		this.stId = stId;
	}

	public String getStId() {
		return stId;
	}

	public void setCompId(String componentId) {
		this.componentId = componentId;
	}

	public String getCompId() {
		return componentId;
	}

	public void setInstanceAid(String aid) {
		this.aid = aid;
	}

	public String getInstanceAid() {
		return aid;
	}

	public void setAppletVersion(String version) {
		this.version = version;
	}

	public String getAppletVersion() {
		return version;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getTid() {
		return tid;
	}
	
	public void setIccid(String iccid) {
		this.iccid = iccid;
	}

	public String getIccid() {
		return iccid;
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

	/**
	 * Stores the given IssueData by reference, so later changes made through that object show here
	 * too.
	 */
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
