/*
 * Parcelable.Creator that rebuilds TargetCouponItemTopEvent objects through their Parcel
 * constructor and makes typed arrays of them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;

public class TargetCouponTopEventCreator implements Parcelable.Creator<TargetCouponItemTopEvent> {

    @Override
    public TargetCouponItemTopEvent createFromParcel(Parcel in) {
        // The constructor must read fields in the same order the object wrote them into the
        // parcel.
        return new TargetCouponItemTopEvent(in);
    }

    @Override
    public TargetCouponItemTopEvent[] newArray(int size) {
        // The array starts full of nulls, one slot for each requested element.
        return new TargetCouponItemTopEvent[size];
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Remainder 2250 unparcels an item and 7491 makes an array.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 2250:
                return createFromParcel((Parcel) args[0]);
            case 7491:
                return newArray((Integer) args[0]);
            default:
                return null;
        }
    }
}
