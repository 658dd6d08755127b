/*
 * Carries the card number, phone number and linked info for a card-info check as public strings
 * with unchecked accessors.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹-기업결제 T머니 카드정보 확인 [DPC-0009]
 * 
 */
public class DPCG0009RequestDTO implements RequestDTO.Request {
	
	/**
	 * Each field stays null until it is assigned directly or through its setter.
	 */
	public String tmcrNo; 			// T머니카드번호
	public String mbphNo; 			// 휴대폰번호
	public String unicId; 			// 연계정보
	
	public String getTmcrNo() {
		return tmcrNo;
	}
	public String getMbphNo() {
		return mbphNo;
	}
	public String getUnicId() {
		return unicId;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}
	public void setUnicId(String unicId) {
		this.unicId = unicId;
	} 
	 
}
