/*
 * Parcelable creator for shopping-saving coupon search items. Both interface methods forward to
 * dispatch, and the branch comes from a runtime remainder. One branch rebuilds an item from a
 * Parcel, and the other allocates a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSaving;

public class ShoppingSavingItemCreator implements Parcelable.Creator {
    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                // The item constructor reads its own fields from the parcel, so the read order
                // must match what it wrote.
                return new PaycoCouponSearchItemShoppingSaving((Parcel) args[0]);
            case 7491:
                // The array has the item type, not Object, and all its slots start null.
                return new PaycoCouponSearchItemShoppingSaving[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatch(936260, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return (Object[]) dispatch(662511, Integer.valueOf(size));
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
