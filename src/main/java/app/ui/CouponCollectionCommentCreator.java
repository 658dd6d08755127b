/*
 * Parcelable creator that rebuilds CouponCollectionComment objects through their Parcel
 * constructor and allocates arrays of that type.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionComment;

public class CouponCollectionCommentCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new CouponCollectionComment(in);
    }

    @Override
    public Object[] newArray(int size) {
        // The new array's elements all start as null.
        return new CouponCollectionComment[size];
    }
}
