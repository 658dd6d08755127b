/*
 * Parcelable.Creator for PaycoCouponSearchBase. createFromParcel and newArray both call one
 * private switch. One branch builds an instance from a Parcel, and the other allocates an array of
 * the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchBase;

public class CouponSearchBaseCreator
        implements Parcelable.Creator {
    private Object create(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7491:
                // args[0] is the boxed size, unboxed here. The array comes back as Object, and
                // newArray casts it to Object[].
                return new PaycoCouponSearchBase[((Integer) args[0]).intValue()];
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new PaycoCouponSearchBase(parcel);
        }
        // A code whose remainder matches neither case gives null to the caller.
        return null;
    }


    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.create(802830, parcel);
    }


    @Override
    public Object[] newArray(int size) {
        return (Object[])
                this.create(1026411, Integer.valueOf(size));
    }


    public Object dispatch(int code, Object... args) {
        return this.create(code, args);
    }
}
