/*
 * Rebuilds CouponCollectionFooter objects from a Parcel by passing the whole Parcel to that
 * class's Parcel constructor, and allocates arrays of the requested size during Parcelable
 * unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionFooter;

public class CouponCollectionFooterCreator implements Parcelable.Creator<CouponCollectionFooter> {
    @Override
    public CouponCollectionFooter createFromParcel(Parcel parcel) {
        return new CouponCollectionFooter(parcel);
    }

    @Override
    public CouponCollectionFooter[] newArray(int size) {
        return new CouponCollectionFooter[size];
    }
}
