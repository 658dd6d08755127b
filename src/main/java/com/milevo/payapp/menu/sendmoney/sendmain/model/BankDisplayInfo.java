/*
 * Carries four display strings for a bank entry, filled by Gson from JSON by serialized name and
 * passed between Android components as a Parcelable. Its accessors and Parcelable callbacks send
 * fixed ids to dispatch, which selects a case from each id's remainder by a runtime key. The
 * Parcel constructor reads the fields directly, in the order the write case emits them.
 */
package com.milevo.payapp.menu.sendmoney.sendmain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.BankDisplayInfoCreator;
import app.ui.MersenneRandom;

public class BankDisplayInfo implements Parcelable {

    @Expose
    @SerializedName("displayAccountInfo")
    public String displayAccountInfo;
    @Expose
    @SerializedName("biImageUrl")
    public String biImageUrl;
    @Expose
    @SerializedName("iconImageUrl")
    public String iconImageUrl;
    @Expose
    @SerializedName("logoImageUrl")
    public String logoImageUrl;

    public String getBiImageUrl() {
        return (String) dispatch(545851);
    }

    public void setLogoImageUrl(String logoImageUrl) {
        dispatch(958275, logoImageUrl);
    }


    @Override
    public int describeContents() {
        // Unboxing needs dispatch to return a non-null Integer, such as the 0 from case 2465.
        return (Integer) dispatch(1082035);
    }


    public void setDisplayAccountInfo(String displayAccountInfo) {
        dispatch(448813, displayAccountInfo);
    }


    public void setIconImageUrl(String iconImageUrl) {
        dispatch(812714, iconImageUrl);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(884751, dest, flags);
    }

    public void setBiImageUrl(String biImageUrl) {
        dispatch(266862, biImageUrl);
    }

    public static final Creator<BankDisplayInfo> CREATOR = new BankDisplayInfoCreator();


    public BankDisplayInfo() {
    }

    /**
     * Reads in the same order that case 11391 writes; changing only one of the two orders would
     * put values into the wrong fields.
     */
    public BankDisplayInfo(Parcel in) {
        this.displayAccountInfo = in.readString();
        this.biImageUrl = in.readString();
        this.iconImageUrl = in.readString();
        this.logoImageUrl = in.readString();
    }

    // Routes a call id, reduced by a runtime key, to the matching accessor.
    private Object dispatch(int field, Object... args) {
        // Ids are positive and Java's % takes the sign of the dividend, so the case value is never
        // negative; a key of zero throws ArithmeticException, and any remainder without a case
        // returns null.
        switch (field % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.biImageUrl;
            case 2:
                this.biImageUrl = (String) args[0];
                return null;
            case 3:
                this.displayAccountInfo = (String) args[0];
                return null;
            case 4:
                this.iconImageUrl = (String) args[0];
                return null;
            case 5:
                this.logoImageUrl = (String) args[0];
                return null;
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // Null fields are fine here, as Parcel.writeString records null and readString
                // gives it back.
                dest.writeString(this.displayAccountInfo);
                dest.writeString(this.biImageUrl);
                dest.writeString(this.iconImageUrl);
                dest.writeString(this.logoImageUrl);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
