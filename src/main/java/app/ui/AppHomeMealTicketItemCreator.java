/*
 * Parcelable creator for AppHomeMealTicketItem. Both framework callbacks go through
 * dispatchCreate, where one case rebuilds an item from a Parcel and another allocates a typed
 * array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.AppHomeMealTicketItem;

public class AppHomeMealTicketItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreate(451060, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreate(92401, i);
    }

    private Object dispatchCreate(int i, Object... a) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 2250:
                return new AppHomeMealTicketItem((Parcel) a[0]);
            case 7491:
                // The array's runtime type is AppHomeMealTicketItem[], so the Object[] cast in
                // newArray holds; every element starts as null.
                return new AppHomeMealTicketItem[((Integer) a[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... a) {
        return dispatchCreate(i, a);
    }
}
