/*
 * Acts as the Parcelable.Creator for GiftShopReservationTime. createFromParcel builds one from the
 * parcel, and newArray allocates an array of the requested size, both through dispatchCreate keyed
 * by the ordinal's remainder.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTime;

public class GiftShopReservationTimeCreator implements Parcelable.Creator {
    private Object dispatchCreate(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel p = (Parcel) __op_args[0];
                return new GiftShopReservationTime(p);
            }
            case 7491: {
                // The size arrives boxed through varargs and is unboxed by the cast; a negative
                // size throws NegativeArraySizeException.
                int size = (int) __op_args[0];
                return new GiftShopReservationTime[size];
            }
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatchCreate(1009040, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(589731, size);
    }

    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return dispatchCreate(__op_ordinal, __op_args);
    }
}
