/*
 * Carries the MBR0019 reply. The nested Response adds two value strings, pbexVal and pbmdVal,
 * beside the rspCd and rspMsg pair.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0019ResponseDTO extends ResponseDTO {
	/**
	 * The public fields and the accessors reach the same storage, so a direct field write is seen
	 * by the getter.
	 */
	public class Response {
		public String pbexVal;
		public String pbmdVal;
		public String rspCd;
		public String rspMsg;
		
		public String getPbexVal(){ return pbexVal; }
		public String getPbmdVal(){ return pbmdVal; }
		public String getRspCd() { return rspCd; }
		public String getRspMsg() { return rspMsg; }
		
		public void setPbexVal(String val){ this.pbexVal = val; }
		public void setPbmdVal(String val){ this.pbmdVal = val; }
		public void setRspCd(String val){ this.rspCd = val; }
		public void setRspMsg(String val){ this.rspMsg = val; }
	}

	public Response response;
	
	public Response getResponse(){	return response; }
	public void setResponse(Response val){ this.response = val; }
}
