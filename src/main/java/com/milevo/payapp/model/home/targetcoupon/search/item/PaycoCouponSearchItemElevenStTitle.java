/*
 * Holds the keyword shown by a title row in the coupon search list and lets the row travel inside
 * an Android Parcel. writeToParcel lets the base class write its fields first and then appends the
 * keyword, and the Parcel constructor reads in that same order, so the two must change together.
 * The static initializer decodes TAG once at class load from two seed-derived short keys.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ApkCertLoader;
import app.ui.ItemTypes;
import app.ui.SearchTitleCreator;
import app.ui.SeedProviderT;

public class PaycoCouponSearchItemElevenStTitle extends PaycoCouponSearchItemBase implements Parcelable {
    public static final String TAG;
    /**
     * Keyword for this title; it stays null when the no-argument constructor is used and
     * setSearchKeyword is never called.
     */
    public String mSearchKeyword;

    static {
        // the tag is stored encoded and decoded at class load
        short key = (short) (SeedProviderT.seed() ^ 0xffffc636);
        // The first key came from an earlier SeedProviderT.seed() call and this second call
        // supplies the other; both are XORed with a constant and cast to short, so only the low 16
        // bits reach decodePair.
        int seed = SeedProviderT.seed();
        TAG = ApkCertLoader.decodePair("", key, (short) (seed ^ 0xffffd739));
    }

    //--------------------------------------------------------------------------
    // MEMBER VALUES
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // CONSTRUCTOR METHOD
    //--------------------------------------------------------------------------
    public PaycoCouponSearchItemElevenStTitle(Parcel pIn) {
        // The base fields come first in the parcel, so super(pIn) must run before the keyword is
        // read; reading out of order would shift every later value.
        super(pIn);

        mSearchKeyword = pIn.readString();
    }

    /**
     * Sets the keyword and marks the item as the title type; a null keyword is stored as given.
     */
    public PaycoCouponSearchItemElevenStTitle(String pSearchKeyword) {
        mSearchKeyword = pSearchKeyword;
        mItemType = ItemTypes.ITEM.ELEVEN_ST_TITLE;
    }

    public PaycoCouponSearchItemElevenStTitle() {
        mItemType = ItemTypes.ITEM.ELEVEN_ST_TITLE;
    }

    //--------------------------------------------------------------------------
    // GETTER AND SETTER
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // PUBLIC METHOD
    //--------------------------------------------------------------------------
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public void setSearchKeyword(String pSearchKeyword) {
        mSearchKeyword = pSearchKeyword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor: base fields, then the keyword, which
        // writeString accepts even when it is null.
        super.writeToParcel(dest, flags);
        dest.writeString(mSearchKeyword);
    }

    //--------------------------------------------------------------------------
    // PRIVATE METHOD
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // INNER CLASS
    //--------------------------------------------------------------------------
    public static final Creator<PaycoCouponSearchItemElevenStTitle> CREATOR = new SearchTitleCreator();
}
