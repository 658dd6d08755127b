/*
 * Parcelable creator for DestinationAfterOfflinePayment. createFromParcel and newArray both route
 * through a private switch, where one case builds an instance from the Parcel and another
 * allocates an array. Any other remainder returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class DestinationAfterOfflinePaymentCreator implements Parcelable.Creator {
    private Object dispatchParcel(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new DestinationAfterOfflinePayment((Parcel) args[0]);
            case 7491:
                // The size arrives boxed as an Integer so it fits the Object varargs. A negative
                // size throws NegativeArraySizeException.
                return new DestinationAfterOfflinePayment[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return dispatchParcel(863480, p);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchParcel(1171971, Integer.valueOf(size));
    }

    public Object dispatch(int op, Object... args) {
        return dispatchParcel(op, args);
    }
}
