/*
 * Parcelable.Creator that rebuilds a TargetCouponDelivery through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponDelivery;

public class TargetCouponDeliveryCreator implements Parcelable.Creator<TargetCouponDelivery> {
    @Override
    public TargetCouponDelivery createFromParcel(Parcel source) {
        return new TargetCouponDelivery(source);
    }

    @Override
    public TargetCouponDelivery[] newArray(int size) {
        return new TargetCouponDelivery[size];
    }
}
