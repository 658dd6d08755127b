/*
 * Lets Android rebuild IssuanceCard objects from a Parcel. createFromParcel builds one from the
 * parcel's contents, and newArray allocates a typed array; both go through _dispatch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.issuancecard.IssuanceCard;

public class IssuanceCardCreator implements Parcelable.Creator {
    // Routes each call to its operation by the key's remainder.
    private Object _dispatch(int index, Object... args) {
        Object result;
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                result = new IssuanceCard(parcel);
                break;
            }
            case 7491:
                // The boxed size is unboxed here, so a negative count throws
                // NegativeArraySizeException. The array is an IssuanceCard[], which makes the
                // Object[] cast in newArray hold.
                result = new IssuanceCard[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return _dispatch(887740, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) _dispatch(711031, i);
    }

    public Object invoke(int index, Object... args) {
        return _dispatch(index, args);
    }
}
