package com.milevo.payapp.model.shoppingsaving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.SavingBreakdownCreator;

import java.util.List;

/**
 * Saving breakdown.
 */
public class SavingBreakdown implements Parcelable {

    /**
     * The creator must read fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SavingBreakdown> CREATOR =
            new SavingBreakdownCreator();

    /**
     * Ints missing from the JSON stay at their default of 0.
     */
    @SerializedName("savingPoint")
    public int mSavingPoint;

    @SerializedName("willSavingPoint")
    public int mWillSavingPoint;

    @SerializedName("notices")
    public List<String> mNotices;

    public SavingBreakdown() {
        // for Gson
    }

    /**
     * Constructor.
     * @param savingPoint Saving point
     * @param willSavingPoint Will-saving point
     * @param notices List of notice for saving
     */
    public SavingBreakdown(int savingPoint, int willSavingPoint, List<String> notices) {
        this.mSavingPoint = savingPoint;
        this.mWillSavingPoint = willSavingPoint;
        this.mNotices = notices;
    }

    /**
     * Constructor with Parcel.
     * @param in Parcel
     */
    public SavingBreakdown(Parcel in) {
        // Must mirror writeToParcel: saving point, will-saving point, then notices.
        mSavingPoint = in.readInt();
        mWillSavingPoint = in.readInt();
        // A notices list written as null is read back as null.
        mNotices = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get saving point.
     * @return Saving point
     */
    public int getSavingPoint() {
        return mSavingPoint;
    }

    /**
     * Set saving point.
     * @param savingPoint Saving point
     */
    public void setSavingPoint(int savingPoint) {
        this.mSavingPoint = savingPoint;
    }

    /**
     * Set will-saving point.
     * @param willSavingPoint Will-saving point
     */
    public void setWillSavingPoint(int willSavingPoint) {
        this.mWillSavingPoint = willSavingPoint;
    }

    /**
     * Set notices.
     * @param notices Notices
     */
    public void setNotices(List<String> notices) {
        this.mNotices = notices;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be made in the Parcel constructor too, or the fields will
        // be read into the wrong places.
        dest.writeInt(mSavingPoint);
        dest.writeInt(mWillSavingPoint);
        dest.writeStringList(mNotices);
    }
}
