/*
 * Adds a corporation name to Banner and parcels it like the other banners: Banner fields, then the
 * name, then the Banner fields again. The static block builds TAG by walking the code points of a
 * string. Each code point is shifted by a seed-derived key plus its position, and positions are
 * counted with a bitwise carry loop. dispatch maps codes 11 and 12 to the name accessors and sends
 * the rest to Banner.
 */
package com.milevo.payapp.model.common.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.FinanceBannerCreator;
import app.ui.MersenneRandom;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class FinanceBanner extends Banner {
    public static final String TAG;

    @SerializedName("corporationName")
    public String mCorporationName;

    public static final Parcelable.Creator<FinanceBanner> CREATOR;

    static {
        int seed = SeedProviderT.getSeed();
        // ~-1284 equals 0x503, so the expression is (0x503 & seed) | (~seed & ~0x503). That is the
        // complement of seed ^ 0x503, cut to 16 bits.
        short key = (short) (~-1284 & seed | ~seed & ~0x503);
        // One slot per char is enough, because each code point takes at least one char.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // decode turns the code point into a number, key + key + index is added, and encode
            // maps the sum back. For example, key 3 at index 2 adds 8.
            codePoints[index] = strategy.encode(key + key + index + strategy.decode(codePoint));
            // index += 1, written as carry addition
            int carry = 1;
            // Example: index 5 with carry 1 gives sum 4 and carry 2, then sum 6 and carry 0, so
            // index ends at 6.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index counts the code points written, so only the filled slots form TAG.
        TAG = new String(codePoints, 0, index);
        CREATOR = new FinanceBannerCreator();
    }

    public FinanceBanner() {
    }

    public FinanceBanner(Parcel in) {
        // Banner reads the first eight strings; the name comes next, then the Banner fields again,
        // as writeToParcel writes them.
        super(in);
        mCorporationName = in.readString();
        mImgUrl = in.readString();
        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public String getCorporationName() {
        return mCorporationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCorporationName(String corporationName) {
        this.mCorporationName = corporationName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mCorporationName);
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
                result = mCorporationName;
                break;
            case 12:
                // arg[0] must be a String or null.
                mCorporationName = (String) arg[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) arg[0];
                // arg[1] must be a boxed Integer holding the flags.
                super.writeToParcel(parcel, (Integer) arg[1]);
                parcel.writeString(mCorporationName);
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
