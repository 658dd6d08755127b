/*
 * Holds one meal ticket, either filled by Gson under each field's @SerializedName key or copied
 * from a MealTicketData, and carries it between Android components as a Parcelable. The getters
 * turn raw strings into typed values: the background color string becomes an ARGB int, the theme
 * and view-type strings become enum constants, and the usable flag becomes a boolean. Each of
 * these getters falls back to a default when parsing fails. writeToParcel and the Parcel
 * constructor must handle the fourteen fields in the same order. toString builds a labelled dump
 * whose labels are decoded at run time from seed-derived keys.
 */
package com.milevo.payapp.model.mealticket;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BaseSeedProvider;
import app.ui.Logger2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.KeyedDecoder;
import app.ui.MealTicketData;
import app.ui.ModulusSeedProvider;
import app.ui.OffsetSeedProvider;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.ShiftSeedProvider;
import app.ui.StepSeedProvider;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.TextScrambler;
import app.ui.ThemeManager2;
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE;

public class MealTicket implements Parcelable {
    /**
     * Set once in the static block below from a computed key rather than from a literal.
     */
    public static final String TAG;

    // 식권 ID
    @SerializedName("mealTicketId")
    public String mMealTicketId;

    // 식권 관리 ID
    @SerializedName("mealTicketGroupId")
    public String mMealTicketGroupId;

    // 식권 병합 ID
    @SerializedName("mealTicketMergedId")
    public String mMealTicketMergedId;

    // 식권 이름
    @SerializedName("mealTicketName")
    public String mMealTicketName;

    // 식권 설명
    @SerializedName("mealTicketDescription")
    public String mMealTicketDescription;

    // 식권 만료일
    @SerializedName("expirationDate")
    public String mExpirationDate;

    // 식권 사용 가능 횟수
    @SerializedName("restCount")
    public int mRestCount;

    // 식권 사용 장소
    @SerializedName("usePlaceName")
    public String mUsePlaceName;

    // 식권 제공 회사
    @SerializedName("companyName")
    public String mCompanyName;

    // 식권 배경 색상
    @SerializedName("appExposureColor")
    public String mBackgroundColor;

    // 식권 테마
    @SerializedName("appThemeColor")
    public String mThemeColor;

    // 식권 노출 방식
    @SerializedName("viewType")
    public String mViewType;

    // 식권 사용 가능 여부
    @SerializedName("usableYn")
    public String mUsableYn;

    //식권 가져오기 대기 건수
    @SerializedName("bringWaitingCount")
    public int bringWaitingCount;

    static {
        // The key and the offset both come from BaseSeedProvider.seed() at class load, so TAG
        // depends on what that provider returns at that moment.
        short key = (short) StringCipher.mask(BaseSeedProvider.seed(), 17997);
        int seed = BaseSeedProvider.seed();
        // (~c & seed) | (~seed & c) with c = 0x7abd (31421) is seed XOR 31421, cut to 16 bits by
        // the cast; for example, seed 0 gives 0x7abd.
        TAG = StringDecoder.decode("", key, (short) (~31421 & seed | ~seed & 0x7abd));
    }

    /**
     * Leaves every reference field null and both ints zero, ready for Gson or a caller to fill.
     */
    public MealTicket() {}

    /**
     * Copies each value from data one to one; a null data throws NullPointerException on the first
     * read.
     */
    public MealTicket(MealTicketData data) {
        this.mMealTicketId = data.mealTicketId;
        this.mMealTicketGroupId = data.mealTicketGroupId;
        this.mMealTicketMergedId = data.mealTicketMergedId;
        this.mMealTicketName = data.mealTicketName;
        this.mMealTicketDescription = data.mealTicketDescription;
        this.mExpirationDate = data.expirationDate;
        this.mRestCount = data.restCount;
        this.mUsePlaceName = data.usePlaceName;
        this.mCompanyName = data.companyName;
        this.mBackgroundColor = data.backgroundColor;
        this.mThemeColor = data.themeColor;
        this.mViewType = data.viewType;
        this.mUsableYn = data.usableYn;
        this.bringWaitingCount = data.bringWaitingCount;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * A null or malformed mBackgroundColor makes Color.parseColor throw, and the catch logs the
     * message and returns a fallback color instead.
     */
    public int getParsedBackgroundColor() {
        try {
            return Color.parseColor(mBackgroundColor);
        } catch (Exception e) {
            String message = e.getMessage();
            int seed = ShiftSeedProvider.seed();
            // (seed | c) & (~seed | ~c) with c = 0x1817 (6167) equals seed XOR 6167.
            short key = (short) ((seed | 0x1817) & (~seed | ~6167));
            // decodes the log tag
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is mapped to a code by its own CharCodec, combined with twice
                // the key plus its position through ShiftDecoder.add, and mapped back.
                codes[length] = codec.fromCode(ShiftDecoder.add(key + key + length, codec.toCode(codePoint)));
                length = TextScrambler.add(length, 1);
            }
            // Only the first length entries become the string, so slots left over after surrogate
            // pairs are ignored.
            Logger2.error(new String(codes, 0, length), message);
            // fallback color
            return Color.parseColor(StringDecoder.unscramble("Zhijklm",
                    (short) TextScrambler.mask(OffsetSeedProvider.seed(), -30210),
                    (short) StringCipher.mask(OffsetSeedProvider.seed(), -25240)));
        }

    }

    /**
     * valueOf needs the exact, case-sensitive constant name. A null value throws
     * NullPointerException and an unknown name throws IllegalArgumentException; both are caught,
     * logged and mapped to LIGHT.
     */
    public ThemeManager2.THEME getTheme() {
        try {
            return ThemeManager2.THEME.valueOf(mThemeColor);
        } catch (Exception e) {
            String message = e.getMessage();
            Logger2.error(StringCipher.decode("", (short) StringDecoder.mask(SeedProvider.seed(), 9027)), message);
            return ThemeManager2.THEME.LIGHT;
        }
    }

    /**
     * Does the same lookup as getTheme without logging, so UNKNOWN covers both a null mViewType
     * and an unrecognised one.
     */
    public TICKET_VIEW_TYPE getTicketViewType() {
        try {
            return TICKET_VIEW_TYPE.valueOf(mViewType);
        } catch (Exception e) {
            return TICKET_VIEW_TYPE.UNKNOWN;
        }
    }

    public String getMealTicketGroupId() {
        return mMealTicketGroupId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getThemeColor() {
        return mThemeColor;
    }

    public String getUsePlaceName() {
        return mUsePlaceName;
    }

    public String getUsableYn() {
        return mUsableYn;
    }

    /**
     * equals is called on the decoded string, so a null mUsableYn yields false instead of
     * throwing; the first key is seed XOR 12604 (0x313c).
     */
    public boolean isUsable() {
        int seed = ShiftSeedProvider.seed();
        return KeyedDecoder.decode("", (short) ((seed | 0x313c) & (~seed | ~12604)),
                (short) StringDecoder.mask(ShiftSeedProvider.seed(), 12641)).equals(mUsableYn);
    }

    /**
     * The exact negation of isUsable, so a null or unmatched flag counts as locked.
     */
    public boolean isLocked() {
        return !isUsable();
    }

    /**
     * Appends a decoded label before each field in declaration order and a single quote after each
     * string field and after bringWaitingCount; mRestCount gets no quote, and a closing brace ends
     * the text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        // each label below is decoded before it is appended
        short idKey = (short) TextScrambler.mask(BaseSeedProvider.seed(), 31791);
        int[] idCodes = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idLength = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code is lowered by 2*idKey plus its index; for example, with idKey 3 the code
            // point at index 2 drops by 8.
            idCodes[idLength] = codec.fromCode(codec.toCode(codePoint) - (idKey + idKey + idLength));
            idLength = TextScrambler.add(idLength, 1);
        }
        sb.append(new String(idCodes, 0, idLength)).append(mMealTicketId).append('\'');
        // Both shorts are derived from OffsetSeedProvider.seed(), which is read twice, once for
        // each argument.
        sb.append(StringCipher.unscramble("", (short) (OffsetSeedProvider.seed() ^ 0xffff8de4),
                (short) TextScrambler.mask(OffsetSeedProvider.seed(), -30376))).append(mMealTicketGroupId).append('\'');
        int mergedSeed = SeedProvider.seed();
        sb.append(TextScrambler.decode("", (short) (~11834 & mergedSeed | ~mergedSeed & 0x2e3a)))
                .append(mMealTicketMergedId).append('\'');
        sb.append(KeyedDecoder.unscramble("", (short) StringDecoder.mask(SeedProvider.seed(), 24285)))
                .append(mMealTicketName).append('\'');
        sb.append(TextScrambler.unscramble("", (short) TextScrambler.mask(OffsetSeedProvider.seed(), -26453)))
                .append(mMealTicketDescription).append('\'');

        short expirationKey = (short) TextScrambler.mask(StepSeedProvider.seed(), -18112);
        short expirationOffset = (short) TextScrambler.mask(StepSeedProvider.seed(), -11850);
        int[] expirationCodes = new int["".length()];
        CodePointIterator expirationIterator = new CodePointIterator("");
        int expirationLength = 0;
        while (expirationIterator.hasNext()) {
            int codePoint = expirationIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            expirationCodes[expirationLength] =
                    codec.fromCode(codec.toCode(codePoint) - (expirationKey + expirationLength) - expirationOffset);
            expirationLength++;
        }
        sb.append(new String(expirationCodes, 0, expirationLength)).append(mExpirationDate).append('\'');
        // mRestCount is an int and is appended with no closing quote, unlike its neighbours.
        sb.append(ShiftDecoder.decode("", (short) StringCipher.mask(OffsetSeedProvider.seed(), -31251)))
                .append(mRestCount);

        // placeKey is the seed XOR 0x1901; placeMask is a second value taken from the same
        // provider.
        short placeKey = (short) (BaseSeedProvider.seed() ^ 0x1901);
        short placeMask = (short) StringDecoder.mask(BaseSeedProvider.seed(), 30817);
        int[] placeCodes = new int["".length()];
        CodePointIterator placeIterator = new CodePointIterator("");
        int placeLength = 0;
        while (placeIterator.hasNext()) {
            int codePoint = placeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            placeCodes[placeLength] =
                    codec.fromCode(KeyedDecoder.mix(codec.toCode(codePoint) - (placeKey + placeLength), placeMask));
            placeLength = ShiftDecoder.add(placeLength, 1);
        }
        sb.append(new String(placeCodes, 0, placeLength)).append(mUsePlaceName).append('\'');

        short companyKey = (short) StringDecoder.mask(ShiftSeedProvider.seed(), 3594);
        int[] companyCodes = new int["".length()];
        CodePointIterator companyIterator = new CodePointIterator("");
        int companyLength = 0;
        while (companyIterator.hasNext()) {
            int codePoint = companyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            companyCodes[companyLength] =
                    codec.fromCode(KeyedDecoder.mix(companyKey + companyLength, codec.toCode(codePoint)));
            companyLength = TextScrambler.add(companyLength, 1);
        }
        sb.append(new String(companyCodes, 0, companyLength)).append(mCompanyName).append('\'');

        short colorKey = (short) StringCipher.mask(BaseSeedProvider.seed(), 3471);
        int colorSeed = BaseSeedProvider.seed();
        // The same XOR form as above, giving colorSeed XOR 25896 (0x6528).
        short colorOffset = (short) ((colorSeed | 0x6528) & (~colorSeed | ~25896));
        int[] colorCodes = new int["".length()];
        CodePointIterator colorIterator = new CodePointIterator("");
        int colorLength = 0;
        while (colorIterator.hasNext()) {
            int codePoint = colorIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            colorCodes[colorLength] =
                    codec.fromCode(ShiftDecoder.add(colorKey + colorLength, codec.toCode(codePoint)) - colorOffset);
            colorLength = TextScrambler.add(colorLength, 1);
        }
        sb.append(new String(colorCodes, 0, colorLength)).append(mBackgroundColor).append('\'');
        sb.append(ShiftDecoder.unscramble("", (short) TextScrambler.mask(BaseSeedProvider.seed(), 17437)))
                .append(mThemeColor).append('\'');
        sb.append(StringCipher.unscramble("", (short) StringDecoder.mask(ModulusSeedProvider.seed(), -22658),
                (short) (ModulusSeedProvider.seed() ^ 0xffffab74))).append(mViewType).append('\'');

        int usableSeed = ShiftSeedProvider.seed();
        // usableKey is usableSeed XOR 4123 (0x101b).
        short usableKey = (short) ((usableSeed | 0x101b) & (~usableSeed | ~4123));
        int[] usableCodes = new int["".length()];
        CodePointIterator usableIterator = new CodePointIterator("");
        int usableLength = 0;
        while (usableIterator.hasNext()) {
            int codePoint = usableIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // shift depends only on usableKey, so it has the same value on every pass, and only
            // the index changes the amount subtracted.
            int shift = KeyedDecoder.mix(usableKey + usableKey, usableKey);
            usableCodes[usableLength] = codec.fromCode(code - (shift + usableLength));
            usableLength++;
        }
        sb.append(new String(usableCodes, 0, usableLength)).append(mUsableYn).append('\'');

        short countKey = (short) StringDecoder.mask(ModulusSeedProvider.seed(), -3330);
        int[] countCodes = new int["".length()];
        CodePointIterator countIterator = new CodePointIterator("");
        int countLength = 0;
        while (countIterator.hasNext()) {
            int codePoint = countIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The amount subtracted is countKey combined with the index through TextScrambler.add.
            countCodes[countLength] = codec.fromCode(codec.toCode(codePoint) - TextScrambler.add(countKey, countLength));
            countLength = ShiftDecoder.add(countLength, 1);
        }
        sb.append(new String(countCodes, 0, countLength)).append(bringWaitingCount).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout; the Parcel constructor must read the same
        // types in the same order, or values land in the wrong fields.
        dest.writeString(mMealTicketId);
        dest.writeString(mMealTicketGroupId);
        dest.writeString(mMealTicketMergedId);
        dest.writeString(mMealTicketName);
        dest.writeString(mMealTicketDescription);
        dest.writeString(mExpirationDate);
        dest.writeInt(mRestCount);
        dest.writeString(mUsePlaceName);
        dest.writeString(mCompanyName);
        dest.writeString(mBackgroundColor);
        dest.writeString(mThemeColor);
        dest.writeString(mViewType);
        dest.writeString(mUsableYn);
        dest.writeInt(bringWaitingCount);
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<MealTicket> CREATOR = new Creator<MealTicket>() {
        @Override
        public MealTicket createFromParcel(Parcel in) {
            return new MealTicket(in);
        }

        @Override
        public MealTicket[] newArray(int size) {
            return new MealTicket[size];
        }
    };

    /**
     * Reads values back in the order writeToParcel wrote them, with readInt in the 7th and 14th
     * positions.
     */
    public MealTicket(Parcel in) {
        mMealTicketId = in.readString();
        mMealTicketGroupId = in.readString();
        mMealTicketMergedId = in.readString();
        mMealTicketName = in.readString();
        mMealTicketDescription = in.readString();
        mExpirationDate = in.readString();
        mRestCount = in.readInt();
        mUsePlaceName = in.readString();
        mCompanyName = in.readString();
        mBackgroundColor = in.readString();
        mThemeColor = in.readString();
        mViewType = in.readString();
        mUsableYn = in.readString();
        bringWaitingCount = in.readInt();
    }
}
