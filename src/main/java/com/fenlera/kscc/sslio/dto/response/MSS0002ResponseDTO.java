/*
 * Carries the MSS0002 reply. The nested Response holds a trade number and an unload APDU string
 * next to the result code and message.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MSS0002ResponseDTO extends ResponseDTO{
	public class Response {
		public String missTrdNo;
		public String rspCd;
		public String rspMsg;
		/**
		 * Kept as the text received. Nothing here parses it or checks its format or length.
		 */
		public String unLoadApdu;
		
		public String getMissTrdNo(){ return missTrdNo; }
		public String getRspCd(){ return rspCd; }
		public String getRspMsg(){ return rspMsg; }
		public String getUnLoadApdu(){ return unLoadApdu; }
		
		public void setMissTrdNo(String val){ this.missTrdNo = val; }
		public void setRspCd(String val){ this.rspCd = val; }
		public void setRspMsg(String val){ this.rspMsg = val; }
		public void setUnLoadApdu(String val){ this.unLoadApdu = val; }
	}

	public Response response;
	
	public Response getResponse(){	return response; }
	public void setResponse(Response val){ this.response = val; }
}
