/*
 * Parcelable creator for ReceiverSearchMyList. createFromParcel and newArray pass their argument
 * through dispatchCreate. Case 2250 builds one item from the parcel, and case 7491 makes an array
 * of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverSearchMyListCreator implements Parcelable.Creator {
    private Object dispatchCreate(int key, Object... value) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) value[0];
                return new ReceiverSearchMyList(parcel);
            case 7491:
                int size = ((Integer) value[0]).intValue();
                // Elements start as null; a negative size throws NegativeArraySizeException.
                return new ReceiverSearchMyList[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchCreate(438930, new Object[]{parcel});
    }

    @Override
    public Object[] newArray(int size) {
        // The cast requires dispatchCreate to return an array; a null result passes through the
        // cast unchanged.
        return (Object[]) dispatchCreate(820201, new Object[]{Integer.valueOf(size)});
    }

    public Object dispatch(int key, Object... value) {
        return dispatchCreate(key, value);
    }
}
