/*
 * Flat record of issue details with twenty-eight public fields, twenty-five strings and three
 * ints, each with a get/set pair that reads or replaces the field with no checks. Both OtaBody and
 * OTAWorkerData carry it as issue_data. Because the fields are public, callers can bypass the
 * accessors, so nothing guarantees a setter ran before a read.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public class IssueData extends AbstractDao {
	public String ptcode = null;
	public String fsercode = null;
	public String fseecode = null;
	public String status = null;
	public String expinfo = null;
	public String delrno = null;
	public String csn = null;
	public String hrn = null;
	public String cpid = null;
	public String property = null;
	public String validdate = null;
	public String cpname = null;
	/**
	 * dcamount is a primitive int that starts at 0, so an amount that was never set cannot be told
	 * apart from an explicit zero, and it can never be null.
	 */
	public int dcamount = 0;
	public String aid = null;
	/**
	 * guideamount has the same 0 default as dcamount, so zero means either unset or truly zero.
	 */
	public int guideamount = 0;
	/**
	 * availablecnt also starts at 0 and has no bounds check, so negative counts are stored as
	 * given.
	 */
	public int availablecnt = 0;
	public String verifycode = null;
	public String exprno = null;
	public String trackinfo = null;
	public String msname = null;
	public String bookingno = null;
	public String title = null;
	public String pavilion = null;
	public String runningtime = null;
	/**
	 * This type field and its getType/setType pair are separate from the issue_type held by
	 * OtaBody and OTAWorkerData.
	 */
	public String type = null;
	public String seatno = null;
	public String ticketid = null;
	public String authcode = null;

	/**
	 * Each getter returns the field exactly as stored, so any string never set comes back as null
	 * and no default is substituted.
	 */
	public String getPtcode() {
		return ptcode;
	}

	public void setPtcode(String ptcode) {
		this.ptcode = ptcode;
	}

	public String getFsercode() {
		return fsercode;
	}

	public void setFsercode(String fsercode) {
		this.fsercode = fsercode;
	}

	public String getFseecode() {
		return fseecode;
	}

	public void setFseecode(String fseecode) {
		this.fseecode = fseecode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getExpinfo() {
		return expinfo;
	}

	public void setExpinfo(String expinfo) {
		this.expinfo = expinfo;
	}

	public String getDelrno() {
		return delrno;
	}

	public void setDelrno(String delrno) {
		this.delrno = delrno;
	}

	public String getCsn() {
		return csn;
	}

	public void setCsn(String csn) {
		this.csn = csn;
	}

	public String getHrn() {
		return hrn;
	}

	public void setHrn(String hrn) {
		this.hrn = hrn;
	}

	public String getCpid() {
		return cpid;
	}

	public void setCpid(String cpid) {
		this.cpid = cpid;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getValiddate() {
		return validdate;
	}

	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}

	public String getCpname() {
		return cpname;
	}

	public void setCpname(String cpname) {
		this.cpname = cpname;
	}

	public int getDcamount() {
		return dcamount;
	}

	public void setDcamount(int dcamount) {
		this.dcamount = dcamount;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public int getGuideamount() {
		return guideamount;
	}

	public void setGuideamount(int guideamount) {
		this.guideamount = guideamount;
	}

	public int getAvailablecnt() {
		return availablecnt;
	}

	public void setAvailablecnt(int availablecnt) {
		this.availablecnt = availablecnt;
	}

	public String getVerifycode() {
		return verifycode;
	}

	public void setVerifycode(String verifycode) {
		this.verifycode = verifycode;
	}

	public String getExprno() {
		return exprno;
	}

	public void setExprno(String exprno) {
		this.exprno = exprno;
	}

	public String getTrackinfo() {
		return trackinfo;
	}

	public void setTrackinfo(String trackinfo) {
		this.trackinfo = trackinfo;
	}

	public String getMsname() {
		return msname;
	}

	public void setMsname(String msname) {
		this.msname = msname;
	}

	public String getBookingno() {
		return bookingno;
	}

	public void setBookingno(String bookingno) {
		this.bookingno = bookingno;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPavilion() {
		return pavilion;
	}

	public void setPavilion(String pavilion) {
		this.pavilion = pavilion;
	}

	public String getRunningtime() {
		return runningtime;
	}

	public void setRunningtime(String runningtime) {
		this.runningtime = runningtime;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSeatno() {
		return seatno;
	}

	public void setSeatno(String seatno) {
		this.seatno = seatno;
	}

	public String getTicketid() {
		return ticketid;
	}

	public void setTicketid(String ticketid) {
		this.ticketid = ticketid;
	}

	public String getAuthcode() {
		return authcode;
	}

	/**
	 * Like every setter in this class, setAuthcode overwrites the previous value, and passing null
	 * clears it.
	 */
	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}
}
