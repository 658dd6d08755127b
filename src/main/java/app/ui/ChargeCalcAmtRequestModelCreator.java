/*
 * Parcelable creator for ChargeCalcAmtRequestModel. Both interface methods pass a fixed request
 * code into one dispatcher. By the remainder of that code, the dispatcher either reads one model
 * from a parcel or allocates an empty array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.charge.account.model.ChargeCalcAmtRequestModel;

public class ChargeCalcAmtRequestModelCreator implements Parcelable.Creator {

    private Object handleDispatch(int requestCode, Object... dispatchArgs) {
        Object created;
        switch (requestCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel) dispatchArgs[0];
                created = new ChargeCalcAmtRequestModel(parcel);
                break;
            }
            case 7491:
                // The int from newArray arrives boxed in the varargs array and is unboxed here; a
                // negative size throws NegativeArraySizeException.
                created = new ChargeCalcAmtRequestModel[(Integer) dispatchArgs[0]];
                break;
            // Any other remainder gives null, so the caller then receives null instead of an
            // object or array.
            default:
                return null;
        }
        return created;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleDispatch(366150, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handleDispatch(613991, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }
}
