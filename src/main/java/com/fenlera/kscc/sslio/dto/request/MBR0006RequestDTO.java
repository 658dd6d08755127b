package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹회원-T머니 포인트 조회 Request DTO
 * 
 */
public class MBR0006RequestDTO implements RequestDTO.Request {

	/**
	 * The card number is the only field, and nothing checks it for null.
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
