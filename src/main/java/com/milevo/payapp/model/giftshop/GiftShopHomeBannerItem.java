/*
 * Pairs a list of banners with a gift-shop item type so the banners can sit among other gift-shop
 * items. Constructors without a type default to BANNER_ITEM.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;

import com.milevo.payapp.model.common.banner.Banner;

import java.util.List;

public class GiftShopHomeBannerItem extends GiftShopItemBase {
	public List<Banner> mBannerList;

	public GiftShopHomeBannerItem() {
		super(GIFTSHOP_ITEM_TYPE.BANNER_ITEM);
	}
	
	public GiftShopHomeBannerItem(List<Banner> bannerList) {
		super(GIFTSHOP_ITEM_TYPE.BANNER_ITEM);
		mBannerList = bannerList;
	}

	public GiftShopHomeBannerItem(GIFTSHOP_ITEM_TYPE type) {
		super(type);
	}

	public GiftShopHomeBannerItem(GIFTSHOP_ITEM_TYPE type, List<Banner> bannerList) {
		super(type);
		mBannerList = bannerList;
	}

	/**
	 * The base reads only the item type from the parcel, and the banner list comes from the
	 * argument.
	 */
	public GiftShopHomeBannerItem(Parcel in, List<Banner> bannerList) {
		super(in);
		mBannerList = bannerList;
	}
}
