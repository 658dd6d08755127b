/*
 * Holds one key/value pair of strings that Gson fills from JSON through the serialized names and
 * that Android can pass between components as a Parcelable.
 */
package com.milevo.payapp.menu.sendmoney.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DisplayDatumCreator;

public class DisplayDatum implements Parcelable {

	/**
	 * key : String
	 */
	@SerializedName("key")
	@Expose
	public String key;

	/**
	 * value : String
	 */
	@SerializedName("value")
	@Expose
	public String value;

	public DisplayDatum() {
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes key and then value, and the Parcel constructor below reads them back in that order;
	 * if the two orders differ, the strings come back swapped.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.key);
		dest.writeString(this.value);
	}

	public DisplayDatum(Parcel in) {
		this.key = in.readString();
		this.value = in.readString();
	}

	public static final Creator<DisplayDatum> CREATOR = new DisplayDatumCreator();
}
