/*
 * Parcelable creator that rebuilds GiftShopReservationOption objects from a Parcel and allocates
 * null-filled arrays of that type.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopReservationOption;

public class GiftShopReservationOptionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new GiftShopReservationOption(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new GiftShopReservationOption[size];
    }
}
