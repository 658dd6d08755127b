/*
 * Parcels one list of AppletListInfo. The Parcel constructor reads into the field's already
 * created empty list using AppletListInfo.CREATOR, and writeToParcel writes the matching typed
 * list. A null entry therefore travels as a null marker and comes back as null.
 */
package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Data part of a service reply: the list of applets (AppletListInfo) the request returned.
 */
public class OTAResultData implements Parcelable {

	public ArrayList<AppletListInfo> resultData = new ArrayList<AppletListInfo>();

	public OTAResultData() {
	}

	public OTAResultData(Parcel in) {
		in.readTypedList(resultData, AppletListInfo.CREATOR);
	}

	/**
	 * Returns the live list, so changes made through it change this object.
	 */
	public ArrayList<AppletListInfo> getResultData() {
		return resultData;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(resultData);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<OTAResultData> CREATOR = new Parcelable.Creator<OTAResultData>() {
		@Override
		public OTAResultData createFromParcel(Parcel in) {
			return new OTAResultData(in);
		}

		@Override
		public OTAResultData[] newArray(int size) {
			return new OTAResultData[size];
		}
	};
}
