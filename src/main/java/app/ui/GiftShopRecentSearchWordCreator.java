/*
 * Parcelable creator that rebuilds GiftShopRecentSearchWord objects from a Parcel and allocates
 * typed arrays of them. Both interface methods route a fixed code and their argument through one
 * switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

public class GiftShopRecentSearchWordCreator
        implements Parcelable.Creator {
    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7491: {
                // The boxed size is unboxed here. The array keeps the concrete element type, so it
                // can be cast back to GiftShopRecentSearchWord[].
                return new GiftShopRecentSearchWord[(int) objectArray[0]];
            }
            case 2250: {
                Object object;
                Parcel parcel = (Parcel) objectArray[0];
                Object object2 = object = new GiftShopRecentSearchWord(parcel);
                return object2;
            }
        }
        // For an unmatched code, this null is what createFromParcel and newArray return.
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object giftShopRecentSearchWord = this.handle(147810, parcel);
        return giftShopRecentSearchWord;
    }

    @Override
    public Object[] newArray(int n) {
        return (Object[]) this.handle(977891, n);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
