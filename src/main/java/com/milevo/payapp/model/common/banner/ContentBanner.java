/*
 * Adds a content string to Banner. It is parcelled after the Banner fields, and then the Banner
 * fields are written once more; the Parcel constructor reads that same sequence. getContent and
 * setContent give plain access to the string. dispatch maps codes 11 and 12 to them, writes the
 * parcel for code 11391 and sends every other code to Banner.
 */
package com.milevo.payapp.model.common.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ContentBannerCreator;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;

public class  ContentBanner extends Banner {
    /**
     * Assigned in the static block from a helper fed with a runtime code.
     */
    public static final String TAG;

    @SerializedName("content")
    public String mContent;

    public static final Parcelable.Creator<ContentBanner> CREATOR;

    static {
        // The key is the runtime code XORed with a fixed mask and cut to 16 bits.
        TAG = PayloadParser.decodeText("", (short) (MersenneRandom.getCode() ^ 0xffff9120));
        CREATOR = new ContentBannerCreator();
    }

    public ContentBanner() {
    }

    public ContentBanner(Parcel in) {
        // Banner reads the first eight strings; mContent and the repeated Banner fields follow.
        super(in);
        mContent = in.readString();
        mImgUrl = in.readString();
        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }
    public String getContent() {
        return this.mContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContent(String content) {
        this.mContent = content;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep in step with the Parcel constructor; a new field must go in at the same position on
        // both sides.
        super.writeToParcel(dest, flags);
        dest.writeString(mContent);
        dest.writeString(mImgUrl);
        dest.writeString(mUrl);
        dest.writeString(mLinkType);
        dest.writeString(mLoginType);
        dest.writeString(mTitle);
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }

    // Runs the accessor selected by the operation code; unknown codes go to the parent.
    @Override
    public Object dispatch(int what, Object... arg) {
        Object result = null;
        int code = what % (0x586c8949 ^ MersenneRandom.getCode());
        switch (code) {
            case 11:
                result = mContent;
                break;
            case 12:
                // arg[0] must be a String or null.
                mContent = (String) arg[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) arg[0];
                // arg[1] must be a boxed Integer holding the flags.
                super.writeToParcel(parcel, (Integer) arg[1]);
                parcel.writeString(mContent);
                parcel.writeString(mImgUrl);
                parcel.writeString(mUrl);
                parcel.writeString(mLinkType);
                parcel.writeString(mLoginType);
                parcel.writeString(mTitle);
                parcel.writeString(gaCategory);
                parcel.writeString(gaAction);
                parcel.writeString(gaLabel);
                break;
            }
            default:
                return super.dispatch(code, arg);
        }
        return result;
    }
}
