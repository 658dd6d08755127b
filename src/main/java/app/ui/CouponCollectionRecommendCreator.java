/*
 * Parcelable creator for CouponCollectionRecommend: createFromParcel builds one object from the
 * Parcel and newArray allocates a typed array, both by passing an integer code through
 * dispatchParcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRecommend;

public class CouponCollectionRecommendCreator implements Parcelable.Creator {
    private Object dispatchParcel(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                return new CouponCollectionRecommend(parcel);
            }
            case 7491: {
                int size = (Integer) args[0];
                // Every slot starts null; a negative size throws NegativeArraySizeException.
                return new CouponCollectionRecommend[size];
            }
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Returns null if the code's remainder matches neither case.
        return (Object) dispatchParcel(1081820, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchParcel(577601, size);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchParcel(op, args);
    }
}
