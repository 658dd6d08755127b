/*
 * Holds one feature banner's display data (title, login and link settings, image URL and size, and
 * a round-edge flag), which Gson fills from the JSON keys named in @SerializedName, plus the
 * analytics category, action and label fields it inherits from GaEventData. It is Parcelable:
 * writeToParcel writes the eight own fields and then the three analytics strings, and the Parcel
 * constructor reads them back in exactly that order, so the two lists must change together. The
 * round-edge flag is stored as a string and is compared with, or set to, values computed at
 * runtime from seed calls.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GaEventData;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedGenerator;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.SeedSource;
import app.ui.SeedRegistry;
import app.ui.StringDecoder2;

/**
 * 피쳐배너 dto
 *
 */
public class FeatureBanner extends GaEventData implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size whose slots are all
     * null.
     */
    public static final Creator<FeatureBanner> CREATOR = new Creator<FeatureBanner>() {
        @Override
        public FeatureBanner createFromParcel(Parcel in) {
            return new FeatureBanner(in);
        }

        @Override
        public FeatureBanner[] newArray(int size) {
            return new FeatureBanner[size];
        }
    };
    /**
     * 피쳐배너 타이틀
     */
    @SerializedName("title")
    public String mTitle;
    /**
     * 로그인 타입
     */
    @SerializedName("loginType")
    public String mLoginType;
    /**
     * 연결 방법
     */
    @SerializedName("linkType")
    public String mLinkType;
    /**
     * 연결 URL
     */
    @SerializedName("linkUrl")
    public String mLinkUrl;
    /**
     * 이미지 주소
     */
    @SerializedName("imageUrl")
    public String mImageUrl;
    /**
     * 이미지 너비
     */
    @SerializedName("imageWidth")
    public int mImageWidth;
    /**
     * 이미지 높이
     */
    @SerializedName("imageHeight")
    public int mImageHeight;
    /**
     * 테두리 모양 사각형/둥근사각형
     */
    @SerializedName("roundEdgeYn")
    public String mRoundEdgeYn;

    /**
     * Leaves every string null and both image dimensions 0 until Gson or the setters fill them.
     */
    public FeatureBanner() {
    }

    /**
     * Reads in the same sequence writeToParcel writes: five strings, width, height, the round-edge
     * string, then the three analytics strings. Reading out of order would put values in the wrong
     * fields or misread an int slot as a string.
     */
    public FeatureBanner(Parcel in) {
        mTitle = in.readString();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mLinkUrl = in.readString();
        mImageUrl = in.readString();
        mImageWidth = in.readInt();
        mImageHeight = in.readInt();
        mRoundEdgeYn = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getLoginType() {
        return mLoginType;
    }

    public void setLoginType(String loginType) {
        this.mLoginType = loginType;
    }

    public String getLinkType() {
        return mLinkType;
    }

    public void setLinkType(String linkType) {
        this.mLinkType = linkType;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.mLinkUrl = linkUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.mImageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.mImageHeight = imageHeight;
    }

    public String getRoundEdgeYn() {
        return mRoundEdgeYn;
    }

    public void setRoundEdgeYn(String roundEdgeYn) {
        this.mRoundEdgeYn = roundEdgeYn;
    }

    /**
     * The decoded value is the receiver of equals, so a null mRoundEdgeYn compares unequal and
     * gives false instead of throwing. This holds as long as decode returns a string.
     */
    public boolean isRoundEdgeYn() {
        return StringDecoder.decode("", (short) IntMath.combine(SeedSource.seed(), 11288), (short) StringDecoder.mix(SeedSource.seed(), 30504)).equals(mRoundEdgeYn);
    }

    /**
     * Stores one of two seed-derived strings depending on the flag: StringDecoder2.decode when
     * true and StringDecoder.decodeShifted when false. Readers of getRoundEdgeYn therefore see the
     * flag only in its string form.
     */
    public void setRoundEdgeYnFlag(boolean isRoundEdge) {
        this.mRoundEdgeYn = isRoundEdge ? StringDecoder2.decode("", (short) IntMath2.combine(SeedSource.seed(), 32332))
                : StringDecoder.decodeShifted("", (short) IntMath2.combine(SeedSource.seed(), 29197), (short) (SeedSource.seed() ^ 0x3504));
    }

    @Override
    public String toString() {
        // Builds one line by appending, for each field in declaration order, a separator computed
        // from seed calls followed by the field value. Title, login type, link type, link URL,
        // image URL and the three analytics strings are each followed by a quote character; width,
        // height and the round-edge value are not; the text ends with '}'.
        StringBuilder stringBuilder = new StringBuilder();
        int titleKey = KeyProvider2.seed();
        // Each key is fetched just before use, and the cast to short keeps only its low 16 bits.
        // The mask (~-18361 & k) | (~k & ~0x47b8) is the complement of k XOR 0x47B8, because
        // ~-18361 equals 0x47B8. For example, a key of 0x47B8 gives all ones, which is -1 as a
        // short.
        stringBuilder.append(IntMath2.decode("", (short) (~-18361 & titleKey | ~titleKey & ~0x47b8))).append(mTitle).append('\'');
        stringBuilder.append(TextDecoder.decodeShifted("", (short) IntMath.combine(SeedRegistry.seed(), -31945), (short) StringDecoder.mix(SeedRegistry.seed(), -2865))).append(mLoginType).append('\'');
        stringBuilder.append(StringDecoder2.unscramble("", (short) IntMath.combine(KeyProvider2.seed(), -29610))).append(mLinkType).append('\'');
        stringBuilder.append(IntMath2.decodeShifted("", (short) IntMath2.combine(KeyProvider.seed(), 32209), (short) IntMath2.combine(KeyProvider.seed(), 15020))).append(mLinkUrl).append('\'');
        stringBuilder.append(IntMath.decode("", (short) (SeedGenerator.seed() ^ 0xffff8338))).append(mImageUrl).append('\'');
        int widthKey = KeyProvider.seed();
        // (k | c) & (~k | ~c) equals k XOR c, here with c = 0x4FAA (20394), so a key of 0x4FAA
        // yields 0. The height separator below uses the same pattern, with 0xD033 in the low bits.
        stringBuilder.append(TextDecoder.decode("", (short) ((widthKey | 0x4faa) & (~widthKey | ~20394)))).append(mImageWidth);
        int heightKey = SeedGenerator.seed();
        stringBuilder.append(IntMath.decode("", (short) ((heightKey | 0xffffd033) & (~heightKey | ~-12237)))).append(mImageHeight);

        // the remaining separators are decoded code point by code point
        short roundEdgeShift = (short) StringDecoder.mix(SecretKeys.seed(), -30536);
        short roundEdgeOffset = (short) IntMath2.combine(SecretKeys.seed(), -19421);
        // The array is sized to the source string's char length, which is never less than its code
        // point count, so every code point gets a slot. new String then uses only the first
        // roundEdgeLength entries.
        int[] roundEdgeCodes = new int["".length()];
        CodePointIterator roundEdgeIterator = new CodePointIterator("");
        int roundEdgeLength = 0;
        while (roundEdgeIterator.hasNext()) {
            int codePoint = roundEdgeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The amount subtracted combines the shift with the running index through IntMath.add,
            // so equal code points at different positions map to different outputs. The offset is
            // then subtracted as well.
            roundEdgeCodes[roundEdgeLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(roundEdgeShift, roundEdgeLength) - roundEdgeOffset);
            roundEdgeLength = IntMath.add(roundEdgeLength, 1);
        }
        // The round-edge value is appended without a closing quote, unlike the analytics strings
        // that follow.
        stringBuilder.append(new String(roundEdgeCodes, 0, roundEdgeLength)).append(mRoundEdgeYn);

        short categoryShift = (short) StringDecoder.mix(SeedSource.seed(), 3613);
        int[] categoryCodes = new int["".length()];
        CodePointIterator categoryIterator = new CodePointIterator("");
        int categoryLength = 0;
        while (categoryIterator.hasNext()) {
            int codePoint = categoryIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each output value combines the shift with itself, the index, and the code point's
            // own value through the add helpers.
            categoryCodes[categoryLength] = codec.fromValue(TextDecoder.add(TextDecoder.add(IntMath.add(categoryShift, categoryShift), categoryLength), value));
            categoryLength = StringDecoder2.add(categoryLength, 1);
        }
        stringBuilder.append(new String(categoryCodes, 0, categoryLength)).append(gaCategory).append('\'');

        short actionShift = (short) StringDecoder.mix(SeedSource.seed(), 8459);
        short actionOffset = (short) (SeedSource.seed() ^ 0x6325);
        int[] actionCodes = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int shifted = codec.toValue(codePoint) - TextDecoder.add(actionShift, actionLength);
            // (s & o) + (s | o) always equals s + o. For example, s = 5 and o = 3 give 1 + 7 = 8.
            actionCodes[actionLength] = codec.fromValue((shifted & actionOffset) + (shifted | actionOffset));
            actionLength = StringDecoder2.add(actionLength, 1);
        }
        stringBuilder.append(new String(actionCodes, 0, actionLength)).append(gaAction).append('\'');

        short labelShift = (short) StringDecoder.mix(SeedGenerator.seed(), -8284);
        int[] labelCodes = new int["".length()];
        CodePointIterator labelIterator = new CodePointIterator("");
        int labelLength = 0;
        while (labelIterator.hasNext()) {
            int codePoint = labelIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The same identity applies here: (shift & index) + (shift | index) is shift + index.
            // For example, shift 6 and index 1 give 0 + 7 = 7, which is then added to the code
            // point.
            labelCodes[labelLength] = codec.fromValue((labelShift & labelLength) + (labelShift | labelLength) + codec.toValue(codePoint));
            labelLength = TextDecoder.add(labelLength, 1);
        }
        stringBuilder.append(new String(labelCodes, 0, labelLength)).append(gaLabel).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. writeString accepts null
        // strings, and the two ints are paired with readInt.
        dest.writeString(mTitle);
        dest.writeString(mLoginType);
        dest.writeString(mLinkType);
        dest.writeString(mLinkUrl);
        dest.writeString(mImageUrl);
        dest.writeInt(mImageWidth);
        dest.writeInt(mImageHeight);
        dest.writeString(mRoundEdgeYn);
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }
}
