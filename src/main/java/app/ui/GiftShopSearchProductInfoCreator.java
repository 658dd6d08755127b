/*
 * Recreates GiftShopSearchProductInfo objects from a Parcel and allocates typed arrays of them for
 * Android's Parcelable machinery, routing both requests through the same key-reduced handle.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

public class GiftShopSearchProductInfoCreator implements Parcelable.Creator {

    private Object handle(int key, Object... args) {
        switch ((key % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 2250:

                Parcel parcel = (Parcel) args[0];

                // The model's Parcel constructor must read fields in the same order they were
                // written.
                return new GiftShopSearchProductInfo(parcel);

            case 7491:

                int size = (int) args[0];

                // Every slot starts null. A typed array is returned so the Object[] cast in
                // newArray succeeds.
                return new GiftShopSearchProductInfo[size];

        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object info = handle(159940, parcel);
        return info;
    }

    @Override
    public Object[] newArray(int size) {
        Object array = handle(383521, size);
        return (Object[]) array;
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
