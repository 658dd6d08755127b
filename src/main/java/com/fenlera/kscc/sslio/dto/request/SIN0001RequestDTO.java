/*
 * Stores the balance before the transaction, a mobile number, a customer card number and a
 * customer identifier as public strings with same-named accessors. Each field stays null until it
 * is set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class SIN0001RequestDTO implements RequestDTO.Request {
    /* 거래전잔액 */
    public String bftrBal;
    
    /* 휴대폰번호 */
    public String mbphNo;
    
    /* 고객카드번호 */
    public String tmcrNo;
    
    /* 고객고유식별자 */
    public String unicId;

	/**
	 * The balance is a string, so no numeric conversion or rounding happens here.
	 */
	public String getBftrBal() {
		return this.bftrBal;
	}

	public String getMbphNo() {
		return this.mbphNo;
	}

	public String getTmcrNo() {
		return this.tmcrNo;
	}

	public String getUnicId() {
		return this.unicId;
	}

	public void setBftrBal(String bftrBal) {
		this.bftrBal = bftrBal;
	}

	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
}
