/*
 * Bundles the outcome of a recovery request: an error code and message, three identifying codes, a
 * chip status and a balance after the operation. All seven strings are set together by the only
 * constructor and can be read or replaced through the accessors. The class is Serializable with a
 * fixed serialVersionUID.
 */
package com.mideren.zalbenix30.entity;

import java.io.Serializable;

public class RecoveryManageData implements Serializable {
	public static final long serialVersionUID = 6272087770119010007L;
	
	public String errCode = null;
	/**
	 * The = null initializers on this and other fields are always overwritten, because the only
	 * constructor assigns every field.
	 */
	public String errMessage = null;
	public String recyTrDvCd;		//거래구분코드
	public String recyRqstCd;		//회수요청코드
	public String mobTrMngNo;		//트랜잭션관리번호
	public String statusChip = null;
	/**
	 * Kept as text, so any numeric use needs parsing by the caller.
	 */
	public String afterBalance = null;
	
	/**
	 * Seven String parameters in a row means a swapped argument still compiles. Keep the order the
	 * same as the field list.
	 */
	public RecoveryManageData(String errCode, String errMessage, String recyTrDvCd,
			String recyRqstCd, String mobTrMngNo, String statusChip, String afterBalance) {
		this.errCode = errCode;
		this.errMessage = errMessage;
		this.recyTrDvCd = recyTrDvCd;
		this.recyRqstCd = recyRqstCd;
		this.mobTrMngNo = mobTrMngNo;
		this.statusChip = statusChip;
		this.afterBalance = afterBalance;
	}
	
	public String getErrCode() {
		return errCode;
	}
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
	public String getErrMessage() {
		return errMessage;
	}
	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}
	public String getRecyTrDvCd() {
		return recyTrDvCd;
	}
	public void setRecyTrDvCd(String recyTrDvCd) {
		this.recyTrDvCd = recyTrDvCd;
	}
	public String getRecyRqstCd() {
		return recyRqstCd;
	}
	public void setRecyRqstCd(String recyRqstCd) {
		this.recyRqstCd = recyRqstCd;
	}
	public String getMobTrMngNo() {
		return mobTrMngNo;
	}
	public void setMobTrMngNo(String mobTrMngNo) {
		this.mobTrMngNo = mobTrMngNo;
	}

	public String getStatusChip() {
		return statusChip;
	}

	public void setStatusChip(String statusChip) {
		this.statusChip = statusChip;
	}
	
	public String getAfterBalance() {
		return afterBalance;
	}

	public void setAfterBalance(String afterBalance) {
		this.afterBalance = afterBalance;
	}
	
}
