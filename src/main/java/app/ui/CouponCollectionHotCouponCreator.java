/*
 * Supplies Parcelable.Creator behavior for CouponCollectionHotCoupon. createFromParcel leaves all
 * field reading to the Parcel constructor, so the read order is set there, and newArray returns
 * null-filled arrays of the given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionHotCoupon;

public class CouponCollectionHotCouponCreator implements Parcelable.Creator<CouponCollectionHotCoupon> {
    @Override
    public CouponCollectionHotCoupon createFromParcel(Parcel parcel) {
        return new CouponCollectionHotCoupon(parcel);
    }

    @Override
    public CouponCollectionHotCoupon[] newArray(int size) {
        return new CouponCollectionHotCoupon[size];
    }
}
