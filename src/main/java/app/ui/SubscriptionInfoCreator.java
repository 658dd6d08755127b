/*
 * A Parcelable.Creator for SubscriptionInfo. createFromParcel and newArray both forward to
 * handleCreate. It either builds a SubscriptionInfo from the parcel or allocates a
 * SubscriptionInfo array of the requested size. Event codes that match no case yield null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.SubscriptionInfo;

public class SubscriptionInfoCreator implements Parcelable.Creator {
    public SubscriptionInfoCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleCreate(1045430, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast holds because a SubscriptionInfo array is an Object array, and a null from an
        // unmatched code casts to null.
        return (Object[]) handleCreate(1099191, Integer.valueOf(size));
    }

    private Object handleCreate(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 2250:
                return new SubscriptionInfo((Parcel) args[0]);
            case 7491:
                return new SubscriptionInfo[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handleCreate(id, args);
    }
}
