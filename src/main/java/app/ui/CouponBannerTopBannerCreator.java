/*
 * Parcelable creator that rebuilds CouponCollectionBannerTopBanner objects from a Parcel and
 * allocates typed arrays of them. Both interface methods pass a fixed code and their argument into
 * one switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerTopBanner;

public class CouponBannerTopBannerCreator
        implements Parcelable.Creator {
    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7491: {
                // The int arrives boxed in the varargs array and is unboxed here. The array is
                // created with the concrete element type, so callers can cast it back to
                // CouponCollectionBannerTopBanner[].
                return new CouponCollectionBannerTopBanner[(int) objectArray[0]];
            }
            case 2250: {
                Object object;
                Parcel parcel = (Parcel) objectArray[0];
                Object object2 = object = new CouponCollectionBannerTopBanner(parcel);
                return object2;
            }
        }
        // For an unmatched code, newArray passes this null on as the array.
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object object = this.handle(1190990, parcel);
        return object;
    }

    @Override
    public Object[] newArray(int n) {
        return (Object[]) this.handle(795941, n);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
