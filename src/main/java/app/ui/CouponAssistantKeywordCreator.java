/*
 * Parcelable creator for PaycoCouponAssistantKeyword. createFromParcel and newArray both go
 * through handleEvent. Remainder 2250 builds one instance from the Parcel, 7491 allocates an array
 * of the requested size, and any other remainder yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword;

public class CouponAssistantKeywordCreator implements Parcelable.Creator {
    private Object handleEvent(int i, Object... args) {
        int seedInt = i % (0x586c8949 ^ MersenneRandom.nextInt());
        return seedInt != 2250 ? seedInt != 7491 ? null : new PaycoCouponAssistantKeyword[((Integer) args[0]).intValue()] : new PaycoCouponAssistantKeyword((Parcel) args[0]);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleEvent(305500, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handleEvent(1099191, Integer.valueOf(size));
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
