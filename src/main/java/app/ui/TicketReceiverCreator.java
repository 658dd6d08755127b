/*
 * Parcelable creator for TicketReceiver. createFromParcel builds one from a Parcel and newArray
 * allocates a typed array, both routed through handle with fixed selectors.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.TicketReceiver;

public class TicketReceiverCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return handle(184200, source);
    }

    @Override
    public Object[] newArray(int size) {
        // The size is boxed because handle takes Object varargs. A null result from an unmatched
        // selector casts to a null array.
        return (Object[]) handle(371391, Integer.valueOf(size));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new TicketReceiver(parcel);
            case 7491:
                // A TicketReceiver[] is returned rather than Object[], so the array has the
                // element type. A negative size throws NegativeArraySizeException.
                return new TicketReceiver[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }
}
