/*
 * Parcelable creator that rebuilds a GiftShopReservationBase through its Parcel constructor and
 * returns null-filled typed arrays of the asked size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;

public class GiftShopReservationBaseCreator implements Parcelable.Creator<GiftShopReservationBase> {
    @Override
    public GiftShopReservationBase createFromParcel(Parcel source) {
        return new GiftShopReservationBase(source);
    }

    @Override
    public GiftShopReservationBase[] newArray(int size) {
        return new GiftShopReservationBase[size];
    }
}
