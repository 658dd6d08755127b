/*
 * Parcelable creator for CreditHistory, built the same way. createFromParcel and newArray each
 * send a fixed code to a shared dispatcher. By the remainder against a run-time modulus, the
 * dispatcher reads one CreditHistory from the parcel or allocates an array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.home.CreditHistory;

public class CreditHistoryCreator implements Parcelable.Creator {

    private Object handleDispatch(int requestCode, Object... dispatchArgs) {
        Object created;
        // Only remainders 2250 and 7491 build anything; every other code falls through to the
        // default branch and yields null.
        switch (requestCode % (0x586c8949 ^ DispatchSeed.get())) {
            case 2250: {
                Parcel parcel = (Parcel) dispatchArgs[0];
                created = new CreditHistory(parcel);
                break;
            }
            case 7491:
                // The size comes in as an Integer through the varargs array, so a non-Integer
                // argument here fails the cast.
                created = new CreditHistory[(Integer) dispatchArgs[0]];
                break;
            default:
                return null;
        }
        return created;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleDispatch(475320, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handleDispatch(1171971, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }
}
