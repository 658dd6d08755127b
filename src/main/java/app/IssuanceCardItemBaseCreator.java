/*
 * Parcelable creator for IssuanceCardItemBase; createFromParcel and newArray delegate to a private
 * switch with the selectors 1154600 and 432041, and dispatch forwards any selector to the same
 * switch.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.issuancecard.IssuanceCardItemBase;
import app.ui.MersenneRandom;

public class IssuanceCardItemBaseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return dispatchInternal(1154600, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchInternal(432041, Integer.valueOf(size));
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The case is chosen by selector % (0x586c8949 ^ MersenneRandom.nextInt()): 2250 builds an
        // IssuanceCardItemBase from the parcel, 7491 allocates an array of the boxed size, and
        // other values return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new IssuanceCardItemBase((Parcel) objArr[0]);
            case 7491:
                return new IssuanceCardItemBase[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
