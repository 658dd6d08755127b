/*
 * Groups several GiftShopHomePlanningProduct blocks into one gift-shop item, typed
 * PLANNING_PRODUCT_INFO unless another type is given.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;

import java.util.List;

public class GiftShopHomePlanningProductItem extends GiftShopItemBase {

	/**
	 * Each entry is one planning block. The constructors store the caller's list reference and do
	 * not copy it.
	 */
	public List<GiftShopHomePlanningProduct> mPlanningProductList;
	
	public GiftShopHomePlanningProductItem() {
		super(GIFTSHOP_ITEM_TYPE.PLANNING_PRODUCT_INFO);
	}
	
	public GiftShopHomePlanningProductItem(List<GiftShopHomePlanningProduct> planningProductList) {
		super(GIFTSHOP_ITEM_TYPE.PLANNING_PRODUCT_INFO);
		mPlanningProductList = planningProductList;
	}

	public GiftShopHomePlanningProductItem(GIFTSHOP_ITEM_TYPE type) {
		super(type);
	}

	public GiftShopHomePlanningProductItem(GIFTSHOP_ITEM_TYPE type, List<GiftShopHomePlanningProduct> planningProductList) {
		super(type);
		mPlanningProductList = planningProductList;
	}

	/**
	 * The base consumes the item-type int from the parcel, and the list is taken from the argument
	 * instead of being read.
	 */
	public GiftShopHomePlanningProductItem(Parcel in, List<GiftShopHomePlanningProduct> planningProductList) {
		super(in);
		mPlanningProductList = planningProductList;
	}
}
