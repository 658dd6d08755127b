/*
 * Parcelable creator for LinkBase: createFromParcel builds one LinkBase from a Parcel and newArray
 * allocates a LinkBase array of the requested size, both through one dispatcher.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.LinkBase;

public class LinkBaseCreator implements Parcelable.Creator {
    private Object createDispatch(int i, Object... objArr) {
        // The case is chosen by i modulo a value mixed from MersenneRandom.nextInt(); other
        // remainders return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new LinkBase((Parcel) objArr[0]);
            case 7491:
                return new LinkBase[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createDispatch(378280, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) createDispatch(371391, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return createDispatch(i, objArr);
    }
}
