/*
 * One billing row of a TRDR0006 result, with day, year-month and month strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0006RowDTO {
	public String billDay;
	public String billYM;
	public String billMon;
	public String getBillDay() { return billDay; }
	/**
	 * Reads billYM even though the getter has a longer name.
	 */
	public String getBillYearMonth() { return billYM; }
	public String getBillMon(){ return billMon; }
}
