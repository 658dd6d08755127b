/*
 * Holds one assistant keyword (a sequence number with plain and HTML text) that Gson fills from
 * JSON and that is passed between Android components as a Parcelable. The Parcel constructor must
 * read the fields in the order writeToParcel writes them: the int, then the text, then the HTML.
 */
package com.milevo.payapp.model.home.targetcoupon.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponAssistantKeywordCreator;

public class PaycoCouponAssistantKeyword implements Parcelable {
    public static final Parcelable.Creator<PaycoCouponAssistantKeyword> CREATOR = new CouponAssistantKeywordCreator();

    @SerializedName("seq")
    public int mSeq;

    @SerializedName("text")
    public String mText;

    @SerializedName("html")
    public String mHtmlText;

    public PaycoCouponAssistantKeyword() {
    }

    public PaycoCouponAssistantKeyword(int seq, final String text, final String htmlText) {
        mSeq = seq;
        mText = text;
        mHtmlText = htmlText;
    }

    public PaycoCouponAssistantKeyword(Parcel in) {
        mSeq = in.readInt();
        mText = in.readString();
        mHtmlText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSeq);
        dest.writeString(mText);
        dest.writeString(mHtmlText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prefers the HTML form and falls back to mText when mHtmlText is null or empty, so a keyword
     * with only plain text still shows something; for example, HTML "" with text "pizza" gives
     * "pizza".
     */
    public String getDisplayText() {
        return TextUtils.isEmpty(mHtmlText) ? mText : mHtmlText;
    }

    public void setSeq(int seq) {
        mSeq = seq;
    }

    public void setText(final String text) {
        mText = text;
    }

    public void setHtmlText(String htmlText) {
        mHtmlText = htmlText;
    }
}
