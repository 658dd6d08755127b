/*
 * Records one search word with the time it was entered, in epoch milliseconds, for Gson to store
 * and for passing as a Parcelable. The String constructor stamps the current time, and the Parcel
 * constructor restores both fields in the order writeToParcel writes them. getDisplaySearchWord
 * shortens long words for display.
 */
package com.milevo.payapp.model.home.targetcoupon.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.CertificateUtil;
import app.ui.KeyTable;
import app.ui.PaycoCouponSearchWordCreator;

import java.util.Date;

public class PaycoCouponSearchWord implements Parcelable {
    public static final Parcelable.Creator<PaycoCouponSearchWord> CREATOR = new PaycoCouponSearchWordCreator();

    @Expose
    @SerializedName("searchWord")
    public String mSearchWord;

    /**
     * 검색시간
     */
    @Expose
    @SerializedName("time")
    public long mTime;

    public PaycoCouponSearchWord() {
    }

    public PaycoCouponSearchWord(Parcel in) {
        mSearchWord = in.readString();
        mTime = in.readLong();
    }

    public PaycoCouponSearchWord(final String searchWord) {
        mSearchWord = searchWord;
        // The current wall-clock time in milliseconds becomes the search time.
        mTime = new Date().getTime();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSearchWord);
        dest.writeLong(mTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplaySearchWord() {
        // Null or empty gives "". A word of exactly 12 characters is returned whole, while a
        // 20-character word keeps only its first 12 characters followed by the decoded suffix.
        if (TextUtils.isEmpty(mSearchWord)) {
            return "";
        }
        if (mSearchWord.length() > 12) {
            // words longer than 12 characters are cut and get an encoded suffix appended
            int key = KeyTable.getKey();
            return mSearchWord.substring(0, 12) + CertificateUtil.decode("HIJ", (short) ((key | 0x2e8a) & (~key | ~11914)));
        }
        return mSearchWord;
    }

    public void setSearchWord(String searchWord) {
        mSearchWord = searchWord;
    }

    public long getTime2() {
        return mTime;
    }
}
