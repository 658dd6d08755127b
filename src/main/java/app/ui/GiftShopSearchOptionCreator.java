package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopSearchOption;

/**
 * Parcelable creator that sends both framework callbacks through one private dispatcher. One
 * branch rebuilds a GiftShopSearchOption from a Parcel, and another allocates an array of the
 * requested length. Which branch runs depends on the id modulo a divisor that MersenneRandom
 * supplies at call time.
 */
public class GiftShopSearchOptionCreator implements Parcelable.Creator {
    // Calls are routed by id; the modulus is computed at runtime.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new GiftShopSearchOption(parcel);
            case 7491:
                int intValue = ((Integer) args[0]).intValue();
                return new GiftShopSearchOption[intValue];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(1178860, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // The cast expects an array, but a null from the default branch passes through as null.
        return (Object[]) dispatch(225831, Integer.valueOf(i));
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
