/*
 * Parcelable creator for IntegratedSearchCollectionExtraData. One branch rebuilds an instance from
 * a Parcel, and the other allocates a typed array of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionExtraData;

public class IntegratedSearchCollectionExtraDataCreator implements Parcelable.Creator {
    private Object dispathc(int a, Object... b) {
        Object result;
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) b[0];
                result = new IntegratedSearchCollectionExtraData(parcel);
                break;
            case 7491:
                // The length arrives in b[0], boxed as an Integer. A negative value makes the
                // allocation throw NegativeArraySizeException.
                result = new IntegratedSearchCollectionExtraData[((Integer) b[0]).intValue()];
                break;
            default:
                return null;
        }

        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispathc(38640,
                new Object[]{parcel});
    }

    @Override
    public Object[] newArray(int length) {
        // The cast to Object[] holds because the array branch returns an
        // IntegratedSearchCollectionExtraData[]. A null from an unmatched code passes through the
        // cast.
        return (Object[]) dispathc(395651,
                new Object[]{length});
    }

    public Object dispatch(int a, Object... b) {
        return dispathc(a, b);
    }
}
