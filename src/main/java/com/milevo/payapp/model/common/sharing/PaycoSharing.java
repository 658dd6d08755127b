/*
 * Holds the content, link URL, sharing type list, image URL and optional KakaoLinkExtra for one
 * share request, filled from one of several constructors, from a PaycoSharingBuilder, or from a
 * Parcel. The has checks let callers test which parts are present before using them. writeToParcel
 * and the Parcel constructor share one field order, with the nested KakaoLinkExtra written last as
 * its own Parcelable.
 */
package com.milevo.payapp.model.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.PaycoSharingBuilder;
import app.ui.PaycoSharingCreator;
import app.ui.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PaycoSharing implements Parcelable {
    public String mContent;
    public String mLinkUrl;
    public List<SHARING_TYPE> mSharingTypeList;

    public PaycoSharing() {

    }

    public PaycoSharing(String content, String linkUrl, List<SHARING_TYPE> sharingTypeList) {
        this.mContent = content;
        this.mLinkUrl = linkUrl;
        this.mSharingTypeList = sharingTypeList;
    }

    /**
     * The second argument is ignored; this simply delegates to the builder constructor.
     */
    public PaycoSharing(PaycoSharingBuilder builder, Object unused) {
        this(builder);
    }

    /**
     * Takes whatever the builder fields hold as they are, including null, and maps the builder's
     * description onto mContent.
     */
    public PaycoSharing(PaycoSharingBuilder builder) {   // builder 패턴
        mContent = builder.description;
        mImageUrl = builder.imageUrl;
        mLinkUrl = builder.linkUrl;
        mSharingTypeList = builder.sharingTypes;
        mKakaoLinkExtra = builder.kakaoExtra;
    }

    public String mImageUrl;
    public PaycoSharing(String content, String linkUrl, List<SHARING_TYPE> sharingTypeList, String imageUrl) {
        this.mContent = content;
        this.mLinkUrl = linkUrl;
        this.mSharingTypeList = sharingTypeList;
        this.mImageUrl = imageUrl;
    }

    public boolean hasLinkUrl() {
        return !StringUtils2.isEmpty(mLinkUrl);
    }

    public boolean hasImageUrl() {
        return !StringUtils2.isEmpty(mImageUrl);
    }

    public boolean hasSharingTypeList() {
        // Returns false for both a null list and an empty one, so callers need no separate null
        // check.
        return mSharingTypeList != null && mSharingTypeList.size() > 0;
    }

    public KakaoLinkExtra mKakaoLinkExtra;

    public PaycoSharing(String content, String linkUrl, List<SHARING_TYPE> sharingTypeList, KakaoLinkExtra kakaoLinkExtra) {
        this.mContent = content;
        this.mLinkUrl = linkUrl;
        this.mSharingTypeList = sharingTypeList;
        this.mKakaoLinkExtra = kakaoLinkExtra;
    }

    public PaycoSharing(String content, String linkUrl, List<SHARING_TYPE> sharingTypeList, String imageUrl, KakaoLinkExtra kakaoLinkExtra) {
        this.mContent = content;
        this.mLinkUrl = linkUrl;
        this.mSharingTypeList = sharingTypeList;
        this.mImageUrl = imageUrl;
        this.mKakaoLinkExtra = kakaoLinkExtra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mContent);
        dest.writeString(mLinkUrl);
        // The order content, link, type list, image, extra must stay in step with the Parcel
        // constructor, since Parcel reads are positional.
        dest.writeList(mSharingTypeList);

        dest.writeString(mImageUrl);

        dest.writeParcelable(mKakaoLinkExtra, flags);
    }

    public static final Creator<PaycoSharing> CREATOR = new PaycoSharingCreator();

    public PaycoSharing(Parcel parcel) {
        this.mContent = parcel.readString();
        this.mLinkUrl = parcel.readString();
        // A fresh list is needed because readList adds entries into an existing list rather than
        // creating one; the enum's class loader lets the entries be unmarshalled.
        this.mSharingTypeList = new ArrayList<SHARING_TYPE>();
        parcel.readList(this.mSharingTypeList, SHARING_TYPE.class.getClassLoader());

        this.mImageUrl = parcel.readString();

        this.mKakaoLinkExtra = parcel.readParcelable(KakaoLinkExtra.class.getClassLoader());
    }
}
