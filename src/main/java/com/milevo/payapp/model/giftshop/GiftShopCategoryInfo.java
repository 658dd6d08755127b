/*
 * Holds a list of gift-shop categories that Gson fills from the "categoryList" key and that can be
 * written to a Parcel. The constructors that take no Parcel fix the item type to
 * CATEGORY_ITEM_INFO.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopCategoryInfoCreator;

import java.util.List;

public class GiftShopCategoryInfo extends GiftShopItemBase implements Parcelable{

	@SerializedName("categoryList")
	public List<GiftShopCategory> mCategoryList;
	
	public static final Creator<GiftShopCategoryInfo> CREATOR = new GiftShopCategoryInfoCreator();
	
	public GiftShopCategoryInfo() {
		super(GIFTSHOP_ITEM_TYPE.CATEGORY_ITEM_INFO);
	}
	
	/**
	 * Reads only the typed category list, matching writeToParcel. No super(in) runs, so the
	 * implicit no-arg super leaves mItemType null on an unparcelled instance.
	 */
	public GiftShopCategoryInfo(Parcel in) {
		mCategoryList = in.createTypedArrayList(GiftShopCategory.CREATOR);
	}
	
	/**
     * Constructor
     * @param categoryList
     */
    public GiftShopCategoryInfo(List<GiftShopCategory> categoryList) {
    	super(GIFTSHOP_ITEM_TYPE.CATEGORY_ITEM_INFO);
    	this.mCategoryList = categoryList;
	}

    public void setCategoryList(List<GiftShopCategory> categoryList) {
        this.mCategoryList = categoryList;
    }

    public List<GiftShopCategory> getCategoryList() {
		return mCategoryList;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces the base layout: only the category list is written, and the item-type int is left
     * out, which keeps it in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mCategoryList);
    }

}
