/*
 * Parcelable creator for FidoData. createFromParcel rebuilds one instance from a Parcel, and
 * newArray allocates a typed array. Both route through handle by call code.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.home.FidoData;

public class FidoDataParcelCreator implements Parcelable.Creator {
    // Routes each call to its handler by the reduced call code
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchKey.value())) {
            case 2250:
                return new FidoData((Parcel) args[0]);
            case 7491:
                // Unboxes the requested size. A negative size throws NegativeArraySizeException,
                // and every slot starts as null.
                return new FidoData[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) this.handle(596620, parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return (Object[]) this.handle(298611, n);
    }

    public Object dispatch(int methodId, Object... args) {
        return this.handle(methodId, args);
    }
}
