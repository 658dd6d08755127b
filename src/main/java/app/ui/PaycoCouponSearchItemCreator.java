/*
 * Unpacks PaycoCouponSearchItemBase objects from a Parcel: both Creator methods pass a fixed id to
 * dispatchCreate, which picks a branch by that id modulo a divisor computed at run time, and
 * returns null for any remainder it does not handle.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;

public class PaycoCouponSearchItemCreator implements Parcelable.Creator {
    private Object dispatchCreate(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                return new PaycoCouponSearchItemBase(parcel);
            }
            case 7491: {
                int size = ((Integer) args[0]).intValue();
                return new PaycoCouponSearchItemBase[size];
            }
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreate(560230, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreate(808071, i);
    }

    /**
     * Gives outside callers the same dispatcher, with the same run-time reduction of the id.
     */
    public Object invoke(int methodId, Object... args) {
        return dispatchCreate(methodId, args);
    }
}
