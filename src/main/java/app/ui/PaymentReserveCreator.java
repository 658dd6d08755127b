/*
 * Parcelable.Creator for PaymentReserve. createFromParcel and newArray both go through
 * createValue, which, depending on the reduced command, builds an instance from the parcel or
 * allocates a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.PaymentReserve;

public class PaymentReserveCreator implements Parcelable.Creator {

    private Object createValue(int cmd, Object... args) {
        Object value;
        // The remainder of the command, modulo the DispatchKey-derived value, selects the branch.
        // An unknown remainder returns null instead of throwing.
        switch (cmd % (0x586c8949 ^ DispatchKey.getInt())) {
            case 2250:
                {
                    Parcel parcel = (Parcel) args[0];
                    value = new PaymentReserve(parcel);
                    break;
                }
            case 7491:
                // Array of the given length with every slot null, for the caller to fill.
                value = new PaymentReserve[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return value;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) createValue(620880, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createValue(128791, size);
    }

    /**
     * Public pass-through to createValue with the command and arguments unchanged.
     */
    public Object yCQ(int cmd, Object... args) {
        return createValue(cmd, args);
    }
}
