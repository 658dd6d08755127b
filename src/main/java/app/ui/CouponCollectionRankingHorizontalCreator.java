/*
 * Implements Parcelable.Creator for CouponCollectionRankingHorizontal. createFromParcel defers
 * every field read to the Parcel constructor, which fixes the order, and newArray allocates
 * null-filled arrays of the size the caller gives.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRankingHorizontal;

public class CouponCollectionRankingHorizontalCreator implements Parcelable.Creator<CouponCollectionRankingHorizontal> {
    @Override
    public CouponCollectionRankingHorizontal createFromParcel(Parcel parcel) {
        return new CouponCollectionRankingHorizontal(parcel);
    }

    @Override
    public CouponCollectionRankingHorizontal[] newArray(int size) {
        return new CouponCollectionRankingHorizontal[size];
    }
}
