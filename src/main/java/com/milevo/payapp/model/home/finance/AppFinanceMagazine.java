/*
 * A parcelable banner that adds a text field, filled from the JSON key "text", on top of Banner.
 * Its setter, describeContents and writeToParcel each pass a numeric code to dispatchMagazine.
 * That method reduces the code by a modulus built from MersenneRandom.value() and picks a switch
 * branch. Remainders it does not handle fall through to Banner's dispatch. The static block fills
 * TAG and installs MagazineCreator as the CREATOR that rebuilds instances from a Parcel.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MagazineCreator;
import app.ui.MersenneRandom;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class AppFinanceMagazine extends Banner {
    public static final String TAG;

    public static final Parcelable.Creator<AppFinanceMagazine> CREATOR;

    @SerializedName("text")
    public String mText;

    public AppFinanceMagazine() {
    }

    /**
     * Fields are read in the same order the write branch writes them, after Banner's own state;
     * changing one side alone shifts every later field.
     */
    public AppFinanceMagazine(Parcel in) {
        super(in);
        this.mText = in.readString();
        this.mImgUrl = in.readString();
        this.mUrl = in.readString();
        this.mLinkType = in.readString();
        this.mLoginType = in.readString();
        this.mTitle = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

    public void setText(String text) {
        dispatchMagazine(315391, text);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchMagazine(1094165);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchMagazine(338901, dest, flags);
    }

    /**
     * Branches are chosen by the remainder, so the case labels are remainders, not the codes the
     * public methods pass.
     */
    private Object dispatchMagazine(int obfuscation, Object... params) {
        Object result;
        int method = obfuscation % (0x586c8949 ^ MersenneRandom.value());
        switch (method) {
            // The first argument must be a String or the cast throws ClassCastException.
            case 11:
                this.mText = (String) params[0];
                result = null;
                break;
            // Returns a boxed zero so the caller's Integer cast succeeds.
            case 2465:
                result = 0;
                break;
            // Writes Banner's state first, then nine strings in exactly the order the Parcel
            // constructor reads them back.
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (Integer) params[1];
                super.writeToParcel(dest, flags);
                dest.writeString(this.mText);
                dest.writeString(this.mImgUrl);
                dest.writeString(this.mUrl);
                dest.writeString(this.mLinkType);
                dest.writeString(this.mLoginType);
                dest.writeString(this.mTitle);
                dest.writeString(this.gaCategory);
                dest.writeString(this.gaAction);
                dest.writeString(this.gaLabel);
                result = null;
                break;
            default:
                // The remainder is passed on, and reducing it by the same modulus again leaves it
                // unchanged as long as MersenneRandom.value() returns the same value both times,
                // so Banner's switch sees the same case number.
                result = super.dispatch(method, params);
                break;
        }
        return result;
    }

    /**
     * Overriding dispatch lets callers that only know Banner reach this switch first.
     */
    @Override
    public Object dispatch(int method, Object... params) {
        return dispatchMagazine(method, params);
    }

    static {
        // Decodes the tag string
        short s = (short) (SeedGenerator.seed() ^ 0x7f7f);
        int[] is = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // (s & s) + (s | s) equals 2·s, so each code point's value is lowered by twice the key
            // plus its position.
            is[i] = strategy.fromValue(strategy.toValue(codePoint) - ((s & s) + (s | s) + i));
            // The carry loop adds 1 to i using only bitwise steps, so i ends as the count of
            // decoded code points.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // Only the first i entries of the array become TAG.
        TAG = new String(is, 0, i);
        CREATOR = new MagazineCreator();
    }
}
