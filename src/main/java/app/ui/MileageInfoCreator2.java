/*
 * Parcelable creator for TorreDexChargeResult.MileageInfo. One dispatch branch rebuilds an
 * instance through its Parcel constructor, and the other allocates a typed array of the requested
 * size, left full of nulls.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.TorreDexChargeResult;

public class MileageInfoCreator2 implements Parcelable.Creator {
    public MileageInfoCreator2() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(511710, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(1196231, Integer.valueOf(i));
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new TorreDexChargeResult.MileageInfo((Parcel) args[0]);
            case 7491:
                // The size arrives boxed from newArray. A negative value throws
                // NegativeArraySizeException here.
                return new TorreDexChargeResult.MileageInfo[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }
}
