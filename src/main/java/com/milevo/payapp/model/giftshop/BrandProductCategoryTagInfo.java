/*
 * Holds the list of Hashtag entries for a brand-home category row, which every constructor tags
 * with the BRAND_HOME_TAG_CATEGORY view type.
 */
package com.milevo.payapp.model.giftshop;

import app.ui.Hashtag;

import java.util.List;

public class BrandProductCategoryTagInfo extends GiftShopItemBase
{
	public List<Hashtag> mGiftShopBrandProductCategoryTags;
	
	public BrandProductCategoryTagInfo()
	{
		super(GIFTSHOP_ITEM_TYPE.BRAND_HOME_TAG_CATEGORY);
	}

    public BrandProductCategoryTagInfo(List<Hashtag> categoryTags)
    {
        super(GIFTSHOP_ITEM_TYPE.BRAND_HOME_TAG_CATEGORY);

        // The list reference is stored as given, not copied here.
        mGiftShopBrandProductCategoryTags = categoryTags;
    }

	public void setGiftShopBrandProductCategoryTags(List<Hashtag> categoryTags)
	{
		mGiftShopBrandProductCategoryTags = categoryTags;
	}
}
