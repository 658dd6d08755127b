/*
 * Carries the PRCG0006 reply: the same trade number and load APDU pair as PRCG0001, without the
 * ppyAutOff field.
 */
package com.fenlera.kscc.sslio.dto.response;

public class PRCG0006ResponseDTO extends ResponseDTO{
	public class Response {
		public String chgTrdNo;
		public String loadApdu;
		public String rspCd;
		public String rspMsg;
		
		public String getChgTrdNo() { return chgTrdNo; }
		public String getLoadApdu() { return loadApdu; }
		public String getRspCd() { return rspCd; }
		public String getRspMsg() { return rspMsg; }
		
		/**
		 * These setters assign without this., which works because the parameter is named val and
		 * does not shadow the fields.
		 */
		public void setChgTrdNo(String val) {  chgTrdNo = val; }
		public void setLoadApdu(String val) {  loadApdu = val; }
		public void setRspCd(String val) { rspCd = val; }
		public void setRspMsg(String val) { rspMsg = val; }
	}
	
	public Response response;
	
	public Response getResponse() { return response; }
	public void setResponse(Response val){ this.response = val; }
}
