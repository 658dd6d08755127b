/*
 * Parcelable creator that rebuilds floating-icon feature banners from a parcel and allocates typed
 * arrays of them, with both callbacks routed through one opcode switch in handle.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.featurebanner.FloatingIconFeatureBanner;

public class FloatingIconBannerCreator implements Parcelable.Creator {
    private Object handle(int opcode, Object... args) {
        Object result;
        // The opcode's remainder by the key-derived divisor chooses between parcel construction
        // and array allocation; unmatched remainders yield null, which the callbacks pass back as
        // is.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 2250:
                {
                    Parcel in = (Parcel) args[0];
                    result = new FloatingIconFeatureBanner(in);
                    break;
                }
            case 7491:
                // args[0] is the boxed size from newArray; a negative size throws when the array
                // is created.
                result = new FloatingIconFeatureBanner[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) handle(159940, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(504821, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
