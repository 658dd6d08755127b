/*
 * Header nested in BodyOfOta, holding msg_type, iccid, buff_size, a JobTitle, seq_num, next_url
 * and access_token. Every value except the JobTitle is a string, so numeric-looking values such as
 * buff_size and seq_num must be parsed by the caller and are null when unset.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * OTA Header.
 */
public class OtaHeader extends AbstractDao {
	/** msgType. */
	public String msg_type = null;
	
	/** iccid. */
	public String iccid = null;
	
	/** buffSize. */
	public String buff_size = null;
	
	/** JobTitle. */
	public JobTitle job_title = null;
	
	/** seqNum. */
	public String seq_num = null;
	
	/** nextUrl. */
	public String next_url = null;

	/** accessToken. */
	public String access_token = null;
	
	
	public void setMsgType(String msg_type) {
		this.msg_type = msg_type;
	}

	public String getMsgType() {
		return msg_type;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}

	public String getIccid() {
		return iccid;
	}

	public void setBuffSize(String buff_size) {
		this.buff_size = buff_size;
	}

	public String getBuffSize() {
		return buff_size;
	}

	/**
	 * The JobTitle is stored by reference and starts null, so getJobTitle().getOpCode() throws
	 * NullPointerException until one is set.
	 */
	public void setJobTitle(JobTitle job_title) {
		this.job_title = job_title;
	}

	public JobTitle getJobTitle() {
		return job_title;
	}

	public void setSeqNum(String seq_num) {
		this.seq_num = seq_num;
	}

	public String getSeqNum() {
		return seq_num;
	}

	public void setNextUrl(String next_url) {
		this.next_url = next_url;
	}

	public String getNextUrl() {
		return next_url;
	}

	public void setAccessToken(String access_token) {
		this.access_token = access_token;
	}

	public String getAccessToken() {
		return access_token;
	}
	
}
