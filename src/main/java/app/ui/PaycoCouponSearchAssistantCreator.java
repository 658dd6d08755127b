/*
 * Parcelable creator for PaycoCouponSearchAssistant. createFromParcel and newArray both go through
 * handle, where one branch builds an instance from the parcel and another allocates a typed array
 * of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchAssistant;

public class PaycoCouponSearchAssistantCreator implements Parcelable.Creator {
    /**
     * Branch 7491 needs an Integer in args[0], and a negative length throws
     * NegativeArraySizeException. Unmatched remainders return null, so createFromParcel or
     * newArray would return null.
     */
    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                result = new PaycoCouponSearchAssistant(parcel);
                break;
            }
            case 7491:
                result = new PaycoCouponSearchAssistant[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(366150, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(407781, Integer.valueOf(i));
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
