/*
 * Parcelable creator for CreditInfoUseGuide. Both creator methods pass through one coded switch:
 * one branch rebuilds an object from the parcel, and the other allocates a typed array of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.CreditInfoUseGuide;

public class CreditInfoUseGuideCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchParcel(99290, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchParcel(771681, size);
    }

    private Object dispatchParcel(int op, Object... args) {
        // Unmatched codes return null, and newArray casts that to a null array.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                return new CreditInfoUseGuide(parcel);
            }
            case 7491: {
                // The size arrives boxed as an Integer in the varargs array and is unboxed here.
                int size = ((Integer) args[0]).intValue();
                return new CreditInfoUseGuide[size];
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchParcel(op, args);
    }
}
