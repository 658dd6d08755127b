/*
 * Carries the PRCG0001 reply. Its nested Response returns a trade number, a load APDU, a ppyAutOff
 * value and the result code and message.
 */
package com.fenlera.kscc.sslio.dto.response;

public class PRCG0001ResponseDTO extends ResponseDTO {
	public class Response {
		public String chgTrdNo;
		public String loadApdu;
		/**
		 * Stored as a String like every field here, so the caller must parse it to give it any
		 * flag or number meaning.
		 */
		public String ppyAutOff;
		public String rspCd;
		public String rspMsg;
		
		public String getChgTrdNo(){ return chgTrdNo; }
		public String getLoadApdu(){ return loadApdu; }
		public String getPpyAutOff(){ return ppyAutOff; }
		public String getRspCd(){ return rspCd; }
		public String getRspMsg(){ return rspMsg; }
		
		public void setChgTrdNo(String val){ this.chgTrdNo = val; }
		public void setLoadApdu(String val){ this.loadApdu = val; }
		public void setPpyAutOff(String val){ this.ppyAutOff = val; }
		public void setRspCd(String val){ this.rspCd = val; }
		public void setRspMsg(String val){ this.rspMsg = val; }
	}

	public Response response;
	
	public Response getResponse(){	return response; }
	public void setResponse(Response val){ this.response = val; }
}
