/*
 * Implements the Parcelable.Creator contract for Employee. createFromParcel builds one Employee
 * from a Parcel, and newArray allocates an Employee array of the requested size. Both go through
 * dispatch, which picks a branch from the code modulo a MersenneRandom-derived value and returns
 * null for any other remainder.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.delivery.Employee;

public class EmployeeCreator implements Parcelable.Creator {
    private Object dispatch(int i, Object... args) {
        Object result;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                {
                    Parcel parcel = (Parcel) args[0];
                    result = new Employee(parcel);
                    break;
                }
            case 7491:
                // A negative size throws NegativeArraySizeException here, and a size of zero gives
                // an empty array.
                result = new Employee[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatch(499580, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(80271, i);
    }

    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
