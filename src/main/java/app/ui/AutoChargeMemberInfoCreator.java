/*
 * Rebuilds AutoChargeMemberInfo objects from a Parcel and allocates typed arrays of them, as
 * Android's Parcelable.Creator contract requires. dispatch2 routes an integer call id to one of
 * these two methods.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.AutoChargeMemberInfo;

public class AutoChargeMemberInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return new AutoChargeMemberInfo(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new AutoChargeMemberInfo[i];
    }

    public Object dispatch2(int i, Object... objArr) {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so the case reached depends
        // on that value, and unmatched ids return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return createFromParcel((Parcel) objArr[0]);
            case 7491:
                return newArray(((Integer) objArr[0]).intValue());
            default:
                return null;
        }
    }
}
