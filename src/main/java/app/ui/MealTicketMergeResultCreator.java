/*
 * Parcelable creator for MealTicketMergeResult whose two creator methods pass fixed codes into one
 * switch: remainder 2250 rebuilds an object from the parcel, and remainder 7491 allocates an array
 * of the given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

public class MealTicketMergeResultCreator implements Parcelable.Creator {

    private Object dispatchCreate(int op, Object... args) {
        Parcel parcel = null;
        // Any other remainder returns null, in which case newArray would return null rather than
        // an array.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                parcel = (Parcel) args[0];
                return new MealTicketMergeResult(parcel);
            case 7491:
                int size = (int) args[0];
                return new MealTicketMergeResult[size];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreate(426800, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(820201, size);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCreate(op, args);
    }
}
