/*
 * Recommended loan product parsed by Gson from name, corporationName, title, loginType and
 * keyColor. It exposes these through plain getters and is carried between components as a
 * Parcelable.
 */
package com.milevo.payapp.model.creditmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.LoanRecommendProductCreator;

public class LoanRecommendProduct implements Parcelable {
    @SerializedName("name")
    public String mName;
    @SerializedName("corporationName")
    public String mCorporationName;
    @SerializedName("title")
    public String mProductTitle;
    @SerializedName("loginType")
    public String mLoginType;
    @SerializedName("keyColor")
    public String mKeyColor;

    /**
     * Reads the five strings in the exact order writeToParcel writes them: name, corporation,
     * title, login type, key colour. Changing one side without the other shifts every later field.
     */
    public LoanRecommendProduct(Parcel in) {
        mName = in.readString();
        mCorporationName = in.readString();
        mProductTitle = in.readString();
        mLoginType = in.readString();
        mKeyColor = in.readString();
    }

    public String getName() {
        return mName;
    }

    public String getCorporationName() {
        return mCorporationName;
    }

    public String getProductTitle() {
        return mProductTitle;
    }

    public String getLoginType() {
        return mLoginType;
    }

    public String getKeyColor() {
        return mKeyColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mCorporationName);
        dest.writeString(mProductTitle);
        dest.writeString(mLoginType);
        dest.writeString(mKeyColor);
    }

    /**
     * Android finds the creator by the field name CREATOR; here it is a
     * LoanRecommendProductCreator.
     */
    public static final Parcelable.Creator<LoanRecommendProduct> CREATOR = new LoanRecommendProductCreator();
}
