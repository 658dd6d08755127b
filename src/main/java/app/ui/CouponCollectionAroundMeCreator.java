/*
 * Rebuilds CouponCollectionAroundMe instances for the Parcelable machinery. createFromParcel hands
 * the whole Parcel to the class's Parcel constructor, and newArray supplies typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionAroundMe;

public class CouponCollectionAroundMeCreator implements Parcelable.Creator<CouponCollectionAroundMe> {
    @Override
    public CouponCollectionAroundMe createFromParcel(Parcel parcel) {
        return new CouponCollectionAroundMe(parcel);
    }

    @Override
    public CouponCollectionAroundMe[] newArray(int size) {
        // Entries start as null until the caller fills them.
        return new CouponCollectionAroundMe[size];
    }
}
