/*
 * Lets Android rebuild TargetCouponBackgroundInfo objects and arrays from a Parcel.
 * createFromParcel, newArray and invoke go through dispatchCreate, which reduces its key modulo
 * MersenneRandom.nextInt() XOR a constant. One case calls the Parcel constructor, another
 * allocates an array of the given size, and any other value returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponBackgroundInfo;

public class TargetCouponBackgroundInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) dispatchCreate(972650, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(165181, size);
    }

    private Object dispatchCreate(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel source = (Parcel) args[0];
                result = new TargetCouponBackgroundInfo(source);
                break;
            }
            case 7491: {
                result = new TargetCouponBackgroundInfo[(Integer) args[0]];
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int methodKey, Object... args) {
        return dispatchCreate(methodKey, args);
    }

}
