/*
 * Describes a banner by its image URL, target URL, link type, login type and title, which Gson
 * fills from exposed JSON keys. It also carries analytics category, action and label from
 * GaEventData. writeToParcel writes the five banner strings and then the three analytics strings,
 * and the Parcel constructor reads them in that order; subclasses build their layouts on top of
 * it. getTitle4 turns a null or empty title into "". dispatch serves codes 1 to 10 and two shared
 * codes and passes the rest to GaEventData.
 */
package com.milevo.payapp.model.common.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.BannerCreator2;
import app.ui.GaEventData;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.StringDecoder2;

public class Banner extends GaEventData implements Parcelable {
    /**
     * Assigned once, in the static block, from two runtime seeds.
     */
    public static final String TAG;

    @SerializedName("imgUrl")
    @Expose
    public String mImgUrl;
    @SerializedName("url")
    @Expose
    public String mUrl;
    @SerializedName("linkType")
    @Expose
    public String mLinkType;
    @SerializedName("loginType")
    @Expose
    public String mLoginType;
    @SerializedName("title")
    @Expose
    public String mTitle;

    // constructor for google analytics
    public Banner(String category, String action, String label, String imgUrl, String url, String linkType, String loginType, String title) {
        // Analytics values go to GaEventData before the banner fields are set.
        super(category, action, label);

        this.mImgUrl = imgUrl;
        this.mUrl = url;
        this.mLinkType = linkType;
        this.mLoginType = loginType;
        this.mTitle = title;
    }

    public Banner(String imgUrl) {
        // Only the image URL is set; every other field stays null.
        this.mImgUrl = imgUrl;
    }

    public Banner() {}

    public Banner(Parcel in) {
        // Reads in writeToParcel order: imgUrl, url, linkType, loginType, title, then the three
        // analytics strings.
        mImgUrl = in.readString();
        mUrl = in.readString();

        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();

        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public void setImgUrl(String url) {
        this.mImgUrl = url;
    }

    public void setLinkType(String type) {
        this.mLinkType = type;
    }

    public void setLoginType(String loginType) {
        this.mLoginType = loginType;
    }

    public String getImgUrl() {
        return this.mImgUrl;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getLinkType() {
        return mLinkType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLoginType() {
        return mLoginType;
    }

    public String getTitle4() {
        // Never returns null: TextUtils.isEmpty treats null and "" alike, so both become "".
        return TextUtils.isEmpty(mTitle) ? "" : mTitle;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getUrl() {
        return this.mUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses call this first and rely on these eight strings leading the parcel.
        dest.writeString(mImgUrl);
        dest.writeString(mUrl);

        dest.writeString(mLinkType);
        dest.writeString(mLoginType);
        dest.writeString(mTitle);

        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }
    public static final Parcelable.Creator<Banner> CREATOR;

    static {
        int seed = RandomGenerator.getSeedInt();
        // The two seeds come from separate calls.
        int seed1 = RandomGenerator.getSeedInt();
        // Each mask expression reduces to an XOR, since (s | m) & (~s | ~m) equals s ^ m, and
        // ~-23502 is the complement of 0xffffa432. So the first key is seed ^ 0xffffa432 and the
        // second is seed1 ^ 0xffffdae0, each cut to 16 bits.
        TAG = StringDecoder2.decode("", (short) ((seed | 0xffffa432) & (~seed | ~-23502)),
                (short) ((seed1 | 0xffffdae0) & (~seed1 | ~-9504)));
        CREATOR = new BannerCreator2();
    }

    // Runs the accessor selected by the operation code; unknown codes go to the parent.
    @Override
    public Object dispatch(int what, Object... arg) {
        Object result = null;
        int code = what % (0x586c8949 ^ MersenneRandom.getCode());
        // Cases 1 to 5 read and cases 6 to 10 write; subclasses start their own codes at 11.
        switch (code) {
            case 1:
                result = mImgUrl;
                break;
            case 2:
                result = mLinkType;
                break;
            case 3:
                result = mLoginType;
                break;
            case 4:
                // Same null-to-empty rule as getTitle4.
                result = TextUtils.isEmpty(mTitle) ? "" : mTitle;
                break;
            case 5:
                result = mUrl;
                break;
            case 6:
                mImgUrl = (String) arg[0];
                break;
            case 7:
                mLinkType = (String) arg[0];
                break;
            case 8:
                mLoginType = (String) arg[0];
                break;
            case 9:
                mTitle = (String) arg[0];
                break;
            case 10:
                mUrl = (String) arg[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                // Must stay identical to writeToParcel, because subclass parcel code calls
                // super.writeToParcel and expects this layout.
                Parcel parcel = (Parcel) arg[0];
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
                // GaEventData receives the reduced code.
                return super.dispatch(code, arg);
        }
        return result;
    }
}
