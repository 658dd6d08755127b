/*
 * Pairs one resp_code with one rpdu string, and OtaBody keeps a list of these. The rpdu accessors
 * are named getRpduString and setRpduString, not getRpdu.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * Rpdu.
 */
public class Rpdu extends AbstractDao {
	public String resp_code = null;
	public String rpdu = null;

	public void setRespCode(String resp_code) {
		this.resp_code = resp_code;
	}

	public String getRespCode() {
		return resp_code;
	}

	public void setRpduString(String rpdu) {
		this.rpdu = rpdu;
	}

	public String getRpduString() {
		return rpdu;
	}
}
