/*
 * Parcelable.Creator for GiftResponse. createFromParcel and newArray both route through
 * dispatchEvent, which either constructs a GiftResponse from a Parcel or allocates a GiftResponse
 * array of the requested size. The choice depends on the remainder of the call code against a
 * divisor mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftResponse;

public class GiftResponseCreator implements Parcelable.Creator {
    public GiftResponseCreator() {
    }

    private Object dispatchEvent(int i, Object... params) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new GiftResponse((Parcel) params[0]);
            case 7491:
                // params[0] arrives boxed as an Integer from the varargs call. A negative size
                // makes the allocation throw NegativeArraySizeException.
                return new GiftResponse[((Integer) params[0]).intValue()];
            default :
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) dispatchEvent(1033300,in);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchEvent(7491,i);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
