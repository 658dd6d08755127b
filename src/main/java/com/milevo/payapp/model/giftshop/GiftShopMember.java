/*
 * Holds one member flag from the "giftshopProvisionAgreeYn" JSON key and carries it across a
 * Parcel as a single string.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopMemberCreator;

public class GiftShopMember implements Parcelable {

    @SerializedName("giftshopProvisionAgreeYn")
    public String mGiftshopProvisionAgreeYn;
    
    public static final Creator<GiftShopMember> CREATOR = new GiftShopMemberCreator();
    
    public GiftShopMember() {
    }

    /**
     * The parcel layout is a single nullable string, so this constructor and writeToParcel must
     * change together if fields are added.
     */
    public GiftShopMember(Parcel in) {
    	mGiftshopProvisionAgreeYn = in.readString();
	}

	public GiftShopMember(String giftshopProvisionAgreeYn) {
	    super();
	    this.mGiftshopProvisionAgreeYn = giftshopProvisionAgreeYn;
	}

	public void setGiftshopProvisionAgreeYn(String giftshopProvisionAgreeYn) {
        this.mGiftshopProvisionAgreeYn = giftshopProvisionAgreeYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGiftshopProvisionAgreeYn);
    }
}
