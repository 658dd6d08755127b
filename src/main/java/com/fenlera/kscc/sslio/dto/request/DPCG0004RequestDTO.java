/*
 * Holds the fields of a charge request as plain mutable strings that are set and read through
 * simple accessors, with no conversion or checks, so any field stays null until it is assigned.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹-기업결제 충전신청 [DPC-0004]
 * 
 */
public class DPCG0004RequestDTO implements RequestDTO.Request {
	
	/**
	 * The fields are public, so callers can bypass these setters and getters; nothing here
	 * validates format, length or emptiness.
	 */
	public String tmcrNo; 			// T머니카드번호
	public String chgTrdNo; 		// 충전거래번호
	public String mbphNo; 			// 휴대폰번호
	public String unicId; 			// 연계정보
	public String loadRst; 		// 충전결과
	
	public String getTmcrNo() {
		return tmcrNo;
	}
	public String getChgTrdNo() {
		return chgTrdNo;
	}
	public String getMbphNo() {
		return mbphNo;
	}
	public String getUnicId() {
		return unicId;
	}
	public String getLoadRst() {
		return loadRst;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	public void setChgTrdNo(String chgTrdNo) {
		this.chgTrdNo = chgTrdNo;
	}
	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}
	public void setUnicId(String unicId) {
		this.unicId = unicId;
	} 
	public void setLoadRst(String loadRst) {
		this.loadRst = loadRst;
	}
	 
}
