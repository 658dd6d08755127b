/*
 * One transaction row of a TRDR0001 result, holding its values as strings with read-only
 * accessors. Values are written only through the public fields.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0001RowDTO {
	public String sKey;		// 암호화된 유니크 키값
	public String takDt;		// 거래일시
	public String pntNm;		// 거래지역명
	/**
	 * Kept as amount text, not a number.
	 */
	public String amt;			// 거래금액
	public String trdDt;
	public String crcmNm;		// 카드사명
	public String crcmCd;		// 카드사코드
	
	public String getAmt(){ return amt; }
	public String getCrcmCd(){ return crcmCd; }	
	public String getCrcmNm(){ return crcmNm; }
	public String getPntNm(){ return pntNm; }
	public String getSKey(){ return sKey; }
	public String getTakDt() { return takDt; }
	public String getTrdDt(){ return trdDt; }		
}
