/*
 * Parcelable.Creator that rebuilds a TargetCouponHotPlace through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponHotPlace;

public class TargetCouponHotPlaceCreator implements Parcelable.Creator<TargetCouponHotPlace> {
    @Override
    public TargetCouponHotPlace createFromParcel(Parcel source) {
        return new TargetCouponHotPlace(source);
    }

    @Override
    public TargetCouponHotPlace[] newArray(int size) {
        return new TargetCouponHotPlace[size];
    }
}
