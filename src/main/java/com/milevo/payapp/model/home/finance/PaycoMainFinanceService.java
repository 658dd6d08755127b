/*
 * Models a finance service entry shown as a banner: a new-flag string, a badge image URL and a
 * subtitle, on top of Banner's link, title and analytics fields. Every public accessor and
 * Parcelable method passes a fixed key to one private dispatcher. The dispatcher picks a switch
 * branch from the key modulo a DispatchSeed-derived divisor and hands unknown remainders to
 * Banner.dispatch. The Parcel constructor reads its strings in exactly the order the write branch
 * writes them, after Banner's own data.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.KeyProvider;
import app.ui.PaycoMainFinanceServiceCreator;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;

public class PaycoMainFinanceService extends Banner {

    /* new flag (Y/N) */
    @SerializedName("newYn")
    public String mNewYn;

    public String getNewYn() {
        return (String) dispatchService(138251);
    }

    public void setNewYn(String newYn) {
        dispatchService(698894, newYn);
    }

    /* badge image url */
    @SerializedName("badgeImgUrl")
    public String mBadgeImageUrl;

    public void setBadgeImageUrl(String badgeImageUrl) {
        dispatchService(629773, badgeImageUrl);
    }

    /* service subtitle */
    @SerializedName("text")
    public String mSubTitle;

    public String getSubTitle() {
        return (String) dispatchService(207372);
    }

    public void setSubTitle(String subTitle) {
        dispatchService(46095, subTitle);
    }

    public static final String TAG;

    public static final Parcelable.Creator<PaycoMainFinanceService> CREATOR =
            new PaycoMainFinanceServiceCreator();

    /*
     * Default ( empty) constructor
     */
    public PaycoMainFinanceService() {
    }

    /*
     * Parcel Constructor
     */
    public PaycoMainFinanceService(Parcel in) {
        // Banner's own data comes first; the badge URL, new flag and subtitle follow in the same
        // order as the write branch.
        super(in);
        mBadgeImageUrl = in.readString();
        mNewYn = in.readString();
        mSubTitle = in.readString();
        mImgUrl = in.readString();

        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();

        mTitle = in.readString();

        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return (int) dispatchService(485984);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchService(322391, dest, flags);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchService(key, args);
    }

    private Object dispatchService(int key, Object... args) {
        Object result = null;

        // The remainder, not the raw key, selects the case, so a key only reaches a branch when
        // key modulo this seed-derived divisor equals that label.
        int func = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (func) {
            case 2144:
                result = 0;
                break;
            case 7511:
                Parcel in = (Parcel) args[0];
                // Parent data is written first, so the Parcel constructor's super(in) consumes it
                // before this class's strings.
                super.writeToParcel(in, (int) args[1]);

                in.writeString(mBadgeImageUrl);
                in.writeString(mNewYn);
                in.writeString(mSubTitle);
                in.writeString(mImgUrl);

                in.writeString(mUrl);
                in.writeString(mLinkType);
                in.writeString(mLoginType);

                in.writeString(mTitle);

                in.writeString(gaCategory);
                in.writeString(gaAction);
                in.writeString(gaLabel);
                break;
            case 11:
                result = mNewYn;
                break;
            case 12:
                // TextUtils.isEmpty is true for both null and "", so this branch never returns
                // null; a null subtitle comes back as "".
                result = TextUtils.isEmpty(mSubTitle) ? "" : mSubTitle;
                break;
            case 13:
                mBadgeImageUrl = (String) args[0];
                break;
            case 14:
                mNewYn = (String) args[0];
                break;
            case 15:
                mSubTitle = (String) args[0];
                break;
            default:
                // The reduced value is passed up, not the original key, so Banner's switch sees
                // the same remainder space.
                result = super.dispatch(func, args);
                break;
        }

        return result;
    }

    static {
        short shift = (short) StringDecoder.mix(KeyProvider.templates(), 28225);
        // The array is sized by the string's char length, which bounds its code point count, so
        // index never overruns it.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int offset = StringDecoderD.mix(shift + shift, shift);
            // (offset & index) + (offset | index) always equals offset + index; with offset 6 and
            // index 3 it is 2 + 7 = 9. Each character is therefore mixed with a value that grows
            // with its position.
            codePoints[index] = codec.encode(StringDecoderD.mix((offset & index) + (offset | index), value));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

}
