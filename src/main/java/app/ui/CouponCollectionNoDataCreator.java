/*
 * Rebuilds CouponCollectionNoData objects by handing the Parcel to their Parcel constructor, and
 * makes null-filled arrays of the requested length for Parcelable unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionNoData;

public class CouponCollectionNoDataCreator implements Parcelable.Creator<CouponCollectionNoData> {
    @Override
    public CouponCollectionNoData createFromParcel(Parcel parcel) {
        return new CouponCollectionNoData(parcel);
    }

    @Override
    public CouponCollectionNoData[] newArray(int size) {
        return new CouponCollectionNoData[size];
    }
}
