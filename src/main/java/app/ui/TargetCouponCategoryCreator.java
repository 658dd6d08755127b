/*
 * Parcelable.Creator that rebuilds a TargetCouponCategory through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

public class TargetCouponCategoryCreator implements Parcelable.Creator<TargetCouponCategory> {
    @Override
    public TargetCouponCategory createFromParcel(Parcel source) {
        return new TargetCouponCategory(source);
    }

    @Override
    public TargetCouponCategory[] newArray(int size) {
        return new TargetCouponCategory[size];
    }
}
