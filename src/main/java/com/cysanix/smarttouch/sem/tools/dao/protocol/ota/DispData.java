/*
 * Carries five independent display strings, each a public field that starts null and has a
 * matching accessor pair. Nothing here validates them or links one to another.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public class DispData extends AbstractDao {
	public String disp_msg = null;
	public String disp_err = null;
	public String disp_stat = null;
	/**
	 * disp_yn is kept as a String, not a boolean, so any text, null included, can be stored and
	 * compared.
	 */
	public String disp_yn = null;
	public String disp_input = null;

	public void setDispMsg(String disp_msg) {
		this.disp_msg = disp_msg;
	}

	public String getDispMsg() {
		return disp_msg;
	}

	public void setDispErr(String disp_err) {
		this.disp_err = disp_err;
	}

	public String getDispErr() {
		return disp_err;
	}

	public void setDispStat(String disp_stat) {
		this.disp_stat = disp_stat;
	}

	public String getDispStat() {
		return disp_stat;
	}

	public void setDispYn(String disp_yn) {
		this.disp_yn = disp_yn;
	}

	public String getDispYn() {
		return disp_yn;
	}

	public void setDispInput(String disp_input) {
		this.disp_input = disp_input;
	}

	public String getDispInput() {
		return disp_input;
	}
}
