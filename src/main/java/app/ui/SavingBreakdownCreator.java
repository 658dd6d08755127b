/*
 * Parcelable creator for SavingBreakdown. createFromParcel builds a SavingBreakdown from the given
 * Parcel, and newArray allocates a typed SavingBreakdown array. Both are routed through one
 * selector dispatcher.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

public class SavingBreakdownCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel src) {
        return dispatchCreate(681530, src);
    }

    @Override
    public Object[] newArray(int size) {
        // The size is boxed for the varargs dispatcher and unboxed again. A negative size throws
        // NegativeArraySizeException when the array is allocated.
        return (Object[]) dispatchCreate(444171, Integer.valueOf(size));
    }

    private Object dispatchCreate(int i, Object... args) {
        Object created;
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                created = new SavingBreakdown(parcel);
                return created;
            }
            case 7491:
                created = new SavingBreakdown[((Integer) args[0]).intValue()];
                return created;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCreate(op, args);
    }
}
