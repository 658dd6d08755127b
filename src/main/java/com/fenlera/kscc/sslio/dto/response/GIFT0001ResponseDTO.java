/*
 * Carries the GIFT0001 reply: the inherited command, success flag and transaction id, plus a
 * nested Response with a trade number, an APDU string, a result code and a message.
 */
package com.fenlera.kscc.sslio.dto.response;

public class GIFT0001ResponseDTO extends ResponseDTO{
	/**
	 * This is a non-static inner class, so creating an instance needs an enclosing DTO, as in
	 * outer.new Response().
	 */
	public class Response {
		public String giftTrdNo;
		public String purApdu;
		public String rspCd;
		public String rspMsg;
		
		public String getGiftTrdNo() { return giftTrdNo; }
		public String getPurApdu() { return purApdu; }
		public String getRspCd() { return rspCd; }
		public String getRspMsg() { return rspMsg; }
		
		public void setGiftTrdNo(String val) { this.giftTrdNo = val; }
		public void setPurApdu(String val){ this.purApdu = val; }
		public void setRspCd(String val){ this.rspCd = val; }
		public void setRspMsg(String val) { this.rspMsg = val; }
	}

	public Response response;
	
	public Response getResponse(){	return response; }
	public void setResponse(Response val) { this.response = val; }
}
