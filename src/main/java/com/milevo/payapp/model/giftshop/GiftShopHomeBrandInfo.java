/*
 * Holds a titled list of brands that Gson fills from "title" and "brandList". It can be written to
 * and read from a Parcel.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopHomeBrandInfoCreator;

import java.util.List;

public class GiftShopHomeBrandInfo implements Parcelable{
	@SerializedName("title")
    public String mTitle;
    
    @SerializedName("brandList")
    public List<Brand> mBrandList;
    
    public static final Creator<GiftShopHomeBrandInfo> CREATOR = new GiftShopHomeBrandInfoCreator(); 
    
    public GiftShopHomeBrandInfo() {
    }
    
    public GiftShopHomeBrandInfo(String title, List<Brand> brandList) {
    	mTitle = title;
    	mBrandList = brandList;
	}
    
    /**
     * Reads in the same order that writeToParcel writes, title first and then the brand list.
     * Changing one order without the other makes the parcel read wrong fields.
     */
    public GiftShopHomeBrandInfo(Parcel in) {
    	mTitle = in.readString();
    	mBrandList = in.createTypedArrayList(Brand.CREATOR);
    }
    
    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mTitle);
		dest.writeTypedList(mBrandList);
	}
}
