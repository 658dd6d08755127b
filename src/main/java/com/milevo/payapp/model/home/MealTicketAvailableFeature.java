/*
 * Extends the availability flag with a meal-ticket entry's URL, image URL, title, service name,
 * background colour, login type and link type. It is filled by Gson, copied from a
 * MealTicketFeatureData or rebuilt from a Parcel. The Parcel layout is the parent's part followed
 * by eleven strings, read by the constructor in the same order the write case writes them.
 * getBackgroundColorValue turns the colour string into an ARGB int with a resource fallback, and
 * toString joins labels decoded on each call with the field values. Remainders that handle does
 * not match go to AvailableFeature's dispatch and on up the chain.
 */
package com.milevo.payapp.model.home;
import app.ui.StringUtils2;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.MealTicketAvailableFeatureModelCreator;
import app.ui.MealTicketFeatureData;
import app.ui.SeedBank;
import app.ui.SeedCache;
import app.ui.SeedHolder;
import app.ui.SeedPool;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.StringDecoder;
import app.ui.StringMixer;
import app.ui.StringScrambler;
import app.ui.StringShifter;

/**
 * MealTicketAvailableFeature 객체
 * 1. 식권, 요청정보를 나타낸다.
 * 2. 식권, SeriviceName, 이미지URL, 링크URL, title, 배경색, 로그인 정보, 링크 유뮤, 가용성 유무 정보를 사용 할 수 있다.
 */
public class MealTicketAvailableFeature extends AvailableFeature {

    @SerializedName("url")
    public String mUrl;

    /**
     * The JSON key here is "imageUrl", while AppHomeMealTicketItem maps its image field from
     * "imgUrl".
     */
    @SerializedName("imageUrl")
    public String mImageUrl;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("serviceName")
    public String mServiceName;

    /**
     * Stored raw and parsed only when the colour case runs, so an invalid value is kept and the
     * fallback colour is substituted on each read.
     */
    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    @SerializedName("loginType")
    public String mLoginType;

    @SerializedName("linkType")
    public String mLinkType;

    public MealTicketAvailableFeature() {
        super();
    }

    /**
     * Runs the parent's no-arg constructor implicitly, then copies the availability flag, the GA
     * fields and every meal-ticket field from the data object.
     */
    public MealTicketAvailableFeature(MealTicketFeatureData data) {
        gaCategory = data.gaCategory;
        gaAction = data.gaAction;
        gaLabel = data.gaLabel;

        mAvailabilityYn = data.availabilityYn;
        mUrl = data.url;
        mImageUrl = data.imageUrl;
        mTitle = data.title;
        mServiceName = data.serviceName;
        mBackgroundColor = data.backgroundColor;
        mLoginType = data.loginType;
        mLinkType = data.linkType;
    }

    /**
     * super(in) consumes the parent's four strings. mAvailabilityYn and the GA fields are then
     * read again from later slots, so these later values replace the ones the parent read.
     */
    public MealTicketAvailableFeature(Parcel in) {
        super(in);

        mUrl = in.readString();
        mImageUrl = in.readString();
        mTitle = in.readString();
        mServiceName = in.readString();
        mBackgroundColor = in.readString();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mAvailabilityYn = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    /**
     * Returns a packed ARGB int; an empty or unparseable colour string gives this class's own
     * fallback colour resource.
     */
    public int getBackgroundColorValue() {
        return ((Integer) handle(7683, new Object[0])).intValue();
    }

    public String getBackgroundColor() {
        return (String) handle(376324, new Object[0]);
    }

    /**
     * Parcelable unmarshalling looks up this field by name on this class, so it shadows the
     * parent's CREATOR for MealTicketAvailableFeature Parcels.
     */
    public static final Parcelable.Creator<MealTicketAvailableFeature> CREATOR = new MealTicketAvailableFeatureModelCreator();

    @Override
    public int describeContents() {
        return ((Integer) handle(693344, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is boxed so it can pass through the Object varargs of handle.
        handle(752471, dest, Integer.valueOf(flags));
    }

    @Override
    public String toString() {
        return (String) handle(567730, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // Call ids are reduced by a modulus that is derived at runtime
        int caseId = id % (0xa00ffc5f ^ SeedSource.seed());
        switch (caseId) {
            // Uses the same fallback rules as the home menu item, but with a different colour
            // resource. For example "#00FF00" parses to 0xFF00FF00, while "" or "blue2" falls back
            // to the resource colour.
            case 3:
                int color;
                try {
                    if (StringUtils2.isEmpty(mBackgroundColor)) {
                        color = ContextCompat.getColor(PaycoApplication.instance, 2131100230);
                    } else {
                        color = Color.parseColor(mBackgroundColor);
                    }
                } catch (Exception e) {
                    color = ContextCompat.getColor(PaycoApplication.instance, 2131100230);
                }
                return Integer.valueOf(color);
            case 4:
                return mBackgroundColor;
            // Calls the parent's writeToParcel first, so the parent's part precedes the eleven
            // strings, mirroring super(in) in the Parcel constructor. The order of the writeString
            // calls must stay identical to the constructor's reads.
            case 7511:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                super.writeToParcel(dest, flags);
                dest.writeString(this.mUrl);
                dest.writeString(this.mImageUrl);
                dest.writeString(this.mTitle);
                dest.writeString(this.mServiceName);
                dest.writeString(this.mBackgroundColor);
                dest.writeString(this.mLoginType);
                dest.writeString(this.mLinkType);
                dest.writeString(this.mAvailabilityYn);
                dest.writeString(this.gaCategory);
                dest.writeString(this.gaAction);
                dest.writeString(this.gaLabel);
                return null;
            // Zero signals that no special objects such as file descriptors are flattened into the
            // Parcel.
            case 2144:
                return 0;
            // Each field contributes a decoded label, its value (null appends as the text null)
            // and an apostrophe, in declaration order, and '}' ends the string.
            case 7090:
                {
                    // Field labels are kept encoded and decoded on each call
                    StringBuilder builder = new StringBuilder();
                    short urlKey = (short) StringMixer.mix(SeedSource.get(), -4502);
                    int[] urlChars = new int["".length()];
                    CodePointIterator urlIterator = new CodePointIterator("");
                    int urlLength = 0;
                    while (urlIterator.hasNext()) {
                        int codePoint = urlIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by three times the key plus its position; for
                        // example key 2 at position 1 lowers it by 7.
                        urlChars[urlLength] = codec.intToChar(codec.charToInt(codePoint) - IntMath.add(urlKey + urlKey + urlKey, urlLength));
                        urlLength = StringShifter.add(urlLength, 1);
                    }
                    StringBuilder urlPart = builder.append(new String(urlChars, 0, urlLength)).append(mUrl).append('\'');
                    int imageUrlSeed = SeedHolder.get();
                    StringBuilder titlePart = urlPart.append(StringShifter.decode("",
                            (short) ((imageUrlSeed | 0x93c) & (~imageUrlSeed | ~2364)))).append(mImageUrl).append('\'')
                            .append(StringMixer.decodeWithKey("", (short) StringDecoder.mix(SeedStore.get(), -17335))).append(mTitle)
                            .append('\'');
                    int serviceNameSeed = SeedBank.get();
                    // ~15211 & s | ~s & 0x3b6b is s ^ 15211, because 0x3b6b is 15211.
                    StringBuilder serviceNamePart = titlePart.append(StringDecoder.decodeWithKeys("",
                            (short) (~15211 & serviceNameSeed | ~serviceNameSeed & 0x3b6b), (short) StringMixer.mix(SeedBank.get(), 16534)))
                            .append(mServiceName).append('\'');
                    short backgroundColorKey = (short) StringScrambler.mix(SeedSource.get(), -12298);
                    int[] backgroundColorChars = new int["".length()];
                    CodePointIterator backgroundColorIterator = new CodePointIterator("");
                    int backgroundColorLength = 0;
                    while (backgroundColorIterator.hasNext()) {
                        int codePoint = backgroundColorIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.charToInt(codePoint);
                        // (k & k) + (k | k) is 2k. The loop below then adds the position with XOR
                        // and shifted carries; for example 6 + 2 goes to 4 with carry 4, then 0
                        // with carry 8, then 8.
                        int sum = (backgroundColorKey & backgroundColorKey) + (backgroundColorKey | backgroundColorKey);
                        int carry = backgroundColorLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        backgroundColorChars[backgroundColorLength] = codec.intToChar(IntMath.add(sum, value));
                        backgroundColorLength = StringShifter.add(backgroundColorLength, 1);
                    }
                    StringBuilder backgroundColorPart = serviceNamePart.append(new String(backgroundColorChars, 0, backgroundColorLength)).append(mBackgroundColor)
                            .append('\'');
                    short loginTypeKey = (short) StringScrambler.mix(SeedBank.get(), 21016);
                    short loginTypeOffset = (short) StringDecoder.mix(SeedBank.get(), 28687);
                    int[] loginTypeChars = new int["".length()];
                    CodePointIterator loginTypeIterator = new CodePointIterator("");
                    int loginTypeLength = 0;
                    while (loginTypeIterator.hasNext()) {
                        int codePoint = loginTypeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int shifted = codec.charToInt(codePoint) - StringMixer.add(loginTypeKey, loginTypeLength);
                        // (x & o) + (x | o) equals x + o, so each code point is lowered by the key
                        // plus its position and then raised by the offset.
                        loginTypeChars[loginTypeLength] = codec.intToChar((shifted & loginTypeOffset) + (shifted | loginTypeOffset));
                        loginTypeLength = StringMixer.add(loginTypeLength, 1);
                    }
                    StringBuilder loginTypePart = backgroundColorPart.append(new String(loginTypeChars, 0, loginTypeLength)).append(mLoginType).append('\'');
                    int linkTypeSeed = SeedHolder.get();
                    // Equals s ^ 0x2251; 0x2251 is 8785, and (~b & s) | (~s & b) is the XOR of s
                    // and b.
                    short linkTypeKey = (short) (~8785 & linkTypeSeed | ~linkTypeSeed & 0x2251);
                    int[] linkTypeChars = new int["".length()];
                    CodePointIterator linkTypeIterator = new CodePointIterator("");
                    int linkTypeLength = 0;
                    while (linkTypeIterator.hasNext()) {
                        int codePoint = linkTypeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.charToInt(codePoint);
                        linkTypeChars[linkTypeLength] = codec.intToChar(IntMath.add(StringShifter.add(linkTypeKey, linkTypeLength), value));
                        linkTypeLength++;
                    }
                    StringBuilder linkTypePart = loginTypePart.append(new String(linkTypeChars, 0, linkTypeLength)).append(mLinkType).append('\'');
                    short availabilityKey = (short) StringDecoder.mix(SeedCache.get(), -16427);
                    short availabilityOffset = (short) StringScrambler.mix(SeedCache.get(), -24934);
                    int[] availabilityChars = new int["".length()];
                    CodePointIterator availabilityIterator = new CodePointIterator("");
                    int availabilityLength = 0;
                    while (availabilityIterator.hasNext()) {
                        int codePoint = availabilityIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is raised by the key and its position and lowered by the
                        // offset; for example key 4, position 1 and offset 2 give a net rise of 3.
                        availabilityChars[availabilityLength] = codec.intToChar(availabilityKey + availabilityLength + codec.charToInt(codePoint) - availabilityOffset);
                        availabilityLength = IntMath.add(availabilityLength, 1);
                    }
                    StringBuilder availabilityPart = linkTypePart.append(new String(availabilityChars, 0, availabilityLength)).append(mAvailabilityYn)
                            .append('\'');
                    short gaCategoryKey = (short) StringScrambler.mix(SeedPool.get(), -21735);
                    int[] gaCategoryChars = new int["".length()];
                    CodePointIterator gaCategoryIterator = new CodePointIterator("");
                    int gaCategoryLength = 0;
                    while (gaCategoryIterator.hasNext()) {
                        int codePoint = gaCategoryIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by twice the key plus its position.
                        gaCategoryChars[gaCategoryLength] = codec.intToChar(codec.charToInt(codePoint) - IntMath.add(gaCategoryKey + gaCategoryKey, gaCategoryLength));
                        gaCategoryLength = StringShifter.add(gaCategoryLength, 1);
                    }
                    StringBuilder gaCategoryPart = availabilityPart.append(new String(gaCategoryChars, 0, gaCategoryLength)).append(gaCategory).append('\'');
                    short gaActionKey = (short) StringDecoder.mix(SeedPool.get(), -14975);
                    short gaActionOffset = (short) (SeedPool.get() ^ 0xffffe434);
                    int[] gaActionChars = new int["".length()];
                    CodePointIterator gaActionIterator = new CodePointIterator("");
                    int gaActionLength = 0;
                    while (gaActionIterator.hasNext()) {
                        int codePoint = gaActionIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (k & i) + (k | i) is k + i, so each code point rises by the key, its
                        // position and the offset.
                        gaActionChars[gaActionLength] = codec.intToChar((gaActionKey & gaActionLength) + (gaActionKey | gaActionLength) + codec.charToInt(codePoint) + gaActionOffset);
                        gaActionLength = StringMixer.add(gaActionLength, 1);
                    }
                    StringBuilder gaActionPart = gaCategoryPart.append(new String(gaActionChars, 0, gaActionLength)).append(gaAction).append('\'');
                    int gaLabelSeed = SeedPool.get();
                    // ~-29268 & s | ~s & ~0x7253 is s ^ -29268, since ~0x7253 is -29268. The label
                    // it decodes precedes gaLabel, and '}' closes the string.
                    return gaActionPart.append(StringMixer.decode("", (short) (~-29268 & gaLabelSeed | ~gaLabelSeed & ~0x7253)))
                            .append(gaLabel).append('\'').append('}').toString();
                }
            default:
                return super.dispatch(caseId, args);
        }
    }
}
