/*
 * Parcelable creator for Banner in which createFromParcel, newArray and invoke all pass an integer
 * code to dispatch. dispatch chooses a case by the remainder of that code against a value mixed
 * from a constant and MersenneRandom.nextInt(). The cases return a Banner built from the Parcel, a
 * Banner array, or null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.issuancecard.Banner;

public class IssuanceBannerCreator implements Parcelable.Creator {
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new Banner((Parcel) args[0]);
            case 7491:
                return new Banner[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatch(147810, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(613991, size);
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
