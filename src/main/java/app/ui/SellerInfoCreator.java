/*
 * Parcelable creator for `SellerInfo`: rebuilding from a parcel and allocating typed arrays both
 * run through one opcode switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.SellerInfo;

public class SellerInfoCreator implements Parcelable.Creator {
    private final Object createFromParcel(int ticket, Object... varArgs) {
        switch(ticket % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 2250:
                Parcel parcel = (Parcel)varArgs[0];
                // The parcel is handed to the `SellerInfo` constructor, which must read fields in
                // the order they were written.
                return new SellerInfo(parcel);
            case 7491:
                int size = ((Integer)varArgs[0]).intValue();
                // The array's elements start as null; a negative size throws
                // `NegativeArraySizeException`.
                return new SellerInfo[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(499580, in);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast holds because the selected case returns a `SellerInfo[]`.
        return (Object[])createFromParcel(723161, size);
    }

    public Object dispatch(int ticket, Object... varArgs) {
        return createFromParcel(ticket, varArgs);
    }
}
