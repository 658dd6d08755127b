/*
 * A Parcelable record of one cancellation, holding an amount, a type code and a timestamp string,
 * each bound by Gson from its JSON key. The Parcel constructor reads the int and then the two
 * strings in exactly the order writeToParcel writes them, and that order must stay the same on
 * both sides.
 */
package com.milevo.payapp.model.giftshop.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopCancelHistoryCreator;

public class GiftShopCancelHistory implements Parcelable {

    @SerializedName("cancelAmount")
    public int mCancelAmount;
    @SerializedName("cancelType")
    public String mCancelType;
    @SerializedName("cancelYmdt")
    public String mCancelYmdt;

    public GiftShopCancelHistory() {
    }

    public GiftShopCancelHistory(int mCancelAmount, String mCancelType, String mCancelYmdt) {
        this.mCancelAmount = mCancelAmount;
        this.mCancelType = mCancelType;
        this.mCancelYmdt = mCancelYmdt;
    }

    /**
     * Either string may be null, since Parcel writes and reads a null string as null.
     */
    public GiftShopCancelHistory(Parcel in) {
        mCancelAmount = in.readInt();
        mCancelType = in.readString();
        mCancelYmdt = in.readString();
    }

    public int getCancelAmount() {
        return mCancelAmount;
    }

    public void setCancelAmount(int cancelAmount) {
        this.mCancelAmount = cancelAmount;
    }

    public String getCancelType() {
        return mCancelType;
    }

    public void setCancelType(String cancelType) {
        this.mCancelType = cancelType;
    }

    public String getCancelYmdt() {
        return mCancelYmdt;
    }

    public void setCancelYmdt(String cancelYmdt) {
        this.mCancelYmdt = cancelYmdt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCancelAmount);
        dest.writeString(mCancelType);
        dest.writeString(mCancelYmdt);
    }

    /**
     * When rebuilding instances from a Parcel, the platform looks up this public static field by
     * the name CREATOR.
     */
    public static final Parcelable.Creator<GiftShopCancelHistory> CREATOR = new GiftShopCancelHistoryCreator();
}
