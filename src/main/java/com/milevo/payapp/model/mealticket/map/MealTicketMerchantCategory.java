/*
 * Describes a meal ticket merchant category that Gson reads from the JSON keys code and name, plus
 * a selection flag mapped from the key custom_isSelected. The object is parcelled and rebuilt
 * through MerchantCategoryCreator.
 */
package com.milevo.payapp.model.mealticket.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MerchantCategoryCreator;

public class MealTicketMerchantCategory implements Parcelable {

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("custom_isSelected")
    public boolean isSelected;

    public MealTicketMerchantCategory(String code, String name, boolean isSelected) {
        this.code = code;
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectedValue() {
        return isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        // The flag is written as an int, 1 for true and 0 for false, so the reader must turn that
        // int back into a boolean.
        dest.writeInt(isSelected ? 1 : 0);
    }

    public static final Creator<MealTicketMerchantCategory> CREATOR = new MerchantCategoryCreator();
}
