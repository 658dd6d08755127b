/*
 * Parcelable creator for MealTicketDetail. Remainder 2250 constructs a MealTicketDetail from the
 * Parcel, 7491 allocates a MealTicketDetail array of the given size, and any other remainder
 * returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.payco.entity.mealticket.detail.MealTicketDetail;

public class MealTicketDetailCreator implements Parcelable.Creator {
    private Object handleEvent(int i, Object... args) {
        int seedInt = i % (0x586c8949 ^ MersenneRandom.nextInt());
        return seedInt != 2250 ? seedInt != 7491 ? null : new MealTicketDetail[((Integer) args[0]).intValue()] : new MealTicketDetail((Parcel) args[0]);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleEvent(924130, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handleEvent(771681, Integer.valueOf(size));
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
