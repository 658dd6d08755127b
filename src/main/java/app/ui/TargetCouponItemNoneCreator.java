/*
 * Parcelable creator for TargetCouponItemNone: createFromParcel builds an item from the parcel,
 * and newArray allocates a typed array. Both go through handleCall, whose case is the selector
 * modulo a divisor from MersenneRandom.nextInt().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;

public class TargetCouponItemNoneCreator implements Parcelable.Creator {

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: return new TargetCouponItemNone((Parcel) objArr[0]);
            // A negative size throws NegativeArraySizeException.
            case 7491: return new TargetCouponItemNone[((Integer) objArr[0]).intValue()];
            default: return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleCall(123550, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handleCall(250091, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
