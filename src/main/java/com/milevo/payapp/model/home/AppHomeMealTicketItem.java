/*
 * Holds one meal-ticket menu entry for the home screen: link URL, image URL, title, login type,
 * link type and background colour. Gson fills it from JSON through the @SerializedName keys, or it
 * is copied from an AppHomeMealTicketItemData or rebuilt from a Parcel. Every getter,
 * describeContents, writeToParcel and toString passes a fixed id to the private handle, which
 * switches on the reduced id and hands any remainder it does not match to the parent's dispatch.
 * The Parcel constructor and the write case keep the same field order, and in both the parent's
 * part comes first.
 */
package com.milevo.payapp.model.home;
import app.ui.StringUtils2;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import app.ui.AppHomeMealTicketItemCreator;
import app.ui.AppHomeMealTicketItemData;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.SeedBank;
import app.ui.SeedHolder;
import app.ui.SeedPool;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.ui.StringMixer;
import app.ui.StringScrambler;
import app.ui.StringShifter;
import app.ui.HomeViewTypes;

/**
 * AppHomeMealTicketItem 객체
 * 1. 식권 요청정보를 가져 올 수 있다.
 * 2. 식권의 URL 링크, 이미지 URL, title, 로그인 타입, 링크 타입, 배경색을 가져 올 수 있다.
 */
public class AppHomeMealTicketItem extends ViewTemplateBase {

    @SerializedName("url")
    public String mUrl;

    @SerializedName("imgUrl")
    public String mImageUrl;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("loginType")
    public String mLoginType;

    @SerializedName("linkType")
    public String mLinkType;

    /**
     * Kept as the raw server string; it is only parsed when the colour case runs, so a malformed
     * value is stored unchanged and replaced by the fallback colour at read time.
     */
    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    /**
     * Presets the view type to the HOME_MENU_MEAL_TICKET enum name, so instances built through
     * this no-arg constructor, which Gson uses when one exists, start out as the meal-ticket menu
     * type.
     */
    public AppHomeMealTicketItem() {
        super();
        mViewType = HomeViewTypes.VIEW_TYPE.HOME_MENU_MEAL_TICKET.name();
    }

    /**
     * Takes the view type from the data object as well, instead of presetting the meal-ticket type
     * as the no-arg constructor does.
     */
    public AppHomeMealTicketItem(AppHomeMealTicketItemData data) {
        super();
        mViewType = data.viewType;

        mUrl = data.url;
        mImageUrl = data.imageUrl;
        mTitle = data.title;
        mLoginType = data.loginType;
        mLinkType = data.linkType;
        mBackgroundColor = data.backgroundColor;
    }

    /**
     * The ten readString calls must stay in the exact order the write case emits them after the
     * parent's data; swapping two would put each value into the other field on the receiving side.
     */
    public AppHomeMealTicketItem(Parcel in) {
        super(in);

        mUrl = in.readString();
        mImageUrl = in.readString();
        mTitle = in.readString();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mBackgroundColor = in.readString();
        mViewType = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    /**
     * The getters hold no logic of their own; each casts whatever the case its id reduces to
     * returns.
     */
    public String getUrl() {
        return (String) handle(568329, new Object[0]);
    }

    public String getImageUrl() {
        return (String) handle(698886, new Object[0]);
    }

    public String getLinkType() {
        return (String) handle(414727, new Object[0]);
    }

    /**
     * Returns a packed ARGB int rather than the raw string; the case in handle that parses
     * mBackgroundColor supplies the fallback.
     */
    public int getBackgroundColorValue() {
        return ((Integer) handle(184324, new Object[0])).intValue();
    }

    public String getBackgroundColor() {
        return (String) handle(107525, new Object[0]);
    }

    public String getLoginType() {
        return (String) handle(168968, new Object[0]);
    }

    /**
     * Android's Parcelable contract looks up this public static field by name when unmarshalling
     * this class.
     */
    public static final Parcelable.Creator<AppHomeMealTicketItem> CREATOR = new AppHomeMealTicketItemCreator();

    @Override
    public int describeContents() {
        return ((Integer) handle(585824, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is boxed so that it can travel through the Object varargs of handle.
        handle(230231, dest, Integer.valueOf(flags));
    }

    @Override
    public String toString() {
        return (String) handle(352690, new Object[0]);
    }

    /**
     * Lets a caller holding any ViewTemplateBase route an id into this class's cases; unmatched
     * ids travel further up through super.dispatch.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // Call ids are reduced by a modulus that is derived at runtime
        int caseId = id % (0xa00ffc5f ^ SeedSource.seed());
        switch (caseId) {
            // An empty string and a string that Color.parseColor rejects both end in the same
            // colour resource; for example "#FF0000" yields 0xFFFF0000, while "" or "#GG" yields
            // the resource colour.
            case 4:
                int color;
                try {
                    if (StringUtils2.isEmpty(mBackgroundColor)) {
                        color = ContextCompat.getColor(PaycoApplication.instance, 2131099691);
                    } else {
                        color = Color.parseColor(mBackgroundColor);
                    }
                } catch (Exception e) {
                    color = ContextCompat.getColor(PaycoApplication.instance, 2131099691);
                }
                return Integer.valueOf(color);
            case 5:
                return mBackgroundColor;
            case 6:
                return mImageUrl;
            case 7:
                return mLinkType;
            case 8:
                return mLoginType;
            case 9:
                return mUrl;
            // args[0] and args[1] are the Parcel and the boxed flags passed by writeToParcel. The
            // parent writes first, matching super(in) at the start of the Parcel constructor.
            case 7511:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                super.writeToParcel(dest, flags);
                dest.writeString(this.mUrl);
                dest.writeString(this.mImageUrl);
                dest.writeString(this.mTitle);
                dest.writeString(this.mLoginType);
                dest.writeString(this.mLinkType);
                dest.writeString(this.mBackgroundColor);
                dest.writeString(this.mViewType);
                dest.writeString(this.gaCategory);
                dest.writeString(this.gaAction);
                dest.writeString(this.gaLabel);
                return null;
            // Zero tells Parcelable consumers that no special objects such as file descriptors are
            // flattened into this object's Parcel.
            case 2144:
                return 0;
            // Produces one line: for each field in turn a decoded label, the field's value and a
            // closing apostrophe, then '}'. A null field is appended by StringBuilder as the four
            // letters null.
            case 7090:
                {
                    // Field labels are kept encoded and decoded on each call
                    StringBuilder urlPart = new StringBuilder()
                            .append(StringDecoder.decode("",
                            (short) (SeedTable.get() ^ 0xf8b), (short) StringMixer.mix(SeedTable.get(), 30267))).append(mUrl).append('\'');
                    // Each code point is shifted by the key plus its position and then mapped back
                    // through the same CharCodec. (k & i) + (k | i) equals k + i; for example k =
                    // 5 and i = 2 give 0 + 7 = 7.
                    short imageUrlKey = (short) StringMixer.mix(SeedSource.get(), -18516);
                    int[] imageUrlChars = new int["".length()];
                    CodePointIterator imageUrlIterator = new CodePointIterator("");
                    int imageUrlLength = 0;
                    while (imageUrlIterator.hasNext()) {
                        int codePoint = imageUrlIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        imageUrlChars[imageUrlLength] = codec.intToChar(StringMixer.add((imageUrlKey & imageUrlLength) + (imageUrlKey | imageUrlLength), codec.charToInt(codePoint)));
                        imageUrlLength++;
                    }
                    StringBuilder imageUrlPart = urlPart.append(new String(imageUrlChars, 0, imageUrlLength)).append(mImageUrl).append('\'');
                    short titleKey = (short) (SeedSource.get() ^ 0xffffa7a4);
                    int titleSeed = SeedSource.get();
                    StringBuilder titlePart = imageUrlPart.append(StringShifter.decodeWithKeys("", titleKey,
                            (short) (~-32406 & titleSeed | ~titleSeed & ~0x7e95))).append(mTitle).append('\'');
                    short loginTypeKey = (short) StringDecoder.mix(SeedStore.get(), -24966);
                    int[] loginTypeChars = new int["".length()];
                    CodePointIterator loginTypeIterator = new CodePointIterator("");
                    int loginTypeLength = 0;
                    while (loginTypeIterator.hasNext()) {
                        int codePoint = loginTypeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by twice the key plus its position.
                        loginTypeChars[loginTypeLength] = codec.intToChar(codec.charToInt(codePoint) - StringShifter.add(loginTypeKey + loginTypeKey, loginTypeLength));
                        // (n & 1) + (n | 1) equals n + 1; for example 2 gives 0 + 3 = 3.
                        loginTypeLength = (loginTypeLength & 1) + (loginTypeLength | 1);
                    }
                    StringBuilder loginTypePart = titlePart.append(new String(loginTypeChars, 0, loginTypeLength)).append(mLoginType).append('\'');
                    int linkTypeSeed = SeedPool.get();
                    int linkTypeSecondSeed = SeedPool.get();
                    StringBuilder linkTypePart = loginTypePart.append(StringScrambler.decode("",
                            (short) ((linkTypeSeed | 0xffff9756) & (~linkTypeSeed | ~-26794)),
                            (short) ((linkTypeSecondSeed | 0xffffd862) & (~linkTypeSecondSeed | ~-10142)))).append(mLinkType).append('\'');
                    int backgroundColorSeed = SeedSource.get();
                    StringBuilder viewTypePart = linkTypePart.append(StringMixer.decode("",
                            (short) ((backgroundColorSeed | 0xffff99eb) & (~backgroundColorSeed | ~-26133)))).append(mBackgroundColor).append('\'')
                            .append(StringShifter.decode("", (short) (SeedPool.get() ^ 0xffffbce0))).append(mViewType)
                            .append('\'');
                    int gaCategorySeed = SeedHolder.get();
                    StringBuilder gaCategoryPart = viewTypePart.append(StringMixer.decodeWithKey("",
                            (short) ((gaCategorySeed | 0x2b0e) & (~gaCategorySeed | ~11022)))).append(gaCategory).append('\'');
                    short gaActionKey = (short) StringMixer.mix(SeedSource.get(), -4777);
                    short gaActionOffset = (short) StringDecoder.mix(SeedSource.get(), -17529);
                    int[] gaActionChars = new int["".length()];
                    CodePointIterator gaActionIterator = new CodePointIterator("");
                    int gaActionLength = 0;
                    while (gaActionIterator.hasNext()) {
                        int codePoint = gaActionIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        gaActionChars[gaActionLength] = codec.intToChar(codec.charToInt(codePoint) - StringShifter.add(gaActionKey, gaActionLength) - gaActionOffset);
                        // Adds carry into gaActionLength bit by bit, which amounts to an
                        // increment; for example 3 becomes 2 with carry 2, then 0 with carry 4,
                        // then 4 with carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = gaActionLength ^ carry;
                            carry = (gaActionLength & carry) << 1;
                            gaActionLength = sum;
                        }
                    }
                    StringBuilder gaActionPart = gaCategoryPart.append(new String(gaActionChars, 0, gaActionLength)).append(gaAction).append('\'');
                    short gaLabelKey = (short) StringMixer.mix(SeedBank.get(), 23221);
                    int[] gaLabelChars = new int["".length()];
                    CodePointIterator gaLabelIterator = new CodePointIterator("");
                    int gaLabelLength = 0;
                    while (gaLabelIterator.hasNext()) {
                        int codePoint = gaLabelIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.charToInt(codePoint);
                        // The key is doubled, and (d & i) + (d | i) then adds the position, so
                        // each code point rises by 2k + i; for example k = 3 and i = 1 give 7.
                        int doubledKey = StringShifter.add(gaLabelKey, gaLabelKey);
                        gaLabelChars[gaLabelLength] = codec.intToChar(StringShifter.add((doubledKey & gaLabelLength) + (doubledKey | gaLabelLength), value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = gaLabelLength ^ carry;
                            carry = (gaLabelLength & carry) << 1;
                            gaLabelLength = sum;
                        }
                    }
                    // The label decoded just above precedes gaLabel, and '}' closes the whole
                    // string.
                    return gaActionPart.append(new String(gaLabelChars, 0, gaLabelLength)).append(gaLabel).append('\'').append('}').toString();
                }
            default:
                return super.dispatch(caseId, args);
        }
    }
}
