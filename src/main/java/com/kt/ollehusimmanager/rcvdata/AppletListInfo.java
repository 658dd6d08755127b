/*
 * Three string fields are written and read in the fixed order cardAid, cardStatus, cardLockYN. The
 * Parcel constructor mirrors writeToParcel, and CREATOR builds instances through it; OTAResultData
 * reads its list this way.
 */
package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One applet of the USIM as the service lists it: its AID, status and lock flag.
 */
public class AppletListInfo implements Parcelable {

	public String cardAid;
	public String cardStatus;
	public String cardLockYN;

	public AppletListInfo() {
	}

	/**
	 * A new field must be added at the same position here and in writeToParcel, or every later
	 * field shifts.
	 */
	public AppletListInfo(Parcel in) {
		cardAid = in.readString();
		cardStatus = in.readString();
		cardLockYN = in.readString();
	}

	public String getCardAid() {
		return cardAid;
	}

	public String getCardStatus() {
		return cardStatus;
	}

	public String getCardLockYN() {
		return cardLockYN;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cardAid);
		dest.writeString(cardStatus);
		dest.writeString(cardLockYN);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AppletListInfo> CREATOR = new Parcelable.Creator<AppletListInfo>() {
		@Override
		public AppletListInfo createFromParcel(Parcel in) {
			return new AppletListInfo(in);
		}

		@Override
		public AppletListInfo[] newArray(int size) {
			return new AppletListInfo[size];
		}
	};
}
