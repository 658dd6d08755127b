/*
 * A Parcelable.Creator that rebuilds CollectionEmptySpaceV2 objects from a Parcel and allocates
 * arrays of them. Both interface methods, and dispatch, route an id to handleParcel, which chooses
 * a case from the id modulo a value derived from MersenneRandom.nextInt.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionEmptySpaceV2;

public class CollectionEmptySpaceCreator implements Parcelable.Creator {
    private Object handleParcel(int parcelId, Object... args) {
        switch (parcelId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7491:
                int newArray_params_size = ((Integer) args[0]);
                // The size comes straight from the caller, and every element of the new array
                // starts as null.
                return new CollectionEmptySpaceV2[newArray_params_size];
            case 2250:
                Parcel createFromParcel_params_source = ((Parcel) args[0]);

                // Reading is delegated to the CollectionEmptySpaceV2 Parcel constructor, so the
                // field order is set by that class.
                return new CollectionEmptySpaceV2(createFromParcel_params_source);
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return this.handleParcel(305500, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.handleParcel(419911, size);
    }

    public Object dispatch(int parcelId, Object... args) {
        return this.handleParcel(parcelId, args);
    }
}
