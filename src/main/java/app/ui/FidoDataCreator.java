/*
 * Builds FidoData objects when Android reads them from a Parcel. createFromParcel passes the
 * parcel to a new FidoData, and newArray allocates a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

public class FidoDataCreator implements Parcelable.Creator {
    public FidoDataCreator() {
    }

    @Override
    public Object[] newArray(int i) {
        // The array entries start null; a size of zero gives an empty array, and a negative size
        // throws NegativeArraySizeException.
        return new FidoData[i];
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return new FidoData(parcel);
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 2250:
                return createFromParcel((Parcel) args[0]);
            case 7491:
                return newArray((Integer) args[0]);
            default:
                return null;
        }
    }
}
