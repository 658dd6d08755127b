/*
 * Holds a banner model for a finance account's bottom button: a button label and a key colour
 * string, on top of Banner's link, title and analytics fields, read from JSON and able to travel
 * through a Parcel. Every public accessor, describeContents and writeToParcel passes a fixed
 * integer key to one private dispatcher. The dispatcher reduces that key modulo a divisor built
 * from DispatchSeed.seed() and switches on the remainder, sending any unhandled remainder on to
 * Banner.dispatch. The Parcel constructor and the write branch must list fields in the same order,
 * because a Parcel is read back by position.
 */
package com.milevo.payapp.model.home.finance;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.AccountBottomButtonCreator;
import app.ui.DispatchSeed;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

public class AppFinanceAccountBottomButton extends Banner {

    @SerializedName("btnName")
    public String mButtonLabel;

    /**
     * Kept as the raw text from JSON and parsed only when the int colour is built, so a malformed
     * value stays stored here unchanged.
     */
    @SerializedName("keyColor")
    public String mKeyColor;

    public String getKeyColor() {
        return (String) dispatchBottomButton(637452);
    }

    public int getKeyColorValue() {
        return (int) dispatchBottomButton(414731);
    }

    public void setButtonLabel(String label) {
        dispatchBottomButton(291853, label);
    }

    public void setKeyColor(String keyColor) {
        dispatchBottomButton(291854, keyColor);
    }

    public static final String TAG;

    /**
     * Colour resource id used when mKeyColor cannot be parsed; it is resolved through
     * ContextCompat against the application instance.
     */
    public static final int FINANCE_DEFAULT_COLOR = 2131099949;

    static {
        // The first short argument is this seed XOR 0x6b21 (27425), because (a | b) & (~a | ~b)
        // equals a ^ b; the second comes from a second read of the same provider.
        int seed = KeyProvider.templates();
        TAG = StringDecoder.decode("",
                (short) ((seed | 0x6b21) & (~seed | ~27425)), (short) StringDecoder2.mix(KeyProvider.templates(), 15434));
    }

    /**
     * Android's Parcelable contract needs a public static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AppFinanceAccountBottomButton> CREATOR =
            new AccountBottomButtonCreator();

    /*
     * Default Constructor
     */
    public AppFinanceAccountBottomButton() {
    }

    /*
     * Parcel constructor
     */
    public AppFinanceAccountBottomButton(Parcel in) {
        // Banner reads its own data first, which matches the write branch calling
        // super.writeToParcel before writing this class's strings.
        super(in);
        mButtonLabel = in.readString();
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
        return (int) dispatchBottomButton(363104);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchBottomButton(445271, dest, flags);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchBottomButton(key, args);
    }

    /**
     * Setters and the parcel write leave result null. Callers that cast the result to int rely on
     * their branch returning a boxed value, because unboxing null throws NullPointerException.
     */
    private Object dispatchBottomButton(int key, Object... args) {
        Object result = null;

        // The remainder, not the raw key, selects the case, so a key only reaches a branch when
        // key modulo this seed-derived divisor equals that label. Java's % takes the sign of the
        // key, and the keys passed in by this class's own methods are all positive.
        int function = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (function) {
            case 2144:
                // Zero tells the Parcel that no file descriptors or other special objects are
                // written.
                result = 0;
                break;
            case 7511:
                Parcel in = (Parcel) args[0];
                super.writeToParcel(in, (int) args[1]);

                in.writeString(mButtonLabel);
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
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // on malformed text; the catch below handles that failure.
                    keyColor = Color.parseColor(mKeyColor);
                } catch (Exception ignore) {
                    String m = ignore.getMessage();
                    int seed = DispatchSeed.templates();
                    Logger2.error(StringDecoder3.decode("", (short) ((seed | 0xfffffe1b) & (~seed | ~-485))), m, ignore);
                    // After logging the message and the exception, the branch falls back to the
                    // default colour resource, so this branch still yields a colour when parsing
                    // fails.
                    keyColor = ContextCompat.getColor(PaycoApplication.instance, FINANCE_DEFAULT_COLOR);
                }
                result = keyColor;
                break;
            }
            case 12:
                result = mKeyColor;
                break;
            case 13:
                mButtonLabel = (String) args[0];
                break;
            case 14:
                mKeyColor = (String) args[0];
                break;
            default:
                // The already reduced value is passed up, not the original key, so Banner's switch
                // sees the same remainder space.
                result = super.dispatch(function, args);
                break;
        }

        return result;
    }
}
