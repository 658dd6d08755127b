/*
 * Parcelable creator for CreditInfoHome. One dispatcher case builds an instance from a parcel and
 * another allocates an array of the requested size. The public methods reach them through fixed
 * codes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;

public class CreditInfoParcelCreator implements Parcelable.Creator {
    private Object dispatchCreate(int code, Object... args) {
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 2250:
            return new CreditInfoHome((Parcel) args[0]);
        case 7491:
            // The size arrives boxed through varargs; a negative size throws
            // NegativeArraySizeException.
            return new CreditInfoHome[((Integer) args[0]).intValue()];
        default:
            return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchCreate(1178860, source);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast is needed because the dispatcher returns Object.
        return (Object[]) dispatchCreate(723161, size);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCreate(code, args);
    }
}
