/*
 * Parcelable.Creator for TimeLimitInfo. createFromParcel and newArray both go through one switch,
 * which builds either an object from a Parcel or an array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.TimeLimitInfo;

public class TimeLimitInfoCreator implements Parcelable.Creator {
    private Object timeLimitParcel(int id, Object... args) {
        Object result;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                result = new TimeLimitInfo(parcel);
                break;
            }
            case 7491:
                // The size arrives boxed as an Integer through varargs and is unboxed here.
                result = new TimeLimitInfo[((Integer) args[0]).intValue()];
                break;
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        // The cast relies on the switch returning an array, and an unmatched id gives null.
        return (Object[]) this.timeLimitParcel(419911, size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.timeLimitParcel(232720, parcel);
    }

    public Object dispatch(int id, Object... args) {
        return this.timeLimitParcel(id, args);
    }
}
