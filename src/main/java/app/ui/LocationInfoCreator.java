/*
 * Parcelable creator for LocationInfo: createFromParcel builds one from a parcel and newArray
 * allocates a typed array of the requested length, both through a keyed switch that returns null
 * for unmatched ids.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.api.base.deviceInfo.LocationInfo;

public class LocationInfoCreator implements Parcelable.Creator {

    private Object handle(final int n, final Object... array) {
        Object result;
        switch (n % (0x586c8949 ^ SwitchKey.value())) {
            case 2250: {
                final Parcel parcel = (Parcel) array[0];
                result = new LocationInfo(parcel);
                break;
            }
            case 7491:
                // Elements start as null; a negative length throws NegativeArraySizeException.
                result = new LocationInfo[(Integer) array[0]];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // The parcel is handed straight to the LocationInfo constructor, which reads its own
        // fields.
        return this.handle(499580, parcel);
    }

    @Override
    public Object[] newArray(final int n) {
        return (Object[]) this.handle(626121, n);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }

}
