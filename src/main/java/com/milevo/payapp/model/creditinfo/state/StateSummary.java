/*
 * Carries one state summary with a title, a traded amount and a description, mapped by Gson from
 * title, tradeAmt and description. Parcel round trips depend on matching order: writeToParcel
 * writes title, amount, description, and the Parcel constructor reads them back in that order, so
 * a field added on one side must go in at the same position on the other.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.StateSummaryCreator;

public class StateSummary implements Parcelable {
    @SerializedName("title")
    public String mTitle = null;

    @SerializedName("tradeAmt")
    public long mAmount = 0L;

    @SerializedName("description")
    public String mDescription = null;

    public StateSummary() {
    }

    public StateSummary(String title, long amount, String description) {
        mTitle = title;
        mAmount = amount;
        mDescription = description;
    }

    /**
     * Reading out of order would put the long's bytes into a string slot and shift every later
     * field.
     */
    public StateSummary(Parcel src) {
        mTitle = src.readString();
        mAmount = src.readLong();
        mDescription = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeLong(mAmount);
        dest.writeString(mDescription);
    }

    public static final Parcelable.Creator<StateSummary> CREATOR = new StateSummaryCreator();

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setAmount(long amount) {
        mAmount = amount;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
