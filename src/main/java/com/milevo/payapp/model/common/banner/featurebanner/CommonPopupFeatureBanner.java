/*
 * Holds a popup banner made of a sequence id, a text block, an image banner and a list of button
 * specs. Gson fills it through the serialized names, and it moves between Android components as a
 * Parcelable. The Parcel constructor reads the fields in the order writeToParcel writes them:
 * sequence, image, text, then buttons. Changing either side alone shifts every later read. The
 * setters let callers build an instance by hand instead of from JSON.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.BannerParcelCreator;

import java.util.List;

public class CommonPopupFeatureBanner implements Parcelable {

    @SerializedName("bannerSeq")
    public String mBannerSeq;

    @SerializedName("textContent")
    public CommonPopupFeatureBannerTextContent mTextContent;

    @SerializedName("imageContent")
    public FeatureBanner mImageContent;

    @SerializedName("buttons")
    public List<PaycoDialogExposureSpec> mButtons;

    /**
     * Only the sequence starts non-null; the text, image and button fields stay null until Gson or
     * a setter fills them.
     */
    public CommonPopupFeatureBanner() {
        mBannerSeq = "";
    }

    public CommonPopupFeatureBanner(Parcel src) {
        mBannerSeq = src.readString();
        mImageContent = src.readParcelable(FeatureBanner.class.getClassLoader());
        mTextContent = src.readParcelable(CommonPopupFeatureBannerTextContent.class.getClassLoader());
        // Pairs with writeTypedList at the end of writeToParcel, so the buttons must stay the last
        // item on both sides.
        mButtons = src.createTypedArrayList(PaycoDialogExposureSpec.CREATOR);
    }

    public static final Parcelable.Creator<CommonPopupFeatureBanner> CREATOR = new BannerParcelCreator();


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBannerSeq);
        dest.writeParcelable(mImageContent, flags);
        dest.writeParcelable(mTextContent, flags);
        // A null list is written as a marker that createTypedArrayList reads back as null, not as
        // an empty list.
        dest.writeTypedList(mButtons);
    }


    public void setBannerSeq(String bannerSeq) {
        mBannerSeq = bannerSeq;
    }


    public void setImageContent(FeatureBanner imageContent) {
        mImageContent = imageContent;
    }


    public void setTextContent(CommonPopupFeatureBannerTextContent textContent) {
        mTextContent = textContent;
    }


    public void setButtons(List<PaycoDialogExposureSpec> buttons) {
        mButtons = buttons;
    }
}
