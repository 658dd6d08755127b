/*
 * Parcelable.Creator that rebuilds a ReservationInfo through its Parcel constructor and allocates
 * ReservationInfo arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.ReservationInfo;

public class ReservationInfoCreator implements Parcelable.Creator<ReservationInfo> {
	@Override
	public ReservationInfo createFromParcel(Parcel in) {
		return new ReservationInfo(in);
	}

	@Override
	public ReservationInfo[] newArray(int size) {
		return new ReservationInfo[size];
	}
}
