/*
 * Parcelable creator for RefundTicketInfo. createFromParcel and newArray pass fixed codes to
 * dispatch, whose cases build either an instance from a Parcel or a typed array of the given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.RefundTicketInfo;

public class RefundTicketInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) dispatch(366150, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(153051, size);
    }

    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel source = (Parcel) args[0];
                // The instance reads its own fields from the Parcel in its constructor.
                result = new RefundTicketInfo(source);
                break;
            }
            case 7491:
                // The array is typed RefundTicketInfo[] and is returned as Object[]. For example,
                // size 3 gives three null slots.
                result = new RefundTicketInfo[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatchEvent(int code, Object... args) {
        return dispatch(code, args);
    }
}
