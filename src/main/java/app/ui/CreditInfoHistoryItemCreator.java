/*
 * Parcelable.Creator for credit info inquiry history items. createFromParcel builds one item from
 * a Parcel, and newArray makes a typed array; both go through route.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistoryItem;

public class CreditInfoHistoryItemCreator implements Parcelable.Creator {
    private Object route(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                {
                    Parcel source = (Parcel) args[0];
                    result = new CreditInfoInquiryHistoryItem(source);
                    break;
                }
            case 7491:
                // Unboxes the Integer that newArray autoboxed. A negative size throws
                // NegativeArraySizeException, and the result is a CreditInfoInquiryHistoryItem
                // array, not a plain Object array.
                result = new CreditInfoInquiryHistoryItem[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return route(378280, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) route(1147711, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
