/*
 * Parcelable creator for CouponCollectionBannerProductBase. It rebuilds instances through the
 * model's Parcel constructor and allocates arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerProductBase;

public class CouponBannerProductBaseCreator implements Parcelable.Creator<CouponCollectionBannerProductBase> {
    @Override
    public CouponCollectionBannerProductBase createFromParcel(Parcel parcel) {
        return new CouponCollectionBannerProductBase(parcel);
    }

    @Override
    public CouponCollectionBannerProductBase[] newArray(int size) {
        // Elements of the new array start null until the caller fills them.
        return new CouponCollectionBannerProductBase[size];
    }
}
