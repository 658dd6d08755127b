/*
 * Parcelable.Creator for GiftShopUseHistory, with both methods reached through dispatch.
 * createFromParcel builds one instance with the class's Parcel constructor. newArray allocates a
 * typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.history.GiftShopUseHistory;

public class GiftShopUseHistoryCreator implements Parcelable.Creator {

    // Selects the handler from the method id.
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                GiftShopUseHistory giftShopUseHistory = new GiftShopUseHistory(parcel);
                return giftShopUseHistory;
            case 7491:
                // The array holds only nulls, and a negative size throws
                // NegativeArraySizeException.
                GiftShopUseHistory[] giftShopUseHistories = new GiftShopUseHistory[((Integer) args[0]).intValue()];
                return giftShopUseHistories;
            default:
                return null;
        }
    }


@Override
public Object createFromParcel(Parcel parcel) {
    return dispatch(863480, parcel);
}

@Override
public Object[] newArray(int size) {
    // The cast holds because a GiftShopUseHistory array is an Object array; a null from the
    // default branch passes through unchanged.
    return (Object[]) dispatch(359261, Integer.valueOf(size));
}

public Object invokeMethod(int methodId, Object... args) {
    return dispatch(methodId, args);
}
}
