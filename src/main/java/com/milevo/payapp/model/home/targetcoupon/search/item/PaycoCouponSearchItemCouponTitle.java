/*
 * A title row of the coupon search list, typed COUPON_TITLE by its no-arg constructor. It carries
 * mSearchCount, which is parceled as one int after the base item type.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ItemTypes;
import app.ui.PaycoCouponSearchItemCreator2;

public class PaycoCouponSearchItemCouponTitle extends PaycoCouponSearchItemBase implements Parcelable {
    public int mSearchCount;

    public PaycoCouponSearchItemCouponTitle() {
        mItemType = ItemTypes.ITEM.COUPON_TITLE;
    }

    /**
     * Reads the count only after super(in) has consumed the type int, matching the write order.
     */
    public PaycoCouponSearchItemCouponTitle(Parcel in) {
        super(in);
        mSearchCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mSearchCount);
    }

    public static final Creator<PaycoCouponSearchItemCouponTitle> CREATOR = new PaycoCouponSearchItemCreator2();
}
