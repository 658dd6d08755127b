/*
 * Groups a tid with an OtaHeader and an OtaBody, and is the body type that IOTAProtocol's Request
 * and Response carry. Every field is public and null until set, so readers must check each part
 * before use.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public class BodyOfOta extends AbstractDao {
	public String tid = null;
	public OtaHeader ota_header = null;
	public OtaBody ota_body = null;

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getTid() {
		return tid;
	}

	public void setOtaHeader(OtaHeader ota_header) {
		this.ota_header = ota_header;
	}

	public OtaHeader getOtaHeader() {
		return ota_header;
	}

	public void setOtaBody(OtaBody ota_body) {
		this.ota_body = ota_body;
	}

	public OtaBody getOtaBody() {
		return ota_body;
	}
}
