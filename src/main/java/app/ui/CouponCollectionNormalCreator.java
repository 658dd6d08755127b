/*
 * Rebuilds CouponCollectionNormal objects by handing the Parcel to their Parcel constructor, and
 * makes null-filled arrays of the requested length for Parcelable unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionNormal;

public class CouponCollectionNormalCreator implements Parcelable.Creator<CouponCollectionNormal> {
    @Override
    public CouponCollectionNormal createFromParcel(Parcel parcel) {
        return new CouponCollectionNormal(parcel);
    }

    @Override
    public CouponCollectionNormal[] newArray(int size) {
        return new CouponCollectionNormal[size];
    }
}
