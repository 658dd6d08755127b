/*
 * Parcelable creator for CouponCollectionBannerViral. It passes the parcel to the model's
 * constructor and allocates typed arrays on request.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerViral;

public class CouponBannerViralCreator implements Parcelable.Creator<CouponCollectionBannerViral> {
    @Override
    public CouponCollectionBannerViral createFromParcel(Parcel parcel) {
        return new CouponCollectionBannerViral(parcel);
    }

    @Override
    public CouponCollectionBannerViral[] newArray(int size) {
        // Every element of the returned array starts null.
        return new CouponCollectionBannerViral[size];
    }
}
