/*
 * Implements Parcelable.Creator for CouponCollectionProductHorizontal. createFromParcel defers
 * every field read to the Parcel constructor, which fixes the order, and newArray allocates
 * null-filled arrays of the size the caller gives.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionProductHorizontal;

public class CouponCollectionProductHorizontalCreator implements Parcelable.Creator<CouponCollectionProductHorizontal> {
    @Override
    public CouponCollectionProductHorizontal createFromParcel(Parcel parcel) {
        return new CouponCollectionProductHorizontal(parcel);
    }

    @Override
    public CouponCollectionProductHorizontal[] newArray(int size) {
        return new CouponCollectionProductHorizontal[size];
    }
}
