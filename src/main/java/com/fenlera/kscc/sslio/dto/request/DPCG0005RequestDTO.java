package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹-기업결제 충전결과 전송[DPC-0005] Request DTO
 * 
 */
public class DPCG0005RequestDTO implements RequestDTO.Request {

	/**
	 * Every field is public and the setters only assign, so null or empty values are accepted
	 * without checks.
	 */
	public String tmcrNo; 			// T머니카드번호
	public String iuLoadRst; 		// 송신버전 충전결과
	public String mbphNo; 			// 휴대폰번호
	public String unicId; 			// 연계정보
	public String slctRst; 		// 선택송신결과
	/**
	 * The charge amount is kept as a String and never parsed here, so its format and padding reach
	 * the receiver unchanged.
	 */
	public String chgAmt; 			// 충전금액
	
	public String getTmcrNo() {
		return tmcrNo;
	}
	public String getIuLoadRst() {
		return iuLoadRst;
	}
	public String getMbphNo() {
		return mbphNo;
	}
	public String getUnicId() {
		return unicId;
	}
	public String getSlctRst() {
		return slctRst;
	}
	public String getChgAmt() {
		return chgAmt;
	}

	// Request DTO의 T머니카드번호 세팅 메서드
	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	// Request DTO의 송신버전 충전결과 세팅 메서드
	public void setIuLoadRst(String iuLoadRst) {
		this.iuLoadRst = iuLoadRst;
	}
	// Request DTO의 휴대폰번호 세팅 메서드
	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}
	// Request DTO의 연계정보 세팅 메서드
	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
	// Request DTO의 선택송신결과 세팅 메서드
	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}
	// Request DTO의 충전금액 세팅 메서드
	public void setChgAmt(String chgAmt) {
		this.chgAmt = chgAmt;
	}
	
	
	
}
