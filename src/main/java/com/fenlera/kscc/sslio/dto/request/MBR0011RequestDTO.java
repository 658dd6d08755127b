package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹회원-T머니 보유카드 조회 Request DTO
 * 
 */
public class MBR0011RequestDTO implements RequestDTO.Request {

	/**
	 * This is the only field; its format and null are not checked here.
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
