/*
 * Wraps a GiftShopHomeCategoryInfo as a gift-shop item. Constructors without a type use
 * CATEGORY_ITEM_INFO, the same type that GiftShopCategoryInfo gets.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;

public class GiftShopHomeCategoryInfoItem extends GiftShopItemBase {

	public GiftShopHomeCategoryInfo mCategoryInfo;
	
	public GiftShopHomeCategoryInfoItem() {
		super(GIFTSHOP_ITEM_TYPE.CATEGORY_ITEM_INFO);
	}
	
	public GiftShopHomeCategoryInfoItem(GiftShopHomeCategoryInfo categoryInfo) {
		super(GIFTSHOP_ITEM_TYPE.CATEGORY_ITEM_INFO);
		mCategoryInfo = categoryInfo;
	}

	public GiftShopHomeCategoryInfoItem(GIFTSHOP_ITEM_TYPE type) {
		super(type);
	}

	public GiftShopHomeCategoryInfoItem(GIFTSHOP_ITEM_TYPE type, GiftShopHomeCategoryInfo categoryInfo) {
		super(type);
		mCategoryInfo = categoryInfo;
	}

	/**
	 * The base restores only the item type from the parcel, so the category info must be passed
	 * in.
	 */
	public GiftShopHomeCategoryInfoItem(Parcel in, GiftShopHomeCategoryInfo categoryInfo) {
		super(in);
		mCategoryInfo = categoryInfo;
	}
}
