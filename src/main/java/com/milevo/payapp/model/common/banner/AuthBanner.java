/*
 * Adds a requireAuthYn flag to Banner. Its parcel layout is the Banner fields (written by super),
 * then the flag, then the Banner fields again. The Parcel constructor reads exactly that sequence,
 * so both sides must change together. isRequireAuth compares the flag with a string produced at
 * run time. dispatch maps codes 11 to 13 to this class's accessors and passes every other code to
 * Banner.
 */
package com.milevo.payapp.model.common.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AuthBannerCreator;
import app.ui.CertificateUtil;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;

public class AuthBanner extends Banner {
    @SerializedName("requireAuthYn")
    public String mRequireAuthYn;

    public static final Parcelable.Creator<AuthBanner> CREATOR;

    static {
        CREATOR = new AuthBannerCreator();
    }

    public AuthBanner() {
    }
    public AuthBanner(Parcel in) {
        // Banner's constructor consumes the first eight strings; the flag and a second copy of the
        // Banner fields follow, as writeToParcel emits them.
        super(in);
        mRequireAuthYn = in.readString();
        mImgUrl = in.readString();
        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }
    public void setRequireAuthYn(String requireAuthYn) {
        this.mRequireAuthYn = requireAuthYn;
    }

    public String getRequireAuthYn() {
        return this.mRequireAuthYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isRequireAuth() {
        // The comparison string comes from a helper fed with a runtime seed. Calling equals on it
        // means a null mRequireAuthYn gives false.
        return CertificateUtil.decodeStringB("#", (short) (RandomGenerator.getSeedInt() ^ 0xffffbe92)).equals(mRequireAuthYn);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: Banner fields, then the flag, then the Banner
        // fields repeated.
        super.writeToParcel(dest, flags);
        dest.writeString(mRequireAuthYn);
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
            // These codes start at 11, above Banner's 1 to 10, so Banner's codes still reach the
            // parent through default.
            case 11:
                result = mRequireAuthYn;
                break;
            case 12:
                // Same test as isRequireAuth, returned boxed as a Boolean.
                result = CertificateUtil.decodeStringB("#", (short) (RandomGenerator.getSeedInt() ^ 0xffffbe92)).equals(mRequireAuthYn);
                break;
            case 13:
                mRequireAuthYn = (String) arg[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) arg[0];
                // arg[1] must be a boxed Integer holding the flags.
                super.writeToParcel(parcel, (Integer) arg[1]);
                parcel.writeString(mRequireAuthYn);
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
