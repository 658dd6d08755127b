/*
 * Parcelable creator that rebuilds AppFinanceLoan objects from a Parcel and allocates
 * AppFinanceLoan arrays. Both public methods pass a fixed selector to createObject, whose
 * remainder against a value mixed with MersenneRandom.nextInt() picks the case. Unmatched cases
 * return null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.AppFinanceLoan;

public class FinanceLoanCreator implements Parcelable.Creator {
    private Object createObject(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new AppFinanceLoan((Parcel) args[0]);
            case 7491:
                // The array's element type is AppFinanceLoan, so it can still be returned as
                // Object[] from newArray.
                return new AppFinanceLoan[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createObject(184200, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createObject(1014281, Integer.valueOf(size));
    }

    public Object dispatch(int selector, Object... args) {
        return createObject(selector, args);
    }
}
