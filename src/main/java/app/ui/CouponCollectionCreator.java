/*
 * Parcelable creator for CouponCollection. createFromParcel builds one object from a Parcel, and
 * newArray allocates an array of the requested length. Both go through a remainder-keyed switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollection;

public class CouponCollectionCreator implements Parcelable.Creator {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 2250:
                return new CouponCollection((Parcel) objArr[0]);
            case 7491:
                // Builds a CouponCollection[] of the given length, which makes the cast to
                // Object[] in newArray hold.
                return new CouponCollection[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(912000, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(662511, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
