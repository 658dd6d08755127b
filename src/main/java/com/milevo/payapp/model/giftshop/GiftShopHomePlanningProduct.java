/*
 * Holds one themed product block: a background image URL, a background text and a list of
 * ThemeProduct entries. Gson fills these from the matching JSON keys, and the class is Parcelable.
 * Only the background text has a setter; the other fields are public and are set directly or
 * through a constructor.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopHomePlanningProductCreator;

import java.util.List;

public class GiftShopHomePlanningProduct implements Parcelable{
	@SerializedName("backgroundImgUrl")
    public String mBackgroundImgUrl;
    
    @SerializedName("backgroundText")
    public String mBackgroundText;
    
    @SerializedName("productList")
    public List<ThemeProduct> mProductList;
    
    public static final Creator<GiftShopHomePlanningProduct> CREATOR = new GiftShopHomePlanningProductCreator(); 
    
    public GiftShopHomePlanningProduct() {
    }
    
    public GiftShopHomePlanningProduct(String backgroundImgUrl, String backgroundText, List<ThemeProduct> productList) {
    	mBackgroundImgUrl = backgroundImgUrl;
    	mBackgroundText = backgroundText;
    	mProductList = productList;
	}
    
    /**
     * Reads two strings and then a typed list, in the order writeToParcel writes them. A null list
     * written by writeTypedList comes back as null.
     */
    public GiftShopHomePlanningProduct(Parcel in) {
    	mBackgroundImgUrl = in.readString();
    	mBackgroundText = in.readString();
    	mProductList = in.createTypedArrayList(ThemeProduct.CREATOR);
    }

    public void setBackgroundText(String mBackgroundText) {
        this.mBackgroundText = mBackgroundText;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mBackgroundImgUrl);
		dest.writeString(mBackgroundText);
		dest.writeTypedList(mProductList);
	}
}
