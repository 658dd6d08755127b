/*
 * Acts as the Parcelable.Creator for CancelInfo. createFromParcel and newArray each pass a fixed
 * code to createCancelInfo, which reduces it modulo a value derived from MersenneRandom.nextInt().
 * One case builds a CancelInfo from the Parcel, another allocates a CancelInfo array of the
 * requested size, and any other result yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.CancelInfo;

public class CancelInfoCreator implements Parcelable.Creator {
    private Object createCancelInfo(int flags, Object... args) {
        switch (flags % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new CancelInfo((Parcel) args[0]);
            case 7491:
                return new CancelInfo[((Integer) args[0]).intValue()];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createCancelInfo(693660, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createCancelInfo(347131, Integer.valueOf(size));
    }

    public Object dispatch(int code, Object... args) {
        return createCancelInfo(code, args);
    }
}
