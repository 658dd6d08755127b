/*
 * Implements Parcelable.Creator for BrandInfo: createFromParcel and newArray route through
 * handleEvent, whose branches rebuild one BrandInfo from a Parcel or allocate a BrandInfo array of
 * the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.BrandInfo;

public class BrandInfoCreator implements Parcelable.Creator {
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new BrandInfo((Parcel) objArr[0]);
            case 7491:
                // The size arrives boxed as an Integer in objArr[0]; a negative value throws
                // NegativeArraySizeException.
                return new BrandInfo[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleEvent(38640, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handleEvent(1026411, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
