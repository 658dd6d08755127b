/*
 * Carries a mobile number, the ppyDpyDvsCd code, a transit card number and a customer identifier,
 * each as a public string with a matching getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TRDR0012RequestDTO implements RequestDTO.Request {
    /* 휴대폰번호 */
    public String mbphNo;
    
    public String ppyDpyDvsCd;
    
    /* 교통카드번호 */
    public String tmcrNo;
    
    /* 고객고유식별자 */
    public String unicId;

	public String getMbphNo() {
		return this.mbphNo;
	}

	/**
	 * Any string, null included, is stored and returned unchecked.
	 */
	public String getPpyDpyDvsCd() {
		return this.ppyDpyDvsCd;
	}

	public String getTmcrNo() {
		return this.tmcrNo;
	}

	public String getUnicId() {
		return this.unicId;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setPpyDpyDvsCd(String ppyDpyDvsCd) {
		this.ppyDpyDvsCd = ppyDpyDvsCd;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
}
