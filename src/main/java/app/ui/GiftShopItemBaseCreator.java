/*
 * Parcelable creator for GiftShopItemBase. createFromParcel rebuilds one item from a Parcel, and
 * newArray allocates an empty typed array. Both go through dispatchAction.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopItemBase;

public class GiftShopItemBaseCreator implements Parcelable.Creator {
    private Object dispatchAction(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new GiftShopItemBase(parcel);
            case 7491:
                int size = (Integer) args[0];
                // A negative size throws NegativeArraySizeException; every element starts as null.
                return new GiftShopItemBase[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchAction(1093950, new Object[]{parcel});
    }

    public Object dispatch(int op, Object... args) {
        return dispatchAction(op, args);
    }

    @Override
    public Object[] newArray(int size) {
        // The int is boxed here so the dispatch case can unbox it from args.
        return (Object[]) dispatchAction(504821, new Object[]{Integer.valueOf(size)});
    }
}
