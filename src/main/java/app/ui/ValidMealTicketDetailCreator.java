/*
 * Parcelable creator for ValidMealTicketDetail. createFromParcel builds an entity from a Parcel
 * and newArray allocates a typed array, both through createEntity.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;

public class ValidMealTicketDetailCreator implements Parcelable.Creator {
    @ Override
    public Object createFromParcel(Parcel parcel) {
        return createEntity(608750, parcel);
    }

    @ Override
    public Object[] newArray(int i) {
        // The cast expects createEntity to return the array. With any other remainder it gets
        // null.
        return (Object[]) createEntity(165181, i);
    }

    private Object createEntity(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Remainder 2250 builds the entity from the parcel, and remainder 7491 allocates an
            // array of the requested length.
            case 2250:
                Parcel parcel = (Parcel) objArr[0];
                return new ValidMealTicketDetail(parcel);
            case 7491:
                return new ValidMealTicketDetail[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return createEntity(key, args);
    }
}
