/*
 * Parcelable creator for notification objects, reached through a code-keyed handler. One branch
 * rebuilds a notification from a Parcel; the other allocates an array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.noti.PaycoNotification;

public class PaycoNotificationCreator implements Parcelable.Creator {

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new PaycoNotification((Parcel) objArr[0]);
            case 7491:
                // The array's slots all start as null.
                return new PaycoNotification[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) handle(899870, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(723161, Integer.valueOf(size));
    }

    public Object dispatch(int order, Object... args) {
        return handle(order, args);
    }
}
