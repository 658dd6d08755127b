/*
 * Recreates CouponCollectionImageLarge instances from a Parcel through their Parcel constructor,
 * which does all of the reading, and gives unmarshalling code null-filled arrays of exactly the
 * size asked for.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionImageLarge;

public class CouponCollectionImageLargeCreator implements Parcelable.Creator<CouponCollectionImageLarge> {
    @Override
    public CouponCollectionImageLarge createFromParcel(Parcel parcel) {
        return new CouponCollectionImageLarge(parcel);
    }

    @Override
    public CouponCollectionImageLarge[] newArray(int size) {
        return new CouponCollectionImageLarge[size];
    }
}
