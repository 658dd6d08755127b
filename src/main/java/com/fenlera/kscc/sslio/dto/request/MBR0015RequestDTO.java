package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹회원-T머니 정지신청 Request DTO
 * 
 */
public class MBR0015RequestDTO implements RequestDTO.Request {

	public String tmcrNo; 			// T머니카드번호
	/**
	 * The code is held as a String, and no allowed values are checked here.
	 */
	public String usrUseLtnCd; 		// 구분코드

	public String getTmcrNo() {
		return tmcrNo;
	}
	public String getUsrUseLtnCd() {
		return usrUseLtnCd;
	}

	// Request DTO의 T머니카드번호 세팅 메서드
	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	// Request DTO의 구분코드 세팅 메서드
	public void setUsrUseLtnCd(String usrUseLtnCd) {
		this.usrUseLtnCd = usrUseLtnCd;
	}
	 
}
