/*
 * Holds a version name and code. readFromParcel is shared by the Parcel constructor and by
 * CardServiceStub.Proxy.getVersionInfo, which fills a caller's existing object in place. Both read
 * the string first, then the int, which is the order writeToParcel writes.
 */
package com.kt.ollehusimmanager.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Version of the USIM manager service, filled in by ICardService.getVersionInfo.
 */
public class VersionData implements Parcelable {

	public String versionName;
	public int versionCode;

	public VersionData() {
	}

	public VersionData(Parcel in) {
		readFromParcel(in);
	}

	public String getVersionName() {
		return versionName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	/**
	 * Overwrites both fields; nothing from before is kept.
	 */
	public void readFromParcel(Parcel in) {
		versionName = in.readString();
		versionCode = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(versionName);
		dest.writeInt(versionCode);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<VersionData> CREATOR = new Parcelable.Creator<VersionData>() {
		@Override
		public VersionData createFromParcel(Parcel in) {
			return new VersionData(in);
		}

		@Override
		public VersionData[] newArray(int size) {
			return new VersionData[size];
		}
	};
}
