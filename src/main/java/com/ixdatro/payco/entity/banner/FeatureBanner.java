/*
 * Holds one feature banner's data: Gson fills the public fields from the JSON keys named in the
 * annotations, and Parcel support lets an instance travel between Android components. Every
 * getter, both boolean checks, the setter, describeContents, writeToParcel and toString pass a
 * fixed int id, plus any arguments, to dispatch. dispatch reduces the id by a run-time modulus and
 * switches on the remainder; remainders with no case go on to BaseModel2's invoke. The Parcel
 * constructor and the Parcel-writing case share one field order, which also covers the three
 * analytics fields inherited from the base class, so the two must change together.
 */
package com.ixdatro.payco.entity.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.BaseModel2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.FeatureBannerCreator;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;

/**
 * Banner model whose own methods hold no logic; every behaviour is reached through the ids handled
 * in dispatch.
 */
public class FeatureBanner extends BaseModel2 implements Parcelable {
    @SerializedName("title")
    public String mTitle;

    @SerializedName("loginType")
    public String mLoginType;

    @SerializedName("linkType")
    public String mLinkType;

    @SerializedName("linkUrl")
    public String mLinkUrl;

    @SerializedName("imageUrl")
    public String mImageUrl;

    @SerializedName("contentDescription")
    public String mContentDescription;

    /**
     * When Gson finds no "imageWidth" key it leaves this field untouched, so it stays 0; the same
     * holds for mImageHeight.
     */
    @SerializedName("imageWidth")
    public int mImageWidth;

    @SerializedName("imageHeight")
    public int mImageHeight;

    /**
     * A String flag, not a boolean: case 7 tests it by equality with a decoded string, and case 9
     * overwrites it with one of two decoded strings.
     */
    @SerializedName("roundEdgeYn")
    public String mRoundEdgeYn;

    /**
     * Used when no Parcel is given, as when Gson builds the object; every String field starts null
     * and both ints start at 0.
     */
    public FeatureBanner() {
    }

    /**
     * Reads values in exactly the order the Parcel-writing case in dispatch writes them; reading
     * one out of order would shift every later value into the wrong field.
     */
    public FeatureBanner(Parcel in) {
        mTitle = in.readString();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mLinkUrl = in.readString();
        mImageUrl = in.readString();
        mContentDescription = in.readString();
        mImageWidth = in.readInt();
        mImageHeight = in.readInt();
        mRoundEdgeYn = in.readString();

        // These three fields are not declared here, so they come from BaseModel2 and are restored
        // after the banner's own fields.
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    /**
     * The cast assumes the case chosen by the reduced id returns a String; a case that returns
     * another type would raise ClassCastException here.
     */
    public String getTitle() {
        return (String) dispatch(121306);
    }

    public String getLoginType() {
        return (String) dispatch(667154);
    }

    public String getLinkUrl() {
        return (String) dispatch(715673);
    }

    public String getRoundEdgeYn() {
        return (String) dispatch(958275);
    }

    public String getLinkType() {
        return (String) dispatch(1115962);
    }

    /**
     * Unboxing the result throws NullPointerException if the chosen case returns null instead of a
     * Boolean.
     */
    public boolean hasLinkUrl() {
        return (Boolean)dispatch(557988);
    }

    public boolean isRoundEdgeYn() {
        return (Boolean) dispatch(1031057);
    }

    public String getImageUrl() {
        return (String) dispatch(242601);
    }

    /**
     * The boolean is autoboxed and arrives in dispatch as objArr[0].
     */
    public void setRoundEdgeYn(boolean roundEdgeYn) {
        dispatch(412429, roundEdgeYn);
    }


    @Override
    public int describeContents() {
        // The Integer returned by dispatch is unboxed here, so a null result would throw.
        return (Integer) dispatch(1179075);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // dest and flags reach dispatch as objArr[0] and objArr[1], in that order.
        dispatch(884751, dest, flags);
    }

    @Override
    public String toString() {
        return (String) dispatch(47158);
    }

    // Maps a call id onto the member it stands for; unknown ids go to the base class
    public Object dispatch(int i, Object... objArr) {
        // The divisor is recomputed from KeyProvider2.nextInt() on every call, and a zero divisor
        // would throw ArithmeticException. Java's % gives the remainder the sign of the dividend,
        // so the positive ids used above never give a negative caseId.
        int caseId = i % (0x586c8949 ^ KeyProvider2.nextInt());
        switch (caseId) {
            // Cases 1 to 6 return the raw field, which may be null when the JSON or Parcel had no
            // value.
            case 1:
                return this.mImageUrl;
            case 2:
                return this.mLinkType;
            case 3:
                return this.mLinkUrl;
            case 4:
                return this.mLoginType;
            case 5:
                return this.mRoundEdgeYn;
            case 6:
                return this.mTitle;
            case 7:
                // equals is called on the decoded string rather than on the field, so a null
                // mRoundEdgeYn yields false instead of throwing.
                return Boolean.valueOf(StringDecoderF.decodeWithKey("", (short) (SeedProvider2.nextLong() ^ 0xffff9aef), (short) (SeedProvider2.nextLong() ^ 0xffffcedd)).equals(this.mRoundEdgeYn));
            case 8:
                // TextUtils.isEmpty is true for both null and "", so either one gives false.
                return Boolean.valueOf(!TextUtils.isEmpty(this.mLinkUrl));
            // Expects a Boolean in objArr[0] and picks which of two strings to store in
            // mRoundEdgeYn; it always returns null.
            case 9: {
                String value;
                if ((Boolean) objArr[0]) {
                    short key = (short) (SeedProvider.getSeed() ^ 0xfffffe5b);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // This is index XOR key written with AND, OR and NOT; for index 2 and key
                        // 7, ~2&7 is 5 and ~7&2 is 0, giving 5, which equals 2^7.
                        int sum = ~index & key | ~key & index;
                        // Adds measure to sum without +: XOR keeps the bits that do not carry, and
                        // AND shifted left holds the carries. For 5+3 the pairs run (6,2), (4,4),
                        // (0,8), (8,0), ending at 8.
                        while (measure != 0) {
                            int partial = sum ^ measure;
                            measure = (sum & measure) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.transform(sum);
                        index++;
                    }
                    // index counts the code points written, so only those entries of codes become
                    // characters.
                    value = new String(codes, 0, index);
                } else {
                    int seed = SeedProviderK.getCachedInt();
                    // Since 7032 is 0x1b78, (seed|0x1b78)&(~seed|~7032) equals seed ^ 0x1b78
                    // truncated to a short.
                    value = StringDecoderH.decodeStringWithKey("", (short) ((seed | 0x1b78) & (~seed | ~7032)));
                }
                this.mRoundEdgeYn = value;
                return null;
            }
            case 2465:
                return Integer.valueOf(0);
            // Builds a text form by alternating decoded labels with field values. The labels are
            // rebuilt on every call, and StringBuilder writes a null field as "null".
            case 10768: {
                // Labels are decoded at run time and joined with the field values
                StringBuilder builder = new StringBuilder(StringDecoderB.decodeString("", (short) (SeedProviderQ.getSeedInt() ^ 0xffffd3a6)))
                        .append(this.mTitle)
                        .append(StringDecoderR.decodeText("", (short) (SeedProviderK.getCachedInt() ^ 0x7d61)))
                        .append(this.mLoginType);
                {
                    int seed = SeedProvider2.nextLong();
                    // Because ~-11584 equals 0x2d3f, the expression keeps the bits where seed and
                    // 0x2d3f agree, which is ~(seed ^ 0x2d3f).
                    short key = (short) (~-11584 & seed | ~seed & ~0x2d3f);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // The carry loop makes sum equal key+key, then offset adds key again and
                        // the next loop adds index, so the code passed on is 3*key+index+measure.
                        // For key 2, index 1 and measure 10 that is 6+1+10=17.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = sum + key;
                        int indexCarry = index;
                        while (indexCarry != 0) {
                            int partial = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = partial;
                        }
                        codes[index] = codec.transform(offset + measure);
                        // (index&1)+(index|1) equals index+1, because (a&b)+(a|b) is always a+b;
                        // for index 2 that is 0+3=3.
                        index = (index & 1) + (index | 1);
                    }
                    builder.append(new String(codes, 0, index)).append(this.mLinkType);
                }
                int cachedSeed = SeedProviderK.getCachedInt();
                // The same XOR pattern as before: 7653 is 0x1de5, so the first key is cachedSeed ^
                // 0x1de5.
                builder.append(StringDecoderN.decodeWithOffset("", (short) (~7653 & cachedSeed | ~cachedSeed & 0x1de5), (short) (SeedProviderK.getCachedInt() ^ 0x660e)))
                        .append(this.mLinkUrl)
                        .append(StringDecoderJ.decodeWithKeyA("", (short) (SeedProvider.getSeed() ^ 0xffffde09), (short) (SeedProvider.getSeed() ^ 0xffffffdf)))
                        .append(this.mImageUrl);
                // The two hashes are fetched by separate calls, and each feeds one of the two
                // keys; the masks 0x601b and 0x76b0 match 24603 and 30384, so both keys are XORs.
                int hashA = SeedProvider3.computeIntHash();
                int hashB = SeedProvider3.computeIntHash();
                builder.append(StringDecoderN.decodeWithKey("", (short) (~24603 & hashA | ~hashA & 0x601b), (short) ((hashB | 0x76b0) & (~hashB | ~30384))))
                        .append(this.mContentDescription);
                int widthSeed = SeedProvider2.nextLong();
                builder.append(StringDecoderL.decodeWithKey("", (short) ((widthSeed | 0xffff97b4) & (~widthSeed | ~-26700)), (short) (SeedProvider2.nextLong() ^ 0xffff98e1)))
                        .append(this.mImageWidth);
                {
                    short key = (short) (SeedProviderQ.getSeedInt() ^ 0xffffcabe);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        // Each code is the measured value minus (key XOR index), so the shift
                        // changes from one position to the next.
                        codes[index] = codec.transform(codec.measure(codePoint) - (key ^ index));
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(this.mImageHeight);
                }
                {
                    int seedA = SeedProvider3.computeIntHash();
                    short keyA = (short) (~20407 & seedA | ~seedA & 0x4fb7);
                    int seedB = SeedProvider3.computeIntHash();
                    short keyB = (short) (~23352 & seedB | ~seedB & 0x5b38);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        // keyA, index and measure are summed with +, then the carry loop adds
                        // keyB, giving keyA+index+measure+keyB.
                        int sum = keyA + index + codec.measure(codePoint);
                        int carry = keyB;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.transform(sum);
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(this.mRoundEdgeYn);
                }
                {
                    short key = (short) (SeedProviderW.randomInt() ^ 0x856);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // The table key cycles through KeyTable.keys by position; an empty table
                        // would make the modulus throw ArithmeticException.
                        short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                        // mixed equals key+index, and the next line subtracts mixed XOR tableKey
                        // from the measured value.
                        int mixed = (key & index) + (key | index);
                        codes[index] = codec.transform(measure - (~mixed & tableKey | ~tableKey & mixed));
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(this.gaCategory);
                }
                {
                    int seedA = SeedProvider3.computeIntHash();
                    short keyA = (short) ((seedA | 0x7e16) & (~seedA | ~32278));
                    int seedB = SeedProvider3.computeIntHash();
                    short keyB = (short) (~18851 & seedB | ~seedB & 0x49a3);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        int sum = keyA;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum&measure)+(sum|measure) equals sum+measure, so the code is
                        // keyA+index+measure-keyB.
                        codes[index] = codec.transform((sum & measure) + (sum | measure) - keyB);
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(this.gaAction);
                }
                {
                    int seed = SeedProviderH.getIntValue();
                    short key = (short) ((seed | 0x17f4) & (~seed | ~6132));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum holds key+index after the carry loop, so each code is
                        // measure-(key+index).
                        codes[index] = codec.transform(measure - sum);
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(this.gaLabel);
                }
                int seed = SeedProvider3.computeIntHash();
                short key = (short) (~13500 & seed | ~seed & 0x34bc);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measure = codec.measure(codePoint);
                    // key&key and key|key are both key, so doubled is 2*key and the next line
                    // makes sum 3*key; for key 4 those are 8 and 12, before index is added.
                    int doubled = (key & key) + (key | key);
                    int sum = (doubled & key) + (doubled | key);
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.transform(measure - sum);
                    index++;
                }
                // The last label is appended after gaLabel, closing the text form.
                return builder.append(new String(codes, 0, index)).toString();
            }
            // Takes the Parcel from objArr[0] and the flags Integer from objArr[1], then writes
            // fields in the same order the Parcel constructor reads them.
            case 11391: {
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                parcel.writeString(this.mTitle);
                parcel.writeString(this.mLoginType);
                parcel.writeString(this.mLinkType);
                parcel.writeString(this.mLinkUrl);
                parcel.writeString(this.mImageUrl);
                parcel.writeString(this.mContentDescription);
                parcel.writeInt(this.mImageWidth);
                parcel.writeInt(this.mImageHeight);
                parcel.writeString(this.mRoundEdgeYn);
                // The inherited analytics fields go last, matching their position in the
                // constructor.
                parcel.writeString(this.gaCategory);
                parcel.writeString(this.gaAction);
                parcel.writeString(this.gaLabel);
                return null;
            }
            default:
                // The base class receives the reduced caseId, not the original id i.
                return super.invoke(caseId, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Routes calls made through the base type's invoke into this class's cases first, before
        // any unmatched remainder reaches BaseModel2.
        return dispatch(i, objArr);
    }

    /**
     * Android looks up this public static CREATOR field by name whenever it rebuilds a
     * FeatureBanner from a Parcel.
     */
    public static final Creator<FeatureBanner> CREATOR = new FeatureBannerCreator();
}
