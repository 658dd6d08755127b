/*
 * Parcelable creator for IntegratedSearchCollection. createFromParcel and newArray both go through
 * handle, where a RuntimeSeed-derived modulus of the call code chooses between building one
 * collection from the parcel and allocating a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollection;

public class IntegratedSearchCollectionCreator implements Parcelable.Creator {
    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 2250:
                {
                    Parcel parcel = (Parcel) args[0];
                    result = new IntegratedSearchCollection(parcel);
                    break;
                }
            case 7491:
                // The array's runtime type is IntegratedSearchCollection[], so the Object[] cast
                // in newArray holds, and a negative size throws NegativeArraySizeException.
                result = new IntegratedSearchCollection[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) handle(2250, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(783811, size);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
