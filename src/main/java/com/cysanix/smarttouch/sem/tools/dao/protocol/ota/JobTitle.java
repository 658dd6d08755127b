/*
 * Names the job inside an OtaHeader: instance_aid, version and opcode, all strings that start
 * null. The version accessors are named getAppletVersion and setAppletVersion, so a search for
 * getVersion will not find them.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public class JobTitle extends AbstractDao {
	public String instance_aid = null;
	public String version = null;
	public String opcode = null;

	public void setInstanceAid(String instance_aid) {
		this.instance_aid = instance_aid;
	}

	public String getInstanceAid() {
		return instance_aid;
	}

	public void setAppletVersion(String version) {
		this.version = version;
	}

	public String getAppletVersion() {
		return version;
	}

	public void setOpCode(String opcode) {
		this.opcode = opcode;
	}

	public String getOpCode() {
		return opcode;
	}
}
