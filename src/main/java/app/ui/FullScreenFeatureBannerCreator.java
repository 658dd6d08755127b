/*
 * Rebuilds FullScreenFeatureBanner objects for Android's Parcelable mechanism. createFromParcel
 * and newArray forward to step, which picks its branch from the opcode's remainder modulo a
 * divisor derived from a key. One branch reads a banner from the given Parcel, and the other
 * allocates a banner array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

public class FullScreenFeatureBannerCreator implements Parcelable.Creator {

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 2250:
                return new FullScreenFeatureBanner((Parcel) args[0]);
            case 7491:
                // The boxed size from newArray is unboxed here, and every element of the new array
                // starts as null.
                return new FullScreenFeatureBanner[((Integer) args[0]).intValue()];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return step(269110, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) step(820201, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }
}
