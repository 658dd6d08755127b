/*
 * Models a loan offer banner read from JSON: promotion text, rate, limit, a deliberation note and
 * a key colour string, on top of Banner's link, title and analytics fields. Every public accessor
 * and Parcelable method passes a fixed key to one private dispatcher. The dispatcher picks a
 * switch branch from the key modulo a DispatchSeed-derived divisor and defers unmatched remainders
 * to Banner.dispatch. The Parcel constructor reads fields in exactly the order the write branch
 * writes them, and the colour branch turns the stored string into an int with a grey fallback.
 */
package com.milevo.payapp.model.home.finance;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.FinanceLoanCreator;
import app.ui.DispatchSeed;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.LogTagSeed;
import app.ui.Logger2;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

public class AppFinanceLoan extends Banner {

    /* desc */
    @SerializedName("promotionText")
    public String mPromotionText;

    public void setPromotionText(String text) {
        dispatchLoan(591377, text);
    }

    /* rate */
    @SerializedName("rate")
    public String mRate;

    public void setRate(String rate) {
        dispatchLoan(284178, rate);
    }

    /* limit */
    @SerializedName("limit")
    public String mLimit;

    public void setLimit(String limit) {
        dispatchLoan(591376, limit);
    }

    /* deliberation */
    @SerializedName("deliberation")
    public String mDeliberation;

    public void setDeliberation(String deliberation) {
        dispatchLoan(721934, deliberation);
    }

    public boolean hasDeliberation() {
        return (boolean) dispatchLoan(61453);
    }

    /* keyColor*/
    @SerializedName("keyColor")
    public String mKeyColor;

    public String getKeyColor() {
        return (String) dispatchLoan(115212);
    }

    public void setKeyColor(String keyColor) {
        dispatchLoan(230415, keyColor);
    }

    public int getKeyColorValue() {
        return (int) dispatchLoan(660491);
    }

    public static final String TAG;

            /**
             * Android's Parcelable contract needs a public static CREATOR to rebuild instances
             * from a Parcel.
             */
            public static final Parcelable.Creator<AppFinanceLoan> CREATOR = new FinanceLoanCreator();
    /*
     * Default Constructor
     */
    public AppFinanceLoan() {
    }

    /*
     * Parcel constructor
     */
    public AppFinanceLoan(Parcel in) {
        // Banner's own data is read first, matching the super.writeToParcel call at the start of
        // the write branch.
        super(in);
        // Loan-specific strings come next, then the shared banner fields. Any new field must be
        // added at the same position here and in the write branch.
        mPromotionText = in.readString();
        mRate = in.readString();
        mLimit = in.readString();
        mDeliberation = in.readString();
        mKeyColor = in.readString();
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
        return (int) dispatchLoan(762464);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchLoan(383831, dest, flags);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchLoan(key, args);
    }

    private Object dispatchLoan(int key, Object... args) {
        Object result = null;

        // The remainder, not the raw key, selects the case, so a key only reaches a branch when
        // key modulo this seed-derived divisor equals that label.
        int function = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (function) {
            case 2144:
                result = 0;
                break;
            case 7511:
                Parcel in = (Parcel) args[0];
                // Parent data is written first, so the Parcel constructor's super(in) consumes it
                // before this class's strings.
                super.writeToParcel(in, (int) args[1]);

                in.writeString(mPromotionText);
                in.writeString(mRate);
                in.writeString(mLimit);
                in.writeString(mDeliberation);
                in.writeString(mKeyColor);
                in.writeString(mImgUrl);

                in.writeString(mUrl);
                in.writeString(mLinkType);
                in.writeString(mLoginType);

                in.writeString(mTitle);

                in.writeString(gaCategory);
                in.writeString(gaAction);
                in.writeString(gaLabel);
                break;
            case 11: {
                int keyColor;
                try {
                    // Color.parseColor throws on malformed text such as "blue-ish", and the catch
                    // below handles that.
                    keyColor = Color.parseColor(mKeyColor);
                } catch (Exception ignore) {
                    String message = ignore.getMessage();
                    Logger2.error(StringDecoder2.decode("", (short) IntMath2.mix(LogTagSeed.value(), -11218)), message, ignore);
                    // The fallback here is the framework constant Color.LTGRAY rather than an app
                    // colour resource, so this model needs no Context.
                    keyColor = Color.LTGRAY;
                }
                result = keyColor;
                break;
            }
            case 12:
                result = mKeyColor;
                break;
            case 13:
                // True only when StringUtils2.isEmpty does not report the deliberation text as
                // empty.
                result = !StringUtils2.isEmpty(mDeliberation);
                break;
            case 14:
                mDeliberation = (String) args[0];
                break;
            case 15:
                mKeyColor = (String) args[0];
                break;
            case 16:
                mLimit = (String) args[0];
                break;
            case 17:
                mPromotionText = (String) args[0];
                break;
            case 18:
                mRate = (String) args[0];
                break;
            default:
                // The reduced value is passed up, not the original key, so Banner's switch sees
                // the same remainder space.
                result = super.dispatch(function, args);
                break;
        }

        return result;
    }

    static {
        int seed = KeyProvider.templates();
        // The first short argument is this seed XOR 0x5cbf (23743); the second mixes a fresh read
        // of the provider with 25171.
        TAG = IntMath2.decode("", (short) (~23743 & seed | ~seed & 0x5cbf), (short) IntMath2.mix(KeyProvider.templates(), 25171));
    }
}
