/*
 * Holds two card identifiers and a status word as strings. getJson serializes only the
 * identifiers, and toString returns that JSON text, so statusWord never appears.
 */
package com.zalbenix.chipmanager.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondIssueData {

	public String csn; //卡序列号
	public String crn; //卡内部编号
	public String statusWord;
	
	public String getCsn() {
		return csn;
	}
	public void setCsn(String csn) {
		this.csn = csn;
	}
	public String getCrn() {
		return crn;
	}
	public void setCrn(String crn) {
		this.crn = crn;
	}
	public String getStatusWord() {
		return statusWord;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	
	/**
	 * An identifier left null gives no key, because org.json drops keys put with null.
	 */
	public JSONObject getJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("csn", csn);
			jsonObject.put("crn", crn);
		} catch (JSONException e) {
		}
		
		return jsonObject;
	}
	
	@Override
	public String toString() {
		return getJson().toString();
	}
	
}
