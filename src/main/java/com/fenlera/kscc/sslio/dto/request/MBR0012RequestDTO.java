package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹회원-T머니 정액권 조회 Request DTO
 * 
 */
public class MBR0012RequestDTO implements RequestDTO.Request {

	/**
	 * The card number is held as a String with no validation or null check.
	 */
	public String tmcrNo; 		// T머니카드번호

	public String getTmcrNo() {
		return tmcrNo;
	}

	// Request DTO의 T머니카드번호 세팅 메서드
	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

}
