/*
 * Recreates CouponCollectionImageSmall instances from a Parcel through their Parcel constructor,
 * which does all of the reading, and gives unmarshalling code null-filled arrays of exactly the
 * size asked for.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionImageSmall;

public class CouponCollectionImageSmallCreator implements Parcelable.Creator<CouponCollectionImageSmall> {
    @Override
    public CouponCollectionImageSmall createFromParcel(Parcel parcel) {
        return new CouponCollectionImageSmall(parcel);
    }

    @Override
    public CouponCollectionImageSmall[] newArray(int size) {
        return new CouponCollectionImageSmall[size];
    }
}
