/*
 * Rebuilds BaseAuthCertiUrlResponse objects from a Parcel and allocates arrays of them:
 * createFromParcel and newArray each pass a fixed code and their argument to one private switch,
 * and an unmatched branch returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.BaseAuthCertiUrlResponse;

public class AuthCertiUrlResponseCreator implements Parcelable.Creator {

    private Object dispatch(int code, Object... args) {
        // The branch depends on code modulo a constant XORed with the next MersenneRandom output.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new BaseAuthCertiUrlResponse(parcel);
            case 7491:
                int size = ((Integer) args[0]).intValue();
                return new BaseAuthCertiUrlResponse[size];

            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(657270, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(31751, size);
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
