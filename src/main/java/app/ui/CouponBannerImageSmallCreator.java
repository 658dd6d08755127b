/*
 * Parcelable creator that rebuilds coupon banner objects. createFromParcel and newArray each pass
 * a fixed code to route, which picks a branch by the code's remainder against a divisor mixed from
 * DispatchKey and either constructs one CouponCollectionBannerImageSmall from the Parcel or
 * allocates an array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageSmall;

public class CouponBannerImageSmallCreator implements Parcelable.Creator {
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 2250:
                return new CouponCollectionBannerImageSmall((Parcel) args[0]);
            case 7491:
                return new CouponCollectionBannerImageSmall[((Integer) args[0]).intValue()];
            default:
                // A remainder with no matching case yields null, which newArray returns as a null
                // array.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return route(38640, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return (Object[]) route(1002151, size);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
