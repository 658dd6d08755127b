/*
 * Holds a trade number, load result, mobile number, transit card number and unique ID as public
 * strings with getters and setters. Each field stays null until it is assigned.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0004RequestDTO implements RequestDTO.Request {
    /* 거래번호 */
    public String chgTrdNo;
    
    /* 로드결과 */
    public String loadRst;
    
    /* 휴대번호 */
    public String mbphNo;
    
    /* 교통카드번호 */
    public String tmcrNo;
    
    /* 유니크ID */
    public String unicId;

	public String getChgTrdNo() {
		return this.chgTrdNo;
	}

	public String getLoadRst() {
		return this.loadRst;
	}

	public String getMbphNo() {
		return this.mbphNo;
	}

	public String getTmcrNo() {
		return this.tmcrNo;
	}

	/**
	 * The unique ID's getter and setter use the shorter name Unic, while the value lives in the
	 * unicId field.
	 */
	public String getUnic() {
		return this.unicId;
	}

	public void setChgTrdNo(String chgTrdNo) {
		this.chgTrdNo = chgTrdNo;
	}

	public void setLoadRst(String loadRst) {
		this.loadRst = loadRst;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnic(String unicId) {
		this.unicId = unicId;
	}
}
