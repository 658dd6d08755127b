/*
 * Base class for gift-shop items: it stores the item type that tells items apart and writes it to
 * a Parcel as one int.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GiftShopItemBaseCreator;

public class GiftShopItemBase implements Parcelable{

	public GIFTSHOP_ITEM_TYPE mItemType;
	
	public static final Creator<GiftShopItemBase> CREATOR = new GiftShopItemBaseCreator();
	
	public GiftShopItemBase() {
	}
	
	public GiftShopItemBase(GIFTSHOP_ITEM_TYPE itemType) {
		mItemType = itemType;
	}
	
	public GiftShopItemBase(Parcel in) {
		int itemType = in.readInt();
        // Reverses writeToParcel: -1 means null, and any other int is the enum ordinal, so 2 maps
        // to values()[2]. Reordering the GIFTSHOP_ITEM_TYPE constants changes what stored ordinals
        // mean, and an out-of-range int throws ArrayIndexOutOfBoundsException.
        mItemType = (itemType != -1 ? GIFTSHOP_ITEM_TYPE.values()[itemType] : null);
	}
	
	public void setItemType(GIFTSHOP_ITEM_TYPE itemType) {
		this.mItemType = itemType;
	}

	public GIFTSHOP_ITEM_TYPE getItemType() {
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
