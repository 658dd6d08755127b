/*
 * Rebuilds CouponCollectionBannerReview instances for the Parcelable machinery. createFromParcel
 * hands the whole Parcel to the class's Parcel constructor, and newArray supplies typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerReview;

public class CouponCollectionBannerReviewCreator implements Parcelable.Creator<CouponCollectionBannerReview> {
    @Override
    public CouponCollectionBannerReview createFromParcel(Parcel parcel) {
        return new CouponCollectionBannerReview(parcel);
    }

    @Override
    public CouponCollectionBannerReview[] newArray(int size) {
        // Entries start as null until the caller fills them.
        return new CouponCollectionBannerReview[size];
    }
}
