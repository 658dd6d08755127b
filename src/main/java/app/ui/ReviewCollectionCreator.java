/*
 * Rebuilds coupon collection reviews from a Parcel for Android's Parcelable machinery by handing
 * the whole parcel to the review's own constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionReview;

public class ReviewCollectionCreator implements Parcelable.Creator<CouponCollectionReview> {
    @Override
    public CouponCollectionReview createFromParcel(Parcel parcel) {
        // The constructor reads from the parcel's current position, so it must read fields in the
        // order they were written.
        return new CouponCollectionReview(parcel);
    }

    @Override
    public CouponCollectionReview[] newArray(int size) {
        return new CouponCollectionReview[size];
    }
}
