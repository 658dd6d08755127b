/*
 * Parcelable creator for MealTicketHome. createFromParcel and newArray forward fixed codes to
 * handle, whose branches build one instance from a Parcel or an empty array of the requested
 * length. Unmatched indexes return null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MealTicketHome;

public class MealTicketHomeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) handle(390410, parcel);
    }

    @Override
    public Object[] newArray(int length) {
        return (Object[]) handle(153051, length);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) objArr[0];
                return new MealTicketHome(parcel);
            case 7491:
                int count = ((Integer) objArr[0]).intValue();
                // newArray's int is boxed on the way in and unboxed here. A negative count throws
                // NegativeArraySizeException.
                return new MealTicketHome[count];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
