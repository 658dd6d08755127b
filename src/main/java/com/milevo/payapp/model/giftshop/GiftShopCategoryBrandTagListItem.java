/*
 * List item that holds selectable brands for tagging and passes its item type to GiftShopItemBase.
 * Constructors without a type use BRAND_TAG_LIST_ITEM.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;

import java.util.List;

public class GiftShopCategoryBrandTagListItem extends GiftShopItemBase {
	public List<SelectableGiftShopBrand> mBrandList;

	public GiftShopCategoryBrandTagListItem() {
		super(GIFTSHOP_ITEM_TYPE.BRAND_TAG_LIST_ITEM);
	}

	/**
	 * The base class reads its part from the parcel, while the brand list comes from the argument,
	 * not from the parcel.
	 */
	public GiftShopCategoryBrandTagListItem(Parcel in, List<SelectableGiftShopBrand> brandList) {
		super(in);
		this.mBrandList = brandList;
	}

	public GiftShopCategoryBrandTagListItem(List<SelectableGiftShopBrand> brandList) {
		super(GIFTSHOP_ITEM_TYPE.BRAND_TAG_LIST_ITEM);
		this.mBrandList = brandList;
	}

	/**
	 * Leaves mBrandList null until setBrandList is called.
	 */
	public GiftShopCategoryBrandTagListItem(GIFTSHOP_ITEM_TYPE itemType) {
		super(itemType);
	}

	public GiftShopCategoryBrandTagListItem(GIFTSHOP_ITEM_TYPE itemType, List<SelectableGiftShopBrand> brandList) {
		super(itemType);
		this.mBrandList = brandList;
	}

	public void setBrandList(List<SelectableGiftShopBrand> brandList) {
		this.mBrandList = brandList;
	}

}
