/*
 * Parcelable creator that restores a GiftShopReservationDateSchedule through its Parcel
 * constructor and returns a null-filled array of that type for any requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

public class GiftShopReservationDateScheduleCreator implements Parcelable.Creator<GiftShopReservationDateSchedule> {
    @Override
    public GiftShopReservationDateSchedule createFromParcel(Parcel source) {
        return new GiftShopReservationDateSchedule(source);
    }

    @Override
    public GiftShopReservationDateSchedule[] newArray(int size) {
        return new GiftShopReservationDateSchedule[size];
    }
}
