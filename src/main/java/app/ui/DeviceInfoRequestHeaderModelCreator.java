/*
 * Parcelable.Creator for DeviceInfoRequestHeaderModel. createFromParcel builds one model from a
 * Parcel, and newArray allocates a typed array of the requested length. Both go through one
 * selector method that takes its arguments from the varargs array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;

public class DeviceInfoRequestHeaderModelCreator implements Parcelable.Creator {
    private Object createModelOrArray(int i, Object... objArr) {
        Object deviceInfoRequestHeaderModel;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                // Here objArr[0] must be the Parcel passed in by createFromParcel. A missing
                // argument or one of another type throws.
                Parcel parcel = (Parcel) objArr[0];
                deviceInfoRequestHeaderModel = new DeviceInfoRequestHeaderModel(parcel);
                break;
            case 7491:
                // objArr[0] must be an Integer. The array elements start as null, and a negative
                // length throws NegativeArraySizeException.
                deviceInfoRequestHeaderModel = new DeviceInfoRequestHeaderModel[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return deviceInfoRequestHeaderModel;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createModelOrArray(354020, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // A selector remainder other than 7491 yields null, and the cast lets that null through to
        // the caller.
        return (Object[]) createModelOrArray(844461, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return createModelOrArray(i, objArr);
    }
}
