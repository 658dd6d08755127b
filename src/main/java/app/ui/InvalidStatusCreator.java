/*
 * Implements Parcelable.Creator for InvalidStatus. createFromParcel and newArray each pass a code
 * and their argument to handle. Its branches either build an InvalidStatus from a Parcel or
 * allocate an InvalidStatus array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.InvalidStatus;

public class InvalidStatusCreator implements Parcelable.Creator {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 2250:
                return new InvalidStatus((Parcel) objArr[0]);
            case 7491:
                // The size arrives boxed; a negative size throws NegativeArraySizeException.
                return new InvalidStatus[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcelIn) {
        return handle(705790, parcelIn);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        // The cast holds for the InvalidStatus[] returned by the array branch, and a null from an
        // unmatched code also passes it.
        return (Object[]) handle(347131, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
