/*
 * Holds the parameters of a paged search: start and end dates, page number, rows per page, request
 * type, app version, mobile number, card number and customer identifier, all as public strings.
 * Callers fill them through setters or directly on the fields. Nothing here validates or converts
 * the values, and any value left unset stays null.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TRDR0005RequestDTO implements RequestDTO.Request {
    /* 검색종료일 */
    public String endDt;
    
    /* 한번에검색건수 */
    public String listCnt;
    
    /* 휴대폰번호 */
    public String mbphNo;
    
    /* app 버전정보 */
    public String moappVer;
    
    /* 검색할페이지번호 */
    public String page;
    
    /* 요청유형 */
    public String reqTyp;
    
    /* 검색시작일 */
    public String sttDt;
    
    /* 고객카드번호 */
    public String tmcrNo;
    
    /* 고객고유식별자 */
    public String unicId;

	/**
	 * The start and end dates are independent strings, and nothing checks that one comes before
	 * the other.
	 */
	public String getEndDt() {
		return this.endDt;
	}

	public String getListCnt() {
		return this.listCnt;
	}

	public String getMbphNo() {
		return this.mbphNo;
	}

	public String getMoappVer() {
		return this.moappVer;
	}

	public String getPage() {
		return this.page;
	}

	public String getReqTyp() {
		return this.reqTyp;
	}

	public String getSttDt() {
		return this.sttDt;
	}

	public String getTmcrNo() {
		return this.tmcrNo;
	}

	/**
	 * The customer identifier's accessors are named Unic rather than UnicId.
	 */
	public String getUnic() {
		return this.unicId;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}

	public void setListCnt(String listCnt) {
		this.listCnt = listCnt;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setMoappVer(String moappVer) {
		this.moappVer = moappVer;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setReqTyp(String reqTyp) {
		this.reqTyp = reqTyp;
	}

	public void setSttDt(String sttDt) {
		this.sttDt = sttDt;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnic(String unicId) {
		this.unicId = unicId;
	}
}
