/*
 * Creates ReceiveBankCode objects and arrays for Android parcelling. createFromParcel and newArray
 * each send a fixed id to dispatch. One case builds a single object from the parcel. The other
 * allocates a typed array of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.sendmoney.ReceiveBankCode;

public class ReceiveBankCodeCreator implements Parcelable.Creator {
    private Object dispatch(int dispatchId, Object... dispatchArgs) {
        // The case taken is derived from the dispatch id at run time.
        switch (dispatchId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) dispatchArgs[0];
                // Hands the parcel to the model's own constructor, which reads the fields in
                // whatever order it uses.
                return new ReceiveBankCode(parcel);
            case 7491:
                // The new array's elements all start as null. A negative length throws
                // NegativeArraySizeException.
                return new ReceiveBankCode[((Integer) dispatchArgs[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(172070, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(577601, Integer.valueOf(i));
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
