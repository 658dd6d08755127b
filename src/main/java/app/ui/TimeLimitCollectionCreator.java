/*
 * Typed Parcelable.Creator for CouponCollectionTimeLimit: createFromParcel leaves all field
 * reading to the class's Parcel constructor, and newArray makes a typed array of nulls.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionTimeLimit;

public class TimeLimitCollectionCreator implements Parcelable.Creator<CouponCollectionTimeLimit> {
    @Override
    public CouponCollectionTimeLimit createFromParcel(Parcel parcel) {
        return new CouponCollectionTimeLimit(parcel);
    }

    @Override
    public CouponCollectionTimeLimit[] newArray(int size) {
        return new CouponCollectionTimeLimit[size];
    }
}
