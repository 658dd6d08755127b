/*
 * Gson model of a point refund account: holder name, bank name, masked account number and a
 * sequence number, with plain getters and setters.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundAccountInfo3 {

	/**
	 * JSON keys differ from field names, and parsing follows the annotation values rather than the
	 * field names.
	 */
	@SerializedName("pointRefundAccountHolder")
	@Expose
	public String accountHolder;

	@SerializedName("pointRefundBankName")
	@Expose
	public String bankName;

	@SerializedName("maskingPointRefundAccountNo")
	@Expose
	public String maskedAccountNo;

	/**
	 * Primitive long, so a missing key leaves 0 rather than null.
	 */
	@SerializedName("easyPaymentPgSeq")
	@Expose
	public long pgSeq;

	public String getMaskedAccountNo() {
		return this.maskedAccountNo;
	}

	public void setPgSeq(long value) {
		this.pgSeq = value;
	}

	public long getPgSeq() {
		return this.pgSeq;
	}

	public void setAccountHolder(String value) {
		this.accountHolder = value;
	}

	public String getBankName() {
		return this.bankName;
	}

	public String getAccountHolder() {
		return this.accountHolder;
	}

	public void setBankName(String value) {
		this.bankName = value;
	}

	public void setMaskedAccountNo(String value) {
		this.maskedAccountNo = value;
	}

}
