/*
 * Creates GiftShopSortType objects from a Parcel and allocates arrays of them, as Android requires
 * of a Parcelable creator. Both calls go through a private switch on the remainder of a code;
 * codes that match no case yield null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopSortType;

public class GiftShopSortTypeCreator implements Parcelable.Creator {
    private Object create(int id, Object... args) {
        Object created;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: { // createFromParcel(Parcel)
                Parcel in = (Parcel) args[0];
                created = new GiftShopSortType(in);
                break;
            }
            case 7491: // newArray(int)
                // The array is created as GiftShopSortType[], so the Object[] cast in newArray
                // succeeds and stores into it are type-checked.
                created = new GiftShopSortType[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return created;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return create(972650, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) create(468431, size);
    }

    public Object dispatch(int i, Object... args) {
        return create(i, args);
    }
}
