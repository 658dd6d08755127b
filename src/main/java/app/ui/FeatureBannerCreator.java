/*
 * Parcelable creator for FeatureBanner: createFromParcel builds a banner from a Parcel, and
 * newArray allocates a FeatureBanner array of the given size, both routed through handle with
 * fixed request codes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.payco.entity.banner.FeatureBanner;

public class FeatureBannerCreator implements Parcelable.Creator {
    private Object handle(int i, Object... objArr) {
        // Remainder 2250 reads from the Parcel and remainder 7491 allocates the array; any other
        // remainder makes both public methods return null.
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 2250:
                return new FeatureBanner((Parcel) objArr[0]);
            case 7491:
                return new FeatureBanner[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(814960, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(662511, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
