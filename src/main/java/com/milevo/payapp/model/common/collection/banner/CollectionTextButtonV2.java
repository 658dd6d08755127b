/*
 * Builds a text button banner model with an alignment, a background colour, a text colour and an
 * arrow-icon flag, extending Banner and filled by Gson from the serialized names. Accessors pass
 * operation codes to one private dispatcher, which reduces them against a MersenneRandom value and
 * switches; any result it does not handle goes to Banner's dispatcher. The getters that turn
 * strings into values parse the stored text and fall back to defaults when parsing fails. TAG and
 * the default alignment string are both produced by decoding helpers seeded from RandomGenerator.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.ApkCertLoader;
import app.ui.HomeViewTypes;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;

public class CollectionTextButtonV2 extends Banner {

    // Routes accessor calls by their operation code
    private Object dispatchTextButtonV2(int whatCode, Object... params) {
        int base = MersenneRandom.nextInt();
        int what = whatCode % (0x586c8949 ^ base);
        switch (what) {
            case 11:
                // Enum valueOf needs an exact, case-sensitive constant name, so a null, unknown or
                // differently cased alignment gives CENTER.
                try {
                    return HomeViewTypes.TEXT_ALIGN.valueOf(mAlign);
                } catch (Exception e) {
                    return HomeViewTypes.TEXT_ALIGN.CENTER;
                }
            case 12:
                return mAlign;
            case 13:
                int backgroundColor;
                try {
                    backgroundColor = Color.parseColor(mBackgroundColor);
                } catch(Exception e) {
                    // A null or invalid background colour falls back to white.
                    backgroundColor = Color.WHITE;
                }

                return backgroundColor;
            case 14:
                return mBackgroundColor;
            case 15:
                int textColor;
                try {
                    textColor = Color.parseColor(mTextColor);
                } catch(Exception e) {
                    // The fallback colour is parsed outside the try block, so if this decoded
                    // value did not parse, the exception would reach the caller.
                    textColor = Color.parseColor(ApkCertLoader.decodeStringWithKey("",
                            (short)(0xffff9730 ^ RandomGenerator.getSeedInt()),
                            (short)(0xffffd6d7 ^ RandomGenerator.getSeedInt())));
                }
                return textColor;
            case 16:
                return mTextColor;
            case 17:
                mAlign = (String) params[0];
                return null;
            case 18:
                mBackgroundColor = (String) params[0];
                return null;
            case 19:
                mTextColor = (String) params[0];
                return null;
            case 20:
                // The boxed argument is unboxed here, so the caller must pass a non-null Boolean.
                mUseArrowIcon = (boolean) params[0];
                return null;
            default:
                // The reduced code is forwarded, so operations defined in Banner remain reachable
                // through this class.
                return super.dispatch(what, params);
        }
    }

    public static final String TAG;

    // Decodes the tag at class load
    static {
        // The short argument equals seed XOR mask, truncated to 16 bits, because (a|b)&(~a|~b) is
        // XOR.
        int mask = 0x169047cd ^ 0xe96fcbc1;
        int seed = RandomGenerator.getSeedInt();
        TAG = PayloadParser.parse("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    @SerializedName("textColor")
    public String mTextColor;

    @SerializedName("useArrowIcon")
    public boolean mUseArrowIcon;

    @SerializedName("align")
    public String mAlign = PayloadCodec.decodeString("",
            (short)(0xffff87d8 ^ RandomGenerator.getSeedInt()));

    public CollectionTextButtonV2() {
    }

    public void setBackgroundColor(String backgroundColor){dispatchTextButtonV2(473088, backgroundColor);}
    public void setTextColor(String color){dispatchTextButtonV2(715689, color);}
    public String getBackgroundColor(){return (String)dispatchTextButtonV2(376044);}
    public void setUseArrowIcon(boolean isUse){dispatchTextButtonV2(921900, isUse);}

    public int getBackgroundColorValue(){return (int)dispatchTextButtonV2(60663);}

    public String getTextColor(){return (String)dispatchTextButtonV2(363916);}

    public int getTextColorValue(){return (int)dispatchTextButtonV2(824855);}

    public String getAlign(){return (String)dispatchTextButtonV2(970412);}

    public HomeViewTypes.TEXT_ALIGN getTextAlign(){return (HomeViewTypes.TEXT_ALIGN)dispatchTextButtonV2(121311);}

    public void setAlign(String align){dispatchTextButtonV2(885507, align);}

    @Override
    public Object dispatch(int whatCode, Object... params) {
        return dispatchTextButtonV2(whatCode, params);
    }
}
