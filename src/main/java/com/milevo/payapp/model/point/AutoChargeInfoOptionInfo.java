/*
 * Holds the option values for automatic charging: two lists of integer amounts and one integer
 * limit. Gson fills them from the JSON, and they pass between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must move the fields in the same order, both lists
 * first and the limit last, or every later value is read from the wrong position.
 */
package com.milevo.payapp.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.AutoChargeInfoOptionInfoCreator;

import java.util.ArrayList;
import java.util.List;

public class AutoChargeInfoOptionInfo implements Parcelable {
    /**
     * Stays null when the JSON has no such key, since Gson only sets fields whose keys it finds.
     */
    @SerializedName("basisAmountList")
    @Expose
    public List<Integer> basisAmountList = null;

    @SerializedName("autoChargeAmountList")
    @Expose
    public List<Integer> autoChargeAmountList = null;

    @SerializedName("chargeLimitAmount")
    @Expose
    public int chargeLimitAmount;

    /*****************************************
     * Parcelable Code.
     */
    public static final Parcelable.Creator<AutoChargeInfoOptionInfo> CREATOR = new AutoChargeInfoOptionInfoCreator();

    public AutoChargeInfoOptionInfo(Parcel in) {
        // Each list is created here before reading, so neither is null after unparceling; a list
        // written as null comes back empty.
        in.readList(basisAmountList = new ArrayList<>(), Integer.class.getClassLoader());
        in.readList(autoChargeAmountList = new ArrayList<>(), Integer.class.getClassLoader());
        chargeLimitAmount = in.readInt();
    }

    public AutoChargeInfoOptionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(basisAmountList);
        dest.writeList(autoChargeAmountList);
        dest.writeInt(chargeLimitAmount);
    }

    /********************************************
     * getter, setter
     */
    public int getChargeLimitAmount() {
        return chargeLimitAmount;
    }

    public List<Integer> getAutoChargeAmountList() {
        return autoChargeAmountList;
    }

    public List<Integer> getBasisAmountList() {
        return basisAmountList;
    }

    public void setChargeLimitAmount(int chargeLimitAmount) {
        this.chargeLimitAmount = chargeLimitAmount;
    }

    public void setAutoChargeAmountList(List<Integer> autoChargeAmountList) {
        this.autoChargeAmountList = autoChargeAmountList;
    }

    public void setBasisAmountList(List<Integer> basisAmountList) {
        this.basisAmountList = basisAmountList;
    }
}
