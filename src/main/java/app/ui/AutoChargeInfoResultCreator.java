/*
 * Rebuilds AutoChargeInfoResult objects from a Parcel and allocates arrays of them, as the
 * Parcelable.Creator contract expects. Both interface methods and the public dispatch pass a
 * numeric code to one private router, which picks the branch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.AutoChargeInfoResult;

public class AutoChargeInfoResultCreator implements Parcelable.Creator {
    /**
     * The branch comes from the remainder of code divided by a constant XOR
     * MersenneRandom.nextInt(), and an unmatched remainder yields null. Branches read their inputs
     * from args by position: either a Parcel or a boxed array length.
     */
    private Object dispatchCreator(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                return new AutoChargeInfoResult(parcel);
            }
            case 7491: {
                int i = ((Integer) args[0]).intValue();
                return new AutoChargeInfoResult[i];
            }
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreator(657270, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreator(626121, Integer.valueOf(i));
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCreator(code, args);
    }
}
