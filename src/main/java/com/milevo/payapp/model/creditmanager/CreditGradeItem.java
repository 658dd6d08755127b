/*
 * A single key/value string pair inside a credit grade list, mapped by Gson from the key and value
 * JSON fields. It parcels key then value, and the Parcel constructor reads them back in that
 * order; either string may be null, since writeString and readString carry null through.
 */
package com.milevo.payapp.model.creditmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditGradeItemCreator;

public class CreditGradeItem implements Parcelable {
    @SerializedName("key")
    public String mKey = null;

    @SerializedName("value")
    public String mValue = null;

    /**
     * Reached through CREATOR when CreditGrade rebuilds its typed list from a Parcel.
     */
    public CreditGradeItem(Parcel in) {
        mKey = in.readString();
        mValue = in.readString();
    }

    public CreditGradeItem(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public CreditGradeItem() {

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mKey);
        dest.writeString(mValue);
    }

    public static final Parcelable.Creator<CreditGradeItem> CREATOR = new CreditGradeItemCreator();

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
