/*
 * Rebuilds CouponCollectionViral objects by handing the Parcel to their Parcel constructor, and
 * makes null-filled arrays of the requested length for Parcelable unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionViral;

public class CouponCollectionViralCreator implements Parcelable.Creator<CouponCollectionViral> {
    @Override
    public CouponCollectionViral createFromParcel(Parcel parcel) {
        return new CouponCollectionViral(parcel);
    }

    @Override
    public CouponCollectionViral[] newArray(int size) {
        return new CouponCollectionViral[size];
    }
}
