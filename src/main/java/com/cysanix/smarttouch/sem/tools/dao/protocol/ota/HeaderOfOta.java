/*
 * Outer header of an IOTAProtocol Request or Response, made of eight strings: client_type,
 * client_id, package_name, component_id, st_id, nop_id, result_code and result_msg. Fields are
 * public and null by default. Each setter replaces the stored reference, so no field is checked or
 * derived from another.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public class HeaderOfOta extends AbstractDao {
	public String client_type = null;
	public String client_id = null;
	public String package_name = null;
	public String component_id = null;
	public String st_id = null;
	public String nop_id = null;
	/**
	 * result_code is text, so tests against it need String equals rather than ==, and an unset
	 * code is null, not an empty string.
	 */
	public String result_code = null;
	public String result_msg = null;

	public void setClientType(String client_type) {
		this.client_type = client_type;
	}

	public String getClientType() {
		return client_type;
	}

	public void setClientId(String client_id) {
		this.client_id = client_id;
	}

	public String getClientId() {
		return client_id;
	}

	public void setPackageName(String package_name) {
		this.package_name = package_name;
	}

	public String getPackageName() {
		return package_name;
	}

	public void setComponentId(String component_id) {
		this.component_id = component_id;
	}

	public String getComponentId() {
		return component_id;
	}

	public void setStId(String st_id) {
		this.st_id = st_id;
	}

	public String getStId() {
		return st_id;
	}

	public void setNopId(String nop_id) {
		this.nop_id = nop_id;
	}

	public String getNopId() {
		return nop_id;
	}

	public void setResultCode(String result_code) {
		this.result_code = result_code;
	}

	public String getResultCode() {
		return result_code;
	}

	public void setResultMsg(String result_msg) {
		this.result_msg = result_msg;
	}

	public String getResultMsg() {
		return result_msg;
	}
}
