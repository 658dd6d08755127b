/*
 * Rebuilds coupon collection banners from a Parcel for Android's Parcelable machinery. Whatever
 * was written, every parcel is read back as a CouponCollectionBannerBasic.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;

public class BannerBaseCreator implements Parcelable.Creator<CouponCollectionBannerBase> {
    @Override
    public CouponCollectionBannerBase createFromParcel(Parcel parcel) {
        return new CouponCollectionBannerBasic(parcel);
    }

    @Override
    public CouponCollectionBannerBase[] newArray(int size) {
        // Returns an array of null slots for the framework to fill when unparceling arrays.
        return new CouponCollectionBannerBase[size];
    }
}
