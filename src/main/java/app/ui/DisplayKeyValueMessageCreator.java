/*
 * Parcelable.Creator for DisplayKeyValueMessage. createFromParcel and newArray route through
 * handle, which either constructs from the Parcel (case 2250) or allocates an array (case 7491).
 * Any other remainder yields null, and newArray then returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.mealticket.deliverable.model.entity.DisplayKeyValueMessage;

public class DisplayKeyValueMessageCreator implements Parcelable.Creator {
    private Object handle(int b, Object... objArr) {
        Object displayKeyValueMessage;
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                displayKeyValueMessage = new DisplayKeyValueMessage((Parcel) objArr[0]);
                break;
            case 7491:
                // Each array slot starts as null; the Parcel machinery fills them in afterwards.
                displayKeyValueMessage = new DisplayKeyValueMessage[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return displayKeyValueMessage;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(742180, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(662511, Integer.valueOf(i));
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
