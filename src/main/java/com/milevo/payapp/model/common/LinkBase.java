/*
 * Carries a link's URL, title, link type and login type, which Gson fills from JSON keys. It also
 * carries the analytics category, action and label inherited from GaEventData. writeToParcel
 * writes the four link strings and then the three analytics strings, and the Parcel constructor
 * reads them back in that order. dispatch exposes the getters, setters and the parcel write by
 * operation code and hands every other code to GaEventData.
 */
package com.milevo.payapp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GaEventData;
import app.ui.LinkBaseCreator;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.SeedProviderT;

public class LinkBase extends GaEventData implements Parcelable {
    /**
     * Assigned once, in the static block, from a helper fed with a runtime seed.
     */
    public static final String TAG;

    @SerializedName("url")
    public String mUrl;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("linkType")
    public String mLinkType;
    @SerializedName("loginType")
    public String mLoginType;

    public LinkBase() {}

    public LinkBase(Parcel in) {
        mUrl = in.readString();
        mTitle = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();

        // Analytics fields come after the link fields, matching writeToParcel.
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public void setLinkType(String type) {
        this.mLinkType = type;
    }

    public String getLinkType() {
        return mLinkType;
    }

    public String getLoginType() {
        return mLoginType;
    }

    public void setLoginType(String loginType) {
        this.mLoginType = loginType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns mTitle as stored, including null.
     */
    public String getTitle3() {
        return this.mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeString(mTitle);
        dest.writeString(mLinkType);
        dest.writeString(mLoginType);

        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }
    public static final Parcelable.Creator<LinkBase> CREATOR;

    static {
        // The key is the seed XORed with a fixed mask and cut to 16 bits.
        TAG = PayloadParser.decodeString("", (short) (SeedProviderT.getSeed() ^ 0xffffbcd1));
        CREATOR = new LinkBaseCreator();
    }

    // Runs the accessor selected by the operation code; unknown codes go to the parent.
    @Override
    public Object dispatch(int what, Object... arg) {
        Object result = null;
        // A negative what gives a remainder of zero or below, which matches no case and reaches
        // the parent.
        int code = what % (0x586c8949 ^ MersenneRandom.getCode());
        switch (code) {
            case 1:
                result = mLinkType;
                break;
            case 2:
                result = mLoginType;
                break;
            case 3:
                result = mTitle;
                break;
            case 4:
                mLinkType = (String) arg[0];
                break;
            case 5:
                mLoginType = (String) arg[0];
                break;
            case 6:
                mTitle = (String) arg[0];
                break;
            case 7:
                mUrl = (String) arg[0];
                break;
            case 2465:
                // Returns the same value as describeContents.
                result = 0;
                break;
            case 11391: {
                // Writes the same seven strings in the same order as writeToParcel.
                Parcel parcel = (Parcel) arg[0];
                parcel.writeString(mUrl);
                parcel.writeString(mTitle);
                parcel.writeString(mLinkType);
                parcel.writeString(mLoginType);
                parcel.writeString(gaCategory);
                parcel.writeString(gaAction);
                parcel.writeString(gaLabel);
                break;
            }
            default:
                // The parent receives the reduced code, not the original what.
                return super.dispatch(code, arg);
        }
        return result;
    }
}
