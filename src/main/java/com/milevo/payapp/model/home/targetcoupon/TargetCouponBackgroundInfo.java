/*
 * Holds a targeted-coupon background record: Gson-mapped texts, hex color strings and image URLs,
 * plus the ga category, action and label strings inherited from GaEventData. getTextColor and
 * getBackgroundColor turn the hex strings into packed ARGB ints with Color.parseColor, falling
 * back to black or white when parsing throws. toString joins each field after a label decoded at
 * call time. writeToParcel and the Parcel constructor move all eleven strings in one fixed order.
 * dispatch maps reduced integer codes to the accessors and passes unknown codes to the parent.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.ErrorLogger;
import app.ui.GaEventData;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TargetCouponBackgroundInfoCreator;

public class TargetCouponBackgroundInfo extends GaEventData implements Parcelable {
    public static final String TAG;

    // The tag is stored encoded and decoded when the class loads.
    static {
        // The key is the seed XOR a constant, cut to 16 bits; the same key is combined with each
        // character below.
        short key = (short) (RandomGenerator.seed() ^ 0xffffd323);
        int seed = RandomGenerator.seed();
        // (s | c) & (~s | ~c) equals s ^ c, so offset is the seed XOR 0xffff9c3b, kept to 16 bits.
        short offset = (short) ((seed | 0xffff9c3b) & (~seed | ~-25541));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            int sum = key;
            int carry = index;
            // This adds index to the key without +: XOR gives the partial sum and the shifted AND
            // gives the carry. For key 5 and index 3: 5^3=6 with carry 2, 6^2=4 with carry 4,
            // 4^4=0 with carry 8, 0^8=8 with carry 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & value) + (sum | value) equals sum + value. Each code is therefore value + key
            // + index - offset, mapped back to a character by the same strategy that produced
            // value.
            codes[index] = strategy.fromValue((sum & value) + (sum | value) - offset);
            index++;
        }
        // Only the first index entries are used, one per character the cursor yielded.
        TAG = new String(codes, 0, index);
    }

    @SerializedName("contId")
    public String mContentId;

    @SerializedName("text")
    public String mText;

    @SerializedName("title")
    public String mTitle;

    /**
     * The hex string is read by getTextColor, so it must be in a form Color.parseColor accepts,
     * such as #RRGGBB or #AARRGGBB.
     */
    @SerializedName("textColor")
    public String mTextHexColor;

    @SerializedName("bgColor")
    public String mBackgroundHexColor;

    @SerializedName("imgUrl")
    public String mImageUrl;

    @SerializedName("titleimgUrl")
    public String mTitleImageUrl;

    @SerializedName("objectimgUrl")
    public String mObjectImageUrl;

    public String getContentId() {
        return mContentId;
    }

    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTextHexColor() {
        return mTextHexColor;
    }

    public void setTextHexColor(String textHexColor) {
        mTextHexColor = textHexColor;
    }

    public String getBackgroundHexColor() {
        return mBackgroundHexColor;
    }

    public void setBackgroundHexColor(String backgroundHexColor) {
        mBackgroundHexColor = backgroundHexColor;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getTitleImageUrl() {
        return mTitleImageUrl;
    }

    public void setTitleImageUrl(String titleImageUrl) {
        mTitleImageUrl = titleImageUrl;
    }

    public String getObjectImageUrl() {
        return mObjectImageUrl;
    }

    public void setObjectImageUrl(String objectImageUrl) {
        mObjectImageUrl = objectImageUrl;
    }

    /**
     * Any exception from Color.parseColor, such as text not in a #RRGGBB or #AARRGGBB form, yields
     * Color.BLACK. The failure is also logged with a decoded label and the exception message.
     */
    public int getTextColor() {
        int textColor;
        try {
            textColor = Color.parseColor(mTextHexColor);
        } catch (Exception e) {
            textColor = Color.BLACK;
            // The decode key passed below is this seed XOR 0xffffdb74, written in the (s | c) &
            // (~s | ~c) form.
            int seed = SeedProviderT.seed();
            ErrorLogger.logError(StringDecoder2.decode("",
                    (short) ((seed | 0xffffdb74) & (~seed | ~-9356))), e.getMessage(), e);
        }

        return textColor;
    }

    /**
     * This uses the same parsing as getTextColor, but a failure falls back to Color.WHITE and
     * nothing is logged.
     */
    public int getBackgroundColor() {
        int textBgColor;
        try {
            textBgColor = Color.parseColor(mBackgroundHexColor);
        } catch (Exception e) {
            textBgColor = Color.WHITE;
        }

        return textBgColor;
    }

    // The field labels are stored encoded and decoded here.
    @Override
    public String toString() {
        // Each segment appends a label decoded at call time, then the field value. A null field is
        // appended as the text "null" by StringBuilder.
        int prefixSeed = PcgRandom.seed();
        StringBuilder builder = new StringBuilder(AppUtils2.decode("",
                (short) ((prefixSeed | 0x5ef9) & (~prefixSeed | ~24313))));
        builder.append(mContentId);

        int textSeed = RandomGenerator.seed();
        builder.append(ByteUtils4.decode("",
                (short) ((textSeed | 0xffffc6a8) & (~textSeed | ~-14680))))
                .append(mText);

        int titleSeed = RegisterBank.seed();
        short titleKey = (short) ((titleSeed | 0xffffd470) & (~titleSeed | ~-11152));
        int titleStepSeed = RegisterBank.seed();
        short titleStep = (short) ((titleStepSeed | 0xffffeef3) & (~titleStepSeed | ~-4365));
        int[] titleCodes = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            int mask = titleLength * titleStep;
            // (mask | key) & (~mask | ~key) equals mask ^ key, so each code is value minus
            // ((position * step) XOR key).
            titleCodes[titleLength] = strategy.fromValue(value - ((mask | titleKey) & (~mask | ~titleKey)));
            titleLength++;
        }
        builder.append(new String(titleCodes, 0, titleLength))
                .append(mTitle);

        int colorSeed = RandomGenerator.seed();
        // ~-4074 is 0xfe9, so this key is the complement of the seed XOR 0xfe9, kept to 16 bits;
        // the offset on the next line is built the same way.
        short colorKey = (short) (~-4074 & colorSeed | ~colorSeed & ~0xfe9);
        int colorOffsetSeed = RandomGenerator.seed();
        short colorOffset = (short) (~-18006 & colorOffsetSeed | ~colorOffsetSeed & ~0x4655);
        int[] colorCodes = new int["".length()];
        StringCursor colorCursor = new StringCursor("");
        int colorLength = 0;
        while (colorCursor.hasNext()) {
            int ch = colorCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // Each code subtracts the key plus the character's position, then the offset.
            colorCodes[colorLength] = strategy.fromValue(strategy.toValue(ch) - (colorKey + colorLength) - colorOffset);
            colorLength++;
        }
        builder.append(new String(colorCodes, 0, colorLength))
                .append(mTextHexColor);

        int backgroundSeed = SeedGenerator.seed();
        // ~c & s | ~s & c is the seed XOR 0x3c5e, because 15454 equals 0x3c5e.
        short backgroundKey = (short) (~15454 & backgroundSeed | ~backgroundSeed & 0x3c5e);
        int[] backgroundCodes = new int["".length()];
        StringCursor backgroundCursor = new StringCursor("");
        int backgroundLength = 0;
        while (backgroundCursor.hasNext()) {
            int ch = backgroundCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            backgroundCodes[backgroundLength] = strategy.fromValue(
                    ((backgroundKey | backgroundLength) & (~backgroundKey | ~backgroundLength)) + strategy.toValue(ch));
            // This carry loop adds one to backgroundLength, which moves the position forward.
            int carry = 1;
            while (carry != 0) {
                int sum = backgroundLength ^ carry;
                carry = (backgroundLength & carry) << 1;
                backgroundLength = sum;
            }
        }
        builder.append(new String(backgroundCodes, 0, backgroundLength))
                .append(mBackgroundHexColor);

        int imageSeed = KeyTable.seed();
        short imageKey = (short) ((imageSeed | 0x37d0) & (~imageSeed | ~14288));
        int[] imageCodes = new int["".length()];
        StringCursor imageCursor = new StringCursor("");
        int imageLength = 0;
        while (imageCursor.hasNext()) {
            int ch = imageCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            // The table is indexed by position modulo its length, so a label longer than the table
            // reuses its entries from the start.
            short tableValue = ShortTable.values[imageLength % ShortTable.values.length];
            // (k & k) + (k | k) equals 2k, so the next line gives mask = 2 * key + position. For
            // key 3 at position 1, mask is 7.
            int doubled = (imageKey & imageKey) + (imageKey | imageKey);
            int mask = (doubled & imageLength) + (doubled | imageLength);
            // The choice-style expression is mask XOR the table value, and it is added to the
            // character value.
            imageCodes[imageLength] = strategy.fromValue((~mask & tableValue | ~tableValue & mask) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = imageLength ^ carry;
                carry = (imageLength & carry) << 1;
                imageLength = sum;
            }
        }
        builder.append(new String(imageCodes, 0, imageLength))
                .append(mImageUrl);

        int titleImageSeed = KeyTable.seed();
        short titleImageKey = (short) (~17891 & titleImageSeed | ~titleImageSeed & 0x45e3);
        int[] titleImageCodes = new int["".length()];
        StringCursor titleImageCursor = new StringCursor("");
        int titleImageLength = 0;
        while (titleImageCursor.hasNext()) {
            int ch = titleImageCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            // After the carry loop, shift is 2 * key + position, and the code is value - shift.
            int shift = titleImageKey + titleImageKey;
            int carry = titleImageLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            titleImageCodes[titleImageLength] = strategy.fromValue(value - shift);
            // (x & 1) + (x | 1) equals x + 1, so the position moves forward by one.
            titleImageLength = (titleImageLength & 1) + (titleImageLength | 1);
        }
        builder.append(new String(titleImageCodes, 0, titleImageLength))
                .append(mTitleImageUrl);

        int objectSeed = SeedGenerator.seed();
        builder.append(PayloadParser.decode("",
                (short) ((objectSeed | 0x4e44) & (~objectSeed | ~20036))))
                .append(mObjectImageUrl);

        int categorySeed = PcgRandom.seed();
        short categoryKey = (short) ((categorySeed | 0x24c1) & (~categorySeed | ~9409));
        int[] categoryCodes = new int["".length()];
        StringCursor categoryCursor = new StringCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int ch = categoryCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            // This carry loop adds categoryKey to itself, so doubled ends as 2 * key.
            int doubled = categoryKey;
            int carry = categoryKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Using a + b = (a & b) + (a | b), shifted becomes 3 * key + position. The next loop
            // then adds the character value; for key 2 at position 1, the value gets 7 added.
            int shifted = (doubled & categoryKey) + (doubled | categoryKey) + categoryLength;
            while (value != 0) {
                int sum = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = sum;
            }
            categoryCodes[categoryLength] = strategy.fromValue(shifted);
            int step = 1;
            while (step != 0) {
                int sum = categoryLength ^ step;
                step = (categoryLength & step) << 1;
                categoryLength = sum;
            }
        }
        builder.append(new String(categoryCodes, 0, categoryLength))
                .append(gaCategory);

        int actionSeed = SeedProviderT.seed();
        int actionStepSeed = SeedProviderT.seed();
        // This decoder takes two 16-bit keys, each a seed combined with a constant, where the
        // other decoders take one.
        builder.append(PayloadCodec.decode("",
                (short) (~-31221 & actionSeed | ~actionSeed & ~0x79f4),
                (short) ((actionStepSeed | 0xffff81d2) & (~actionStepSeed | ~-32302))))
                .append(gaAction);

        int labelSeed = SeedProviderT.seed();
        int labelStepSeed = SeedProviderT.seed();
        builder.append(CertificateUtil.decode("",
                (short) (~-18082 & labelSeed | ~labelSeed & ~0x46a1),
                (short) (~-1626 & labelStepSeed | ~labelStepSeed & ~0x659)))
                .append(gaLabel);

        int suffixSeed = SeedProviderT.seed();
        // This trailing label closes the string and has no field after it.
        builder.append(PayloadCodec.decodeAlternate("",
                (short) (~-19221 & suffixSeed | ~suffixSeed & ~0x4b14),
                (short) (SeedProviderT.seed() ^ 0xffffded9)));

        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mContentId);
        dest.writeString(mText);
        dest.writeString(mTitle);
        dest.writeString(mTextHexColor);
        dest.writeString(mBackgroundHexColor);
        dest.writeString(mImageUrl);
        dest.writeString(mTitleImageUrl);
        dest.writeString(mObjectImageUrl);
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }

    // Routes an encoded operation code to the matching member; unknown codes go to the parent.
    @Override
    public Object dispatch(int code, Object... args) {
        // The reduced code is computed once, and unknown values are passed to super.dispatch
        // already reduced rather than as the raw code.
        int reduced = code % (0x586c8949 ^ MersenneRandom.seed());
        switch (reduced) {
            case 1:
                // The two color getters return boxed Integers; the other getters return the raw
                // stored strings.
                return getBackgroundColor();
            case 2:
                return getBackgroundHexColor();
            case 3:
                return getContentId();
            case 4:
                return getImageUrl();
            case 5:
                return getObjectImageUrl();
            case 6:
                return getText();
            case 7:
                return getTextColor();
            case 8:
                return getTextHexColor();
            case 9:
                return getTitle();
            case 10:
                return getTitleImageUrl();
            case 11:
                setBackgroundHexColor((String) args[0]);
                return null;
            case 12:
                setContentId((String) args[0]);
                return null;
            case 13:
                setImageUrl((String) args[0]);
                return null;
            case 14:
                setObjectImageUrl((String) args[0]);
                return null;
            case 15:
                setText((String) args[0]);
                return null;
            case 16:
                setTextHexColor((String) args[0]);
                return null;
            case 17:
                setTitle((String) args[0]);
                return null;
            case 18:
                setTitleImageUrl((String) args[0]);
                return null;
            case 2465:
                return describeContents();
            case 10768:
                return toString();
            case 11391:
                // args[1] must be a boxed Integer for the flags, and args[0] must be a Parcel.
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static final Parcelable.Creator<TargetCouponBackgroundInfo> CREATOR = new TargetCouponBackgroundInfoCreator();

    public TargetCouponBackgroundInfo() {}

    /**
     * Reads the strings in exactly the write order of writeToParcel; the ga fields come last.
     */
    public TargetCouponBackgroundInfo(Parcel in) {
        mContentId = in.readString();
        mText = in.readString();
        mTitle = in.readString();
        mTextHexColor = in.readString();
        mBackgroundHexColor = in.readString();
        mImageUrl = in.readString();
        mTitleImageUrl = in.readString();
        mObjectImageUrl = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }
}
