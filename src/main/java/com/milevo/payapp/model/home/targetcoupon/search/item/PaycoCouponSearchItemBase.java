/*
 * Base for coupon search list entries. It holds the ItemTypes.ITEM that each subclass sets in its
 * no-arg constructor and parcels that type as a single int.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ItemTypes;

public class PaycoCouponSearchItemBase implements Parcelable {
    public ItemTypes.ITEM mItemType;

    public PaycoCouponSearchItemBase() {
    }

    public PaycoCouponSearchItemBase(Parcel in) {
        int itemType = in.readInt();
        // A value of -1 stands for null; any other value is an ordinal. The enum's order must
        // therefore be the same for writer and reader.
        mItemType = itemType == -1 ? null : ItemTypes.ITEM.values()[itemType];
    }

    public ItemTypes.ITEM getItem() {
        return mItemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mItemType == null ? -1 : mItemType.ordinal());
    }
}
