/*
 * Carries the PRCG0005 reply. Its nested Response reports two amounts, chgAmt and ctAmt, with the
 * result code and message.
 */
package com.fenlera.kscc.sslio.dto.response;

public class PRCG0005ResponseDTO extends ResponseDTO{
	public class Response {
		/**
		 * Amounts stay strings, so they must be parsed before summing, since "100" + "50"
		 * concatenates to "10050".
		 */
		public String chgAmt;
		public String ctAmt;
		public String rspCd;
		public String rspMsg;
		
		public String getChgAmt(){ return chgAmt; }
		public String getCtAmt(){ return ctAmt; }
		public String getRspCd(){ return rspCd; }
		public String getRspMsg(){ return rspMsg; }
		
		public void setChgAmt(String val){ this.chgAmt = val; }
		public void setCtAmt(String val){ this.ctAmt = val; }
		public void setRspCd(String val){ this.rspCd = val; }
		public void setRspMsg(String val){ this.rspMsg = val; }
	}

	public Response response;
	
	public Response getResponse(){ return response; }
	public void setResponse(Response val) { this.response = val; }
}
