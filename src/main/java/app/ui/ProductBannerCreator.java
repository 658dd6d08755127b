/*
 * Parcelable creator for coupon ad product banners: createFromParcel passes the parcel to the
 * banner's Parcel constructor, and newArray returns a new array of the requested size with every
 * slot null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner;

public class ProductBannerCreator implements Parcelable.Creator<IntegratedSearchCollectionCouponAdProductBanner> {
    @Override
    public IntegratedSearchCollectionCouponAdProductBanner createFromParcel(Parcel parcel) {
        return new IntegratedSearchCollectionCouponAdProductBanner(parcel);
    }

    @Override
    public IntegratedSearchCollectionCouponAdProductBanner[] newArray(int size) {
        return new IntegratedSearchCollectionCouponAdProductBanner[size];
    }
}
