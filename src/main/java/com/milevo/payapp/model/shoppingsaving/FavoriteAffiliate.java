/*
 * Holds one mall id and its favorite flag string, filled by Gson from the mallId and favoriteYn
 * keys, by the two-argument constructor, or from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order so an instance survives the round trip.
 */
package com.milevo.payapp.model.shoppingsaving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CertificateUtil;
import app.ui.FavoriteAffiliateCreator;
import app.ui.MersenneRandom;

/**
 * Class for favorite affiliate.
 */
public class FavoriteAffiliate implements Parcelable {

    public static final Parcelable.Creator<FavoriteAffiliate> CREATOR =
            new FavoriteAffiliateCreator();

    @SerializedName("mallId")
    public int mMallId;

    @SerializedName("favoriteYn")
    public String mFavoriteYn;

    public FavoriteAffiliate() {
        // for Gson
    }

    /**
     * Constructor.
     * @param mallId ID of mall
     * @param favoriteYn Is favorite
     */
    public FavoriteAffiliate(int mallId, String favoriteYn) {
        this.mMallId = mallId;
        this.mFavoriteYn = favoriteYn;
    }

    /**
     * Constructor with Parcel.
     * @param in Parcel
     */
    public FavoriteAffiliate(Parcel in) {
        // Reads the int before the string, the order writeToParcel writes them; changing either
        // side alone misreads the data.
        this.mMallId = in.readInt();
        this.mFavoriteYn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMallId);
        dest.writeString(mFavoriteYn);
    }

    public void setFavoriteYn(String favoriteYn) {
        this.mFavoriteYn = favoriteYn;
    }

    /**
     * True only when mFavoriteYn exactly equals the string decoded at call time, so any difference
     * in case or spacing gives false.
     */
    public boolean isFavorite() {
        int value = MersenneRandom.nextInt();
        return CertificateUtil.decodeStringB("c", (short) (~-2614 & value | ~value & ~0xa35))
                .equals(mFavoriteYn);
    }
}
