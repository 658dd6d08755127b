/*
 * One issuer row of an ACRY0004 result, holding a code and a name. It has no setters, so its
 * fields are written directly.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultACRY0004RowDTO {
	public String bnkCd;	// 발급사코드
	public String bnkNm;	// 발급사명
	
	public String getBnkCd(){ return bnkCd; }
	public String getBnkNm(){ return bnkNm; }
}
