/*
 * Parcelable creator that reads a GiftShopReservationDate via its Parcel constructor and allocates
 * null-filled GiftShopReservationDate arrays of the asked size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDate;

public class GiftShopReservationDateCreator implements Parcelable.Creator<GiftShopReservationDate> {
    @Override
    public GiftShopReservationDate createFromParcel(Parcel source) {
        return new GiftShopReservationDate(source);
    }

    @Override
    public GiftShopReservationDate[] newArray(int size) {
        return new GiftShopReservationDate[size];
    }
}
