/*
 * Parcelable creator for PaycoCouponSearchItemCouponTitle whose two callbacks do no work
 * themselves but pass fixed action codes to handle.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCouponTitle;

public class PaycoCouponSearchItemCreator2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) handle(887740, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(747421, size);
    }

    private Object handle(int actionCode, Object... args) {
        // The code is taken modulo a constant XORed with the next MersenneRandom value. A
        // remainder of 2250 reads one item from the parcel, 7491 allocates an array of the boxed
        // size, and any other remainder returns null.
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                PaycoCouponSearchItemCouponTitle item = new PaycoCouponSearchItemCouponTitle(parcel);
                return item;

            case 7491:
                int size = ((Integer) args[0]).intValue();
                PaycoCouponSearchItemCouponTitle[] items = new PaycoCouponSearchItemCouponTitle[size];
                return items;
        }
        return null;
    }

    /**
     * Exposes the same routing for a caller-supplied action code.
     */
    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }

}
