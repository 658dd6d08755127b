/*
 * Carries a single comment's nickname, text, count, link URL and link type as strings, filled by
 * Gson from the annotated keys or from a Parcel. The class has no superclass, so the five
 * writeString and five readString calls form the whole parcel layout and must list the fields in
 * the same order. The has methods decide whether the optional parts are displayed.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponCollectionCommentCreator;
import app.ui.StringUtils2;

/**
 * the data container of the comment.
 */
public class CouponCollectionComment implements Parcelable {
    @SerializedName("nickname")
    public String mNickname;

    @SerializedName("commentText")
    public String mCommentText;

    /**
     * The count is kept as the string that was delivered; no number parsing happens here.
     */
    @SerializedName("commentCount")
    public String mCommentCount;

    @SerializedName("linkUrl")
    public String mLinkUrl;

    @SerializedName("linkType")
    public String mLinkType;

    public CouponCollectionComment() {
        // Empty constructor.
    }

    /**
     * The order nickname, text, count, URL, type must match writeToParcel. Swapping two lines
     * silently swaps those values.
     */
    public CouponCollectionComment(final Parcel pSource) {
        mNickname 	    = pSource.readString();
        mCommentText 	= pSource.readString();
        mCommentCount 	= pSource.readString();
        mLinkUrl        = pSource.readString();
        mLinkType       = pSource.readString();
    }

    public static final Creator<CouponCollectionComment> CREATOR = new CouponCollectionCommentCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mNickname);
        pDest.writeString(mCommentText);
        pDest.writeString(mCommentCount);
        pDest.writeString(mLinkUrl);
        pDest.writeString(mLinkType);
    }

    // Setters & Getters
    public void setNickname(final String pNickname) {
        mNickname = pNickname;
    }

    public boolean hasNickname() {
        return !StringUtils2.isEmpty(mNickname);
    }

    public void setCommentCount(final String pCommentCount) {
        mCommentCount = pCommentCount;
    }

    public boolean hasCommentCount() {
        return !StringUtils2.isEmpty(mCommentCount);
    }

    public void setCommentText(final String pCommentText) {
        mCommentText = pCommentText;
    }

    public boolean hasCommentText() {
        return !StringUtils2.isEmpty(mCommentText);
    }

    public void setLinkUrl(final String pLinkUrl) {
        mLinkUrl = pLinkUrl;
    }

    public void setLinkType(final String pLinkType) {
        mLinkType = pLinkType;
    }

    /**
     * Returns the raw value, which is null when the key was absent and no setter was called.
     */
    public String getLinkType() {
        return mLinkType;
    }
}
