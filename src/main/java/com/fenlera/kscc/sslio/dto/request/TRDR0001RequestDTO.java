/*
 * Carries a billing year-month, the crcmCd code, a mobile number and a transit card number as
 * public string fields with matching getters and setters.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TRDR0001RequestDTO implements RequestDTO.Request {
    /* 청구년월 */
    public String billYM;
    
    public String crcmCd;
    
    /* 휴대폰번호 */
    public String mbphNo;
    
    /* 교통카드번호 */
    public String tmcrNo;

	/**
	 * The year-month is stored exactly as given. No date format is enforced in this class.
	 */
	public String getBillYM() {
		return this.billYM;
	}

	public String getCrcmCd() {
		return this.crcmCd;
	}

	public String getMbphNo() {
		return this.mbphNo;
	}

	public String getTmcrNo() {
		return this.tmcrNo;
	}

	public void setBillYM(String billYM) {
		this.billYM = billYM;
	}

	public void setCrcmCd(String crcmCd) {
		this.crcmCd = crcmCd;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
}
