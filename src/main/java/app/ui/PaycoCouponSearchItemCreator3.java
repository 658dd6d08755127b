/*
 * Parcelable.Creator that rebuilds coupon search items through their Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCoupon;

/**
 * PaycoCouponSearchItem Creator 구현클래스
 */
public class PaycoCouponSearchItemCreator3 implements Parcelable.Creator<PaycoCouponSearchItemCoupon> {
    @Override
    public PaycoCouponSearchItemCoupon createFromParcel(Parcel in) {
        return new PaycoCouponSearchItemCoupon(in);
    }

    @Override
    public PaycoCouponSearchItemCoupon[] newArray(int size) {
        // The slots start out null; the caller fills them with items created from the parcel.
        return new PaycoCouponSearchItemCoupon[size];
    }
}
