/*
 * Carries a receipt search response: a list of DisplayDatum key/value rows plus one account-info
 * string. Gson fills it from JSON, and Android can pass it as a Parcelable. The list is written
 * with writeTypedList and rebuilt through DisplayDatum.CREATOR, so each element's parcel layout is
 * whatever DisplayDatum itself writes and reads.
 */
package com.milevo.payapp.menu.sendmoney.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.SearchReceiptResultCreator;

import java.util.List;

public class SearchReceiptResult implements Parcelable {

	/**
	 * displayData : []
	 */
	@SerializedName("displayData")
	@Expose
	public List<DisplayDatum> displayData = null;

	@SerializedName("serviceProviderAccountInfo")
	@Expose
	public String serviceProviderAccountInfo = null;

	public void readFromParcel(Parcel in) {
		displayData = in.createTypedArrayList(DisplayDatum.CREATOR);
		serviceProviderAccountInfo = in.readString();
	}

	public SearchReceiptResult() {
	}

	public void setDisplayData(List<DisplayDatum> displayData) {
		this.displayData = displayData;
	}

	public void setServiceProviderAccountInfo(String serviceProviderAccountInfo) {
		this.serviceProviderAccountInfo = serviceProviderAccountInfo;
	}

	public List<DisplayDatum> getDisplayData() {
		return displayData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The list goes first and the string second. The Parcel constructor and readFromParcel
		// both read in this order.
		dest.writeTypedList(this.displayData);
		dest.writeString(this.serviceProviderAccountInfo);
	}

	/**
	 * Matches writeToParcel field for field. createTypedArrayList builds each element through
	 * DisplayDatum.CREATOR.
	 */
	public SearchReceiptResult(Parcel in) {
		this.displayData = in.createTypedArrayList(DisplayDatum.CREATOR);
		this.serviceProviderAccountInfo = in.readString();
	}

	public static final Creator<SearchReceiptResult> CREATOR = new SearchReceiptResultCreator();
}
