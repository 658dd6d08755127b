/*
 * Holds a titled list of gift-shop categories that Gson maps from "title" and "categoryList".
 * Unlike GiftShopCategoryInfo it is not a gift-shop item itself, and GiftShopHomeCategoryInfoItem
 * wraps it.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopHomeCategoryInfoCreator;

import java.util.List;

public class GiftShopHomeCategoryInfo implements Parcelable{
	@SerializedName("title")
    public String mTitle;
    
    @SerializedName("categoryList")
    public List<GiftShopCategory> mCategoryList;
    
    public static final Creator<GiftShopHomeCategoryInfo> CREATOR = new GiftShopHomeCategoryInfoCreator(); 
    
    public GiftShopHomeCategoryInfo() {
    }
    
    public GiftShopHomeCategoryInfo(String title, List<GiftShopCategory> categoryList) {
    	mTitle = title;
    	mCategoryList = categoryList;
	}
    
    /**
     * Reads the title, then builds the list with GiftShopCategory.CREATOR, in the same order
     * writeToParcel uses.
     */
    public GiftShopHomeCategoryInfo(Parcel in) {
    	mTitle = in.readString();
    	mCategoryList = in.createTypedArrayList(GiftShopCategory.CREATOR);
    }
    
    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mTitle);
		dest.writeTypedList(mCategoryList);
	}
}
