/*
 * Carries the MBR0012 reply. The nested Response holds the result code and message and a join
 * number, all kept as raw strings.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0012ResponseDTO extends ResponseDTO {
	public class Response {
		public String rspCd;
		public String rspMsg;
		public String svcJoinNo;
		
		public String getRspCd() { return rspCd; }
		public String getRspMsg() { return rspMsg; }
		public String getSvcJoinNo() { return svcJoinNo; }
		
		public void setRspCd(String val) { this.rspCd = val; }
		public void setRspMsg(String val) { this.rspMsg = val; }
		public void setSvcJoinNo(String val){ this.svcJoinNo = val; }
	}

	/**
	 * Stays null until it is set, so callers must check it before reading rspCd.
	 */
	public Response response;
	
	public Response getResponse(){	return response; }
	public void setResponse(Response val) { this.response = val; }
}
