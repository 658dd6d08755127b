/*
 * Wraps a GiftShopHomeBrandInfo as a gift-shop item. BRAND_SORT_ITEM_INFO is the type when none is
 * passed.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;

public class GiftShopHomeBrandInfoItem extends GiftShopItemBase {

	public GiftShopHomeBrandInfo mBrandInfo;
	
	public GiftShopHomeBrandInfoItem() {
		super(GIFTSHOP_ITEM_TYPE.BRAND_SORT_ITEM_INFO);
	}
	
	public GiftShopHomeBrandInfoItem(GiftShopHomeBrandInfo brandInfo) {
		super(GIFTSHOP_ITEM_TYPE.BRAND_SORT_ITEM_INFO);
		mBrandInfo = brandInfo;
	}

	public GiftShopHomeBrandInfoItem(GIFTSHOP_ITEM_TYPE type) {
		super(type);
	}

	public GiftShopHomeBrandInfoItem(GIFTSHOP_ITEM_TYPE type, GiftShopHomeBrandInfo brandInfo) {
		super(type);
		mBrandInfo = brandInfo;
	}

	/**
	 * The base reads the item type from the parcel, but the brand info is not read from it and
	 * comes from the argument.
	 */
	public GiftShopHomeBrandInfoItem(Parcel in, GiftShopHomeBrandInfo brandInfo) {
		super(in);
		mBrandInfo = brandInfo;
	}
}
