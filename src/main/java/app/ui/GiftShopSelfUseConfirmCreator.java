/*
 * Parcelable creator for GiftShopSelfUseConfirm. One branch rebuilds an object from a Parcel, and
 * the other allocates a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;

public class GiftShopSelfUseConfirmCreator implements Parcelable.Creator {
    private Object dispatch(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new GiftShopSelfUseConfirm((Parcel) __args[0]);
            case 7491:
                // The size arrives boxed as an Integer through the varargs; a negative size makes
                // the allocation throw NegativeArraySizeException.
                return new GiftShopSelfUseConfirm[((Integer) __args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(705790, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // If the remainder selects no branch, the null result is cast and returned as null.
        return (Object[]) dispatch(68141, i);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
