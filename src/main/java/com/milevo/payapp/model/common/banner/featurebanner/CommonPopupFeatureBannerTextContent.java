/*
 * Holds the text part of a popup banner: a title, a body text and a link carried as a
 * FeatureBanner, filled by Gson and passed as a Parcelable. writeToParcel writes the title, the
 * text and the link, and the Parcel constructor reads them back in that same order. hasTitle lets
 * callers tell whether a title is present, treating null and empty alike.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.ApkCertLoader;
import app.ui.KeyTable;
import app.ui.TextContentCreator;

public class CommonPopupFeatureBannerTextContent implements Parcelable {

    public static final String TAG ;

    // The tag is decoded at class load time.
    static {
        // The first key feeds the first short argument and the second key feeds the second, each
        // masked with its own constant, so the two key() calls must keep this order.
        int firstKey = KeyTable.key();
        int secondKey = KeyTable.key();
        TAG = ApkCertLoader.decode("",
                (short) ((firstKey | 0x5419) & (~firstKey | ~21529)), (short) (~25526 & secondKey | ~secondKey & 0x63b6));
    }

    @SerializedName("title")
    public String mTitle ;

    @SerializedName("text")
    public String mText ;

    @SerializedName("linkText")
    public FeatureBanner mLinkText ;

    /**
     * Title and text start as zero-length strings rather than null, while the link stays null
     * until Gson or setLinkText fills it.
     */
    public CommonPopupFeatureBannerTextContent()  {
        mTitle = "" ;
        mText = "";
    }

    public CommonPopupFeatureBannerTextContent(Parcel src) {
        mTitle = src.readString();
        mText = src.readString();
        // A null link written by writeParcelable comes back as null here.
        mLinkText = src.readParcelable(FeatureBanner.class.getClassLoader());
    }


    public static final Creator<CommonPopupFeatureBannerTextContent> CREATOR = new TextContentCreator();

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mText);
        dest.writeParcelable(mLinkText, flags);
    }


    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so a title set to null
     * through setTitle reports false just as a blank JSON title does.
     */
    public boolean hasTitle() { return !TextUtils.isEmpty(mTitle); }


    public void setTitle(String title) { mTitle = title; }


    public void setText(String text) { mText = text; }


    public void setLinkText(FeatureBanner linkText) { mLinkText = linkText; }
}
