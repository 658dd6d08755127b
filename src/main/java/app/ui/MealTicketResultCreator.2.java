/*
 * Creates AfterDeliveryMealTicketResult objects and arrays for Android's Parcelable machinery.
 * createFromParcel and newArray pass through a keyed switch that either constructs a result from
 * the Parcel or allocates an array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;

public class MealTicketResultCreator implements Parcelable.Creator {
    private Object dispatch(int callId, Object... params) {
        Object earlyReturn = null;

        label18:
        {
            // The case is chosen by callId modulo a value from MersenneRandom.nextInt(). A null
            // from an unmatched remainder also passes newArray's Object[] cast.
            switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2250:
                    Parcel rel = (Parcel) params[0];
                    earlyReturn = new AfterDeliveryMealTicketResult(rel);
                    break label18;
                case 7491:
                    earlyReturn = new AfterDeliveryMealTicketResult[((Integer) params[0]).intValue()];
                    break label18;
                default:
                    return null;
            }
        }

        return earlyReturn;
    }

    @Override
    public Object createFromParcel(Parcel rel) {
        return this.dispatch(244850, rel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.dispatch(674641, size);
    }

    public Object invoke(int callId, Object... params) {
        return dispatch(callId, params);
    }
}
