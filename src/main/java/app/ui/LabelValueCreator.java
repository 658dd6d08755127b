/*
 * Rebuilds LabelValue objects from a Parcel and allocates arrays of them. Both Parcelable.Creator
 * entry points go through create with fixed codes that are reduced by a seed-derived modulus.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.LabelValue;

public class LabelValueCreator implements Parcelable.Creator {
    private Object create(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 2250:
                Parcel parcel = (Parcel) objArr[0];
                return new LabelValue(parcel);
            case 7491:
                // The array's runtime type is LabelValue[], so the cast to Object[] in newArray
                // holds; a negative size throws NegativeArraySizeException.
                return new LabelValue[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return create(936260, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) create(783811, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return create(i, objArr);
    }
}
