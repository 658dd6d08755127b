/*
 * Parcelable creator for CouponCollectionTimeLimitHorizontal: createFromParcel and newArray each
 * route through one op-code switch that either restores an object from the Parcel or allocates a
 * typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionTimeLimitHorizontal;

public class CouponTimeLimitCreator implements Parcelable.Creator {
    // 연산 코드를 키 값으로 나눈 나머지에 따라 생성할 객체를 선택
    private Object handleCreate(int op, Object... args) {
        Object object;
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 2250:
                // Case 2250 restores one object from the Parcel; any unmatched remainder yields
                // null.
                object = new CouponCollectionTimeLimitHorizontal((Parcel) args[0]);
                break;
            case 7491:
                // Case 7491 allocates a typed array of the requested size, unboxed from the
                // Integer that newArray passes.
                object = new CouponCollectionTimeLimitHorizontal[((Integer) args[0]).intValue()];
                break;
            default:
                object = null;
                break;
        }
        return object;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return handleCreate(305500, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handleCreate(905111, Integer.valueOf(size));
    }

    public Object dispatch(int op, Object... args) {
        return handleCreate(op, args);
    }
}
