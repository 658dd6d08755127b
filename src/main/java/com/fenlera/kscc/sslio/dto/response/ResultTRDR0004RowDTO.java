/*
 * One row of a TRDR0004 result, pairing a month and a division code with a charge amount and a
 * usage amount, all as strings with getters and setters.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0004RowDTO {
	public String chgAmt;
	public String dvsCd;
	public String mon;
	public String useAmt;

	public String getChgAmt(){ return chgAmt; }
	public String getDvsCd(){ return dvsCd; }
	public String getMon(){ return mon; }
	public String getUseAmt(){ return useAmt; }

	public void setChgAmt(String val){ this.chgAmt = val; }
	public void setDvsCd(String val){ this.dvsCd = val; }
	public void setMon(String val){ this.mon = val; }
	public void setUseAmt(String val){ this.useAmt = val; }
}
