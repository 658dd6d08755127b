/*
 * Parcelable.Creator for the coupon search link item. createFromParcel and newArray each pass a
 * fixed selector and their argument to dispatchCreate, whose branches build one item from the
 * Parcel or allocate an item array of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStLinkItem;

public class CouponSearchItemCreator implements Parcelable.Creator {
    private Object dispatchCreate(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new PaycoCouponSearchItemElevenStLinkItem((Parcel) objArr[0]);
            case 7491:
                // The Integer is newArray's int autoboxed by the varargs call, and the array's
                // element type is the item class, not Object.
                return new PaycoCouponSearchItemElevenStLinkItem[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreate(1178860, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreate(31751, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCreate(i, objArr);
    }
}
