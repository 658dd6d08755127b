/*
 * Adds a text string to Banner, with hasText reporting whether it is non-empty. writeToParcel
 * writes Banner's fields through super, then the text, then the Banner fields once more, and the
 * Parcel constructor reads the same sequence. dispatch maps codes 11 to 13 to getText, hasText and
 * setText and leaves every other code to Banner.
 */
package com.milevo.payapp.model.common.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.TextBannerCreator;

public class TextBanner extends Banner implements Parcelable {
    @SerializedName("text")
    @Expose
    public String mText;

    public static final Parcelable.Creator<TextBanner> CREATOR;

    static {
        CREATOR = new TextBannerCreator();
    }

    public TextBanner() {
    }

    public TextBanner(Parcel in) {
        // Banner consumes its eight strings first; reading mText before super would misalign every
        // field.
        super(in);
        mText = in.readString();
        mImgUrl = in.readString();
        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public String getText() {
        return this.mText;
    }

    public void setText(String text) {
        this.mText = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasText() {
        // False for both null and "".
        return !TextUtils.isEmpty(mText);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep in step with the Parcel constructor's read order.
        super.writeToParcel(dest, flags);
        dest.writeString(mText);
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
                result = mText;
                break;
            case 12:
                // Same check as hasText, returned boxed as a Boolean.
                result = !TextUtils.isEmpty(mText);
                break;
            case 13:
                mText = (String) arg[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) arg[0];
                // arg[0] must be a Parcel and arg[1] a boxed Integer, otherwise ClassCastException
                // is thrown.
                super.writeToParcel(parcel, (Integer) arg[1]);
                parcel.writeString(mText);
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
