/*
 * Parcelable creator for AutoChargeInfoResponse. Both interface methods forward to one private
 * switch, which either builds a single response read from a Parcel or a typed array of the
 * requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.AutoChargeInfoResponse;

public class AutoChargeInfoCreator implements Parcelable.Creator {
    /**
     * The selector is reduced modulo a value derived from MersenneRandom.nextInt(). Any remainder
     * other than the two handled cases yields null.
     */
    private Object createInstance(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new AutoChargeInfoResponse((Parcel) objArr[0]);
            case 7491:
                return new AutoChargeInfoResponse[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createInstance(657270, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) createInstance(601861, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return createInstance(i, objArr);
    }
}
