/*
 * Rebuilds PaycoGuide objects from a Parcel and allocates PaycoGuide arrays for Android's
 * Parcelable machinery. Both creator methods forward a fixed seed and their argument to handle.
 * The seed's remainder modulo a key-derived divisor chooses between parcel construction and array
 * allocation.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

public class PaycoGuideCreator implements Parcelable.Creator {

    private Object handle(final int seed, final Object... args) {
        Object result;

        switch (seed % (0x586c8949 ^ DispatchKey.get())) {
            case 2250:
                final Parcel parcel = (Parcel) args[0];
                result = new PaycoGuide(parcel);
                break;
            case 7491:
                // The size arrives boxed as an Integer from newArray. A negative size throws
                // NegativeArraySizeException, and a remainder matching neither case makes the
                // creator return null.
                result = new PaycoGuide[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(final Parcel obj) {
        return this.handle(790700, obj);
    }

    @Override
    public Object[] newArray(final int size) {
        return (Object[]) this.handle(795941, size);
    }

    public Object dispatch(final int i, final Object... args) {
        return this.handle(i, args);
    }
}
