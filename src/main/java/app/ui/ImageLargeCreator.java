/*
 * Parcelable.Creator that rebuilds a CouponCollectionBannerImageLarge from a Parcel through its
 * Parcel constructor, and allocates arrays of that type whose slots start as null for the
 * framework to fill.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageLarge;

public class ImageLargeCreator implements Parcelable.Creator<CouponCollectionBannerImageLarge> {
    @Override
    public CouponCollectionBannerImageLarge createFromParcel(Parcel parcel) {
        return new CouponCollectionBannerImageLarge(parcel);
    }

    @Override
    public CouponCollectionBannerImageLarge[] newArray(int size) {
        return new CouponCollectionBannerImageLarge[size];
    }
}
