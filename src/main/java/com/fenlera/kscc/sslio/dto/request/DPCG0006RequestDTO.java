package com.fenlera.kscc.sslio.dto.request;

/**
 * 웹-기업결제 한도취소 신청[DPC-0006] Request DTO
 * 
 */
public class DPCG0006RequestDTO implements RequestDTO.Request {

	/**
	 * Setters only assign, and nothing here checks for null or empty values.
	 */
	public String tmcrNo; 			// T머니카드번호
	public String lmtCancTrdNo; 	// 한도취소거래번호
	public String mbphNo; 			// 휴대폰번호
	public String unicId; 			// 연계정보
	public String uLoadRst; 		// 업로드 충전결과
	public String slctRst; 		// 선택송신결과

	public String getTmcrNo() {
		return tmcrNo;
	}
	public String getLmtCancTrdNo() {
		return lmtCancTrdNo;
	}
	public String getMbphNo() {
		return mbphNo;
	}
	public String getUnicId() {
		return unicId;
	}
	/**
	 * Bean introspection names the property from this getter ULoadRst, while the field and setter
	 * use uLoadRst. Mappers that read fields and mappers that read getters therefore see different
	 * names.
	 */
	public String getULoadRst() {
		return uLoadRst;
	}
	public String getSlctRst() {
		return slctRst;
	}

	// Request DTO의 T머니카드번호 세팅 메서드
	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	// Request DTO의 연계정보 세팅 메서드
	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
	// Request DTO의 업로드 충전결과 세팅 메서드
	public void setULoadRst(String uLoadRst) {
		this.uLoadRst = uLoadRst;
	}
	// Request DTO의 한도취소거래번호 세팅 메서드
	public void setLmtCancTrdNo(String lmtCancTrdNo) {
		this.lmtCancTrdNo = lmtCancTrdNo;
	}
	// Request DTO의 휴대폰번호 세팅 메서드
	public void setMbphNo(String mbphNo) {
		this.mbphNo = mbphNo;
	}
	// Request DTO의 선택송신결과 세팅 메서드
	public void setSlctRst(String slctRst) {
		this.slctRst = slctRst;
	}
	
	 
}
