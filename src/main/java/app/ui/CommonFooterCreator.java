/*
 * Parcelable creator that rebuilds CommonFooter objects from a Parcel and allocates typed
 * CommonFooter arrays. Both Creator methods route through dispatchEvent and cast its result, so a
 * remainder that matches no case hands back null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.CommonFooter;

public class CommonFooterCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchEvent(1069690, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) dispatchEvent(92401, Integer.valueOf(i));
    }

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) params[0];
                // CommonFooter's Parcel constructor must read fields in the same order its writer
                // wrote them.
                return new CommonFooter(parcel);
            case 7491:
                // The requested size is used as the array length, so a negative count throws
                // NegativeArraySizeException.
                return new CommonFooter[((Integer) params[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
