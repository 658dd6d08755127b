/*
 * Parcelable.Creator that rebuilds CollectionExpandableMenuBanner objects from a Parcel and
 * allocates typed arrays of them. Both framework methods go through handle: case 2250 constructs
 * an object and case 7491 builds an array. Any other remainder returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionExpandableMenuBanner;

public class CollectionExpandableMenuBannerCreator implements Parcelable.Creator {
    private Object handle(int b, Object... objArr) {
        Object collectionExpandableMenuBanner;
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                collectionExpandableMenuBanner = new CollectionExpandableMenuBanner((Parcel) objArr[0]);
                break;
            case 7491:
                // Array size comes from the boxed argument; for example, 3 gives a length-3 array
                // of nulls, and a negative size throws NegativeArraySizeException.
                collectionExpandableMenuBanner = new CollectionExpandableMenuBanner[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return collectionExpandableMenuBanner;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(560230, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(613991, Integer.valueOf(i));
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
