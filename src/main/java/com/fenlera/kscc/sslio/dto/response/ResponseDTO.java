/*
 * Base for every command reply DTO here. It records which API command produced the reply, a
 * success flag and a transaction id, and subclasses extend it with a response payload.
 */
package com.fenlera.kscc.sslio.dto.response;

import com.fenlera.kscc.sslio.constants.APIConstants;

public class ResponseDTO {
	public APIConstants.EAPI_CONST m_eCmd;
	public String success;
	public String txId;
	
	public APIConstants.EAPI_CONST getCmd() { return m_eCmd; }
	public String getSuccess() { return success; }
	public String getTxId() { return txId; }

	public void setCmd(APIConstants.EAPI_CONST val) { this.m_eCmd = val;	}
	public void setSuccess(String val) { this.success = val; }
	public void setTxId(String val) { this.txId = val; }
}
