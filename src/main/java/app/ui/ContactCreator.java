/*
 * Parcelable creator for Contact. createFromParcel and newArray both pass a request id to one
 * private handler, and dispatch exposes that handler to outside callers. The handler picks its
 * branch from the id's remainder against a divisor computed at call time. One branch builds a
 * Contact from the parcel and the other allocates a Contact array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.payco.entity.mealticket.detail.Contact;

public class ContactCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(1118210, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(905111, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        Object obj;
        // The divisor is recomputed from MersenneRandom on every call, and any remainder other
        // than the two cases returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                obj = new Contact((Parcel) objArr[0]);
                break;
            case 7491:
                obj = new Contact[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return obj;
    }
}
