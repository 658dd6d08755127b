/*
 * Implements Parcelable.Creator for CouponCollectionNormalHorizontal. The Parcel constructor does
 * all field reading, so it decides the read order, and newArray returns null-filled arrays of the
 * requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionNormalHorizontal;

public class CouponCollectionNormalHorizontalCreator implements Parcelable.Creator<CouponCollectionNormalHorizontal> {
    @Override
    public CouponCollectionNormalHorizontal createFromParcel(Parcel parcel) {
        return new CouponCollectionNormalHorizontal(parcel);
    }

    @Override
    public CouponCollectionNormalHorizontal[] newArray(int size) {
        return new CouponCollectionNormalHorizontal[size];
    }
}
