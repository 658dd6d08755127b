/*
 * A list item that carries one flag, whether a usage history list exists, and both non-Parcel
 * constructors tag it USING_NOTICE. super parcels the base state first, and the flag follows as a
 * single byte.
 */
package com.milevo.payapp.model.giftshop.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import app.ui.GiftShopHistoryNoticeCreator;

public class GiftShopHistoryNotice extends GiftShopItemBase {
    public boolean mHasUsingHistoryList;

    /**
     * The flag keeps its default of false here.
     */
    public GiftShopHistoryNotice() {
        mItemType = GIFTSHOP_ITEM_TYPE.USING_NOTICE;
    }

    public GiftShopHistoryNotice(boolean hasUsingHistoryList) {
        mItemType = GIFTSHOP_ITEM_TYPE.USING_NOTICE;
        mHasUsingHistoryList = hasUsingHistoryList;
    }

    public GiftShopHistoryNotice(Parcel in) {
        super(in);
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        mHasUsingHistoryList = in.readByte() != 0;
    }

    public void setHasUsingHistoryList(boolean hasUsingHistoryList) {
        mHasUsingHistoryList = hasUsingHistoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(mHasUsingHistoryList ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<GiftShopHistoryNotice> CREATOR = new GiftShopHistoryNoticeCreator();
}
