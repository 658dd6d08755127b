/*
 * Parcelable creator for PaycoFeatureBanner: createFromParcel builds a banner from a Parcel, and
 * newArray allocates a typed array of the requested size. Both route through one opcode switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.featurebanner.PaycoFeatureBanner;

public class PaycoFeatureBannerCreator implements Parcelable.Creator {
    private Object dispatchCreate(int i, Object... args) {
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                // The banner's constructor reads the parcel, so fields must be read in the same
                // order they were written.
                return new PaycoFeatureBanner(parcel);
            case 7491:
                // A negative size throws NegativeArraySizeException; zero gives an empty array.
                int size = (int) args[0];

                PaycoFeatureBanner[] banners = new PaycoFeatureBanner[size];

                return banners;
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreate(1069690, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The PaycoFeatureBanner[] result is returned as Object[]; a remainder with no case gives
        // null.
        return (Object[]) dispatchCreate(237961, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchCreate(opcode, args);
    }
}
