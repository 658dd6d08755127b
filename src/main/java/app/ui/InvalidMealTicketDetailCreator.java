/*
 * A Parcelable creator for InvalidMealTicketDetail. createFromParcel builds one object from a
 * parcel, and newArray returns a typed array of the requested size. Both go through dispatch with
 * fixed ids.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.payco.entity.mealticket.detail.InvalidMealTicketDetail;

public class InvalidMealTicketDetailCreator implements Parcelable.Creator {
    private Object dispatch(int _ID, Object... _args) {
        switch (_ID % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel data = (Parcel) _args[0];
                // The parcel must be read in the same order in which the object was written to it.
                return new InvalidMealTicketDetail(data);
            case 7491:
                int size = (int) _args[0];
                // newArray(3) returns three null slots for the caller to fill, and a negative size
                // throws NegativeArraySizeException.
                return new InvalidMealTicketDetail[size];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel data) {
        return dispatch(1142470, data);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(128791, size);
    }

    public Object invoke(int _ID, Object... _args) {
        return dispatch(_ID, _args);
    }
}
