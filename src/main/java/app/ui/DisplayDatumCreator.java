/*
 * Parcelable creator for DisplayDatum. createFromParcel and newArray forward fixed codes to
 * dispatchCreate, which takes the remainder against 0x586c8949 XOR MersenneRandom.nextInt().
 * Depending on that remainder it either builds a DisplayDatum from the Parcel or allocates an
 * array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.history.model.DisplayDatum;

public class DisplayDatumCreator implements Parcelable.Creator {

    private Object dispatchCreate(int code, Object... params) {
        final Object result;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel p = (Parcel) params[0];
                result = new DisplayDatum(p);
                break;
            }
            case 7491: {
                int size = (Integer) params[0];
                result = new DisplayDatum[size];
                break;
            }
            // Any other remainder yields null, which both public methods return unchanged.
            default:
                result = null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) dispatchCreate(984780, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(723161, size);
    }

    public Object dispatch(int code, Object... params) {
        return dispatchCreate(code, params);
    }
}
