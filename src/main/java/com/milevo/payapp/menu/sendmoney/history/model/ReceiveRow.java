/*
 * Describes one received transfer that Gson reads from JSON: its amount, sender name and phone,
 * status code and name, expiry and display dates, a received-method code and a list of display
 * lines. It is also Parcelable. writeToParcel and the Parcel constructor move the fields in one
 * fixed order, and that order is the only thing that keeps each value in its own field.
 */
package com.milevo.payapp.menu.sendmoney.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.ReceiveRowCreator;

import java.util.List;

public class ReceiveRow implements Parcelable {
	@SerializedName("tradeAmt")
	@Expose
	public long tradeAmt;

	@SerializedName("senderName")
	@Expose
	public String senderName;

	@SerializedName("receivedMethodCode")
	@Expose
	public String receivedMethodCode;

	@SerializedName("sendMoneyNo")
	@Expose
	public String sendMoneyNo;

	@SerializedName("statusCode")
	@Expose
	public String statusCode;

	@SerializedName("statusCodeName")
	@Expose
	public String statusCodeName;

	@SerializedName("nameDescription")
	@Expose
	public String nameDescription;

	@SerializedName("expireYmdt")
	@Expose
	public String expireYmdt;

	@SerializedName("displayDate")
	@Expose
	public String displayDate;

	@SerializedName("senderCellPhoneNo")
	@Expose
	public String senderCellPhoneNo;

	/**
	 * Stays null unless Gson or setDisplayData fills it. writeStringList accepts null, and
	 * createStringArrayList then gives null back, so a null list survives the parcel round trip.
	 */
	@SerializedName("displayData")
	@Expose
	public List<String> displayData = null;

	public ReceiveRow() {
	}

	public String getReceivedMethodCode() {
		return receivedMethodCode;
	}

	public String getSendMoneyNo() {
		return sendMoneyNo;
	}

	public void setDisplayData(List<String> displayData) {
		this.displayData = displayData;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setDisplayDate(String displayDate) {
		this.displayDate = displayDate;
	}

	public void setStatusCodeName(String statusCodeName) {
		this.statusCodeName = statusCodeName;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setSendMoneyNo(String sendMoneyNo) {
		this.sendMoneyNo = sendMoneyNo;
	}

	public void setNameDescription(String nameDescription) {
		this.nameDescription = nameDescription;
	}

	public void setExpireYmdt(String expireYmdt) {
		this.expireYmdt = expireYmdt;
	}

	public void setReceivedMethodCode(String receivedMethodCode) {
		this.receivedMethodCode = receivedMethodCode;
	}

	public void setTradeAmt(long tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public void setSenderCellPhoneNo(String senderCellPhoneNo) {
		this.senderCellPhoneNo = senderCellPhoneNo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel layout: sendMoneyNo, statusCode, statusCodeName, then tradeAmt
		// as a long, then the remaining strings, and displayData last. A new field has to go into
		// the same position both here and in the Parcel constructor.
		dest.writeString(this.sendMoneyNo);
		dest.writeString(this.statusCode);
		dest.writeString(this.statusCodeName);
		dest.writeLong(this.tradeAmt);
		dest.writeString(this.senderName);
		dest.writeString(this.nameDescription);
		dest.writeString(this.senderCellPhoneNo);
		dest.writeString(this.expireYmdt);
		dest.writeString(this.receivedMethodCode);
		dest.writeString(this.displayDate);
		dest.writeStringList(this.displayData);
	}

	/**
	 * Reads in exactly the order that writeToParcel wrote. If one read is moved, every later value
	 * shifts by one, so the long written for tradeAmt could be read as a string and the following
	 * fields would be corrupted.
	 */
	public ReceiveRow(Parcel in) {
		this.sendMoneyNo = in.readString();
		this.statusCode = in.readString();
		this.statusCodeName = in.readString();
		this.tradeAmt = in.readLong();
		this.senderName = in.readString();
		this.nameDescription = in.readString();
		this.senderCellPhoneNo = in.readString();
		this.expireYmdt = in.readString();
		this.receivedMethodCode = in.readString();
		this.displayDate = in.readString();
		this.displayData = in.createStringArrayList();
	}

	public static final Creator<ReceiveRow> CREATOR = new ReceiveRowCreator();
}
