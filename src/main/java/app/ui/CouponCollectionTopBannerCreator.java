/*
 * Parcelable.Creator for CouponCollectionTopBanner. createFromParcel and newArray both pass
 * through dispatchCreate, which rebuilds a banner from a Parcel or allocates a banner array. Any
 * other remainder of the code gives null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionTopBanner;

public class CouponCollectionTopBannerCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreate(633010, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // If dispatchCreate returns null for an unmatched code, the cast passes and newArray
        // returns null instead of an array.
        return (Object[]) dispatchCreate(977891, Integer.valueOf(i));
    }

    private Object dispatchCreate(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new CouponCollectionTopBanner((Parcel) objArr[0]);
            case 7491:
                return new CouponCollectionTopBanner[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCreate(i, objArr);
    }
}
