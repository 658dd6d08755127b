/*
 * Parcelable.Creator for CreditInfoDetailListItem. createFromParcel rebuilds one item from a
 * Parcel, and newArray allocates a typed array of the requested size. Both go through
 * dispatchInternal, where the code's remainder modulo a value mixed with MersenneRandom.nextInt()
 * picks the branch; any other remainder yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.detail.CreditInfoDetailListItem;

public class CreditInfoDetailListItemCreator implements Parcelable.Creator {
    private Object dispatchInternal(int i, Object... objArr) {
        Object result;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                {
                    Parcel parcel = (Parcel) objArr[0];
                    result = new CreditInfoDetailListItem(parcel);
                    break;
                }
            case 7491:
                // The boxed Integer from newArray sets the length, and every entry starts as null.
                result = new CreditInfoDetailListItem[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override 
    public Object createFromParcel(Parcel parcel) {
        return dispatchInternal(523840,parcel);
    }

    @Override 
    public Object[] newArray(int i) {
        return (Object[]) dispatchInternal(444171,i);
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
