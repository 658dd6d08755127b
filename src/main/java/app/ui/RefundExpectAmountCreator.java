/*
 * Parcelable creator for RefundExpectAmount. createFromParcel and newArray each pass a fixed code
 * to dispatch. The remainder against the DispatchSeed-derived modulus decides whether dispatch
 * reads one object from the Parcel or allocates an array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.RefundExpectAmount;

public class RefundExpectAmountCreator implements Parcelable.Creator {
    // Runs the operation selected by the given code.
    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                result = new RefundExpectAmount(parcel);
                break;
            }
            case 7491:
                // The size arrives boxed, and every slot of the new array starts as null.
                result = new RefundExpectAmount[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(778570, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(662511, i);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
