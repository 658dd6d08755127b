/*
 * Parcelable creator for coupon collection viral info. Both Parcelable hooks pass a fixed code to
 * one dispatcher, which can either build an instance from the parcel or allocate an array of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionViralInfo;

public class CouponViralInfoCreator implements Parcelable.Creator {

    public Object dispatchCreate(int i0, Object... args) {

        // The case is picked from the code's remainder over a value mixed with
        // MersenneRandom.nextInt(). Any other remainder returns null, which newArray then casts
        // and returns.
        switch (i0 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: { return new CouponCollectionViralInfo((Parcel) args[0]); }
            case 7491: { return new CouponCollectionViralInfo[(int) args[0]]; }
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel src) {
        return this.dispatchCreate(220590, src);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.dispatchCreate(1099191, size);
    }
}
