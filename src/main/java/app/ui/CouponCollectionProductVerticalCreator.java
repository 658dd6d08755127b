/*
 * Implements Parcelable.Creator for CouponCollectionProductVertical. The Parcel constructor does
 * all field reading, so it decides the read order, and newArray returns null-filled arrays of the
 * requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionProductVertical;

public class CouponCollectionProductVerticalCreator implements Parcelable.Creator<CouponCollectionProductVertical> {
    @Override
    public CouponCollectionProductVertical createFromParcel(Parcel parcel) {
        return new CouponCollectionProductVertical(parcel);
    }

    @Override
    public CouponCollectionProductVertical[] newArray(int size) {
        return new CouponCollectionProductVertical[size];
    }
}
