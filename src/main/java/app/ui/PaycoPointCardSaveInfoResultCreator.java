/*
 * Acts as the Parcelable creator for PaycoPointCardSaveInfoResult: it either rebuilds one result
 * from a Parcel or allocates a typed array of a given size, and both go through one private
 * handler keyed by a reduced event number.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult;

public class PaycoPointCardSaveInfoResultCreator implements Parcelable.Creator {
    private Object create(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                // Remainder 2250 builds one result from the Parcel in args[0], 7491 allocates an
                // array of the given length, and any other remainder returns null.
                return new PaycoPointCardSaveInfoResult((Parcel) args[0]);
            case 7491:
                return new PaycoPointCardSaveInfoResult[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return create(778570, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast holds for the array branch; a null from the default branch passes through the
        // cast unchanged.
        return (Object[]) create(965761, Integer.valueOf(size));
    }

    public Object dispatch(int event, Object... args) {
        return create(event, args);
    }
}
