package com.milevo.payapp.model.shoppingsaving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AffiliateInfosCreator;

import java.util.List;

/**
 * Class for list of affiliate infomation.
 */
public class AffiliateInfos implements Parcelable {

    /**
     * The creator must read the list exactly as writeToParcel writes it.
     */
    public static final Parcelable.Creator<AffiliateInfos> CREATOR =
            new AffiliateInfosCreator();

    @SerializedName("shoppingMalls")
    public List<AffiliateInfo> mAffiliateInfoList;

    public AffiliateInfos() {
        // for Gson
    }

    /**
     * Constructo with Parcel.
     * @param in Parcel
     */
    public AffiliateInfos(Parcel in) {
        // Every element is rebuilt through AffiliateInfo.CREATOR, so each comes back as an
        // AffiliateInfo. A null list written by writeTypedList is read back as null.
        mAffiliateInfoList = in.createTypedArrayList(AffiliateInfo.CREATOR);
    }

    /**
     * Constructor with list.
     * @param affiliateInfoList List of affiliate information
     */
    public AffiliateInfos(List<AffiliateInfo> affiliateInfoList) {
        this.mAffiliateInfoList = affiliateInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a length prefix and then each element's own writeToParcel output.
        dest.writeTypedList(mAffiliateInfoList);
    }

    /**
     * Set list of affiliate information.
     * @param affiliateInfoList List of affiliate information
     */
    public void setAffiliateInfoList(List<AffiliateInfo> affiliateInfoList) {
        this.mAffiliateInfoList = affiliateInfoList;
    }
}
