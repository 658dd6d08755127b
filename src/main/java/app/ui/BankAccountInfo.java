/*
 * Holds bank account details that Gson fills from JSON, with each field's SerializedName giving
 * its wire key. Serializable lets the object be passed in serialized form.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccountInfo implements Serializable {
	
	public static final long serialVersionUID = -2392858148794498894L;
	
	@SerializedName("accountNo")
	public String accountNumber;
	
	@SerializedName("bankName")
	public String bankName;
	
	@SerializedName("accountHolderName")
	public String accountHolderName;
	
	@SerializedName("issueStatus")
	public String issueStatus;

	/**
	 * The payment deadline arrives as two separate strings, one for the date and one for the time,
	 * and the getters return them unparsed.
	 */
	@SerializedName("paymentExpirationYmd")
	public String paymentExpirationYmd;

	@SerializedName("paymentExpirationTime")
	public String paymentExpirationTime;


	public String getAccountHolderName() {
		return accountHolderName;
	}

	public String getIssueStatus() {
		return issueStatus;
	}

	public String getPaymentExpirationTime() {
		return paymentExpirationTime;
	}

	public String getPaymentExpirationYmd() {
		return paymentExpirationYmd;
	}
}
