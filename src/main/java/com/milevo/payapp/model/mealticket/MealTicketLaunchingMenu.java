/*
 * Models one meal-ticket partner menu button that Gson fills from JSON keys, code builds through
 * the nested Builder, or Android passes between components as a Parcelable. The builder and parcel
 * constructors first give mHasNewYn a default derived from seed-based keys, then overwrite it with
 * the supplied value. The no-arg constructor keeps that default until Gson or callers set fields.
 * writeToParcel and the Parcel constructor must move the nine fields in the same order, and
 * CREATOR routes restoration to that constructor. getMenuType maps the raw menu type string onto
 * ApiErrorCode.MENU_TYPE and falls back to UNKNOWN.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ItemTypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ApiErrorCode;
import app.ui.CertificateUtil;
import app.ui.PayloadParser;
import app.ui.ReflectionHelper;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

/**
 * 식권제휴사 메뉴 아이템
 */
public class MealTicketLaunchingMenu extends MealTicketItemBase implements Parcelable {

    @SerializedName("hasNewYn")
    public String mHasNewYn;
    public int mIndex;
    @SerializedName("loginType")
    public String mLoginType;
    @SerializedName("linkType")
    public String mLinkType;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("aosUrl")
    public String mUrl;
    @SerializedName("imgUrlAos")
    public String mIconImageUrl;
    @SerializedName("buttonLabel")
    public String mButtonLabel;
    // 제휴사 업체 타입
    @SerializedName("menuType")
    public String mMenuType;

    /**
     * Only mHasNewYn gets a value here, from CertificateUtil with the key seed XOR 0xffffd1c7;
     * every other field stays null or zero until Gson or a caller sets it.
     */
    public MealTicketLaunchingMenu() {
        // default value, decoded at runtime
        mHasNewYn = CertificateUtil.decode("", (short) (SeedProviderT.seed() ^ 0xffffd1c7));
    }

    /**
     * Tags the item as a BUTTON and copies every builder value, including the GA tracking fields
     * kept in the base class.
     */
    public MealTicketLaunchingMenu(Builder builder) {
        super(ItemTypes.ITEM_TYPE.BUTTON);
        // default value, decoded at runtime
        int seed = ReflectionHelper.seed();
        // (seed | K) & (~seed | ~K) equals seed XOR K, with K = 0xffffa541 (which is -23231), and
        // the result is then cut to 16 bits.
        short key = (short) ((seed | 0xffffa541) & (~seed | ~-23231));
        int[] codePoints = new int["9".length()];
        StringCursor cursor = new StringCursor("9");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            // The mask is chosen by position modulo the table size, so a longer input reuses
            // entries from the start of ShortTable.values.
            short mask = ShortTable.values[length % ShortTable.values.length];
            int offset = key + length;
            // (~offset & mask | ~mask & offset) is offset XOR mask; that amount is subtracted in
            // the strategy's value space before being mapped back to a code point.
            codePoints[length] = strategy.fromValue(value - (~offset & mask | ~mask & offset));
            // This adds one: an even length gives 0 + (length + 1) and an odd one gives 1 +
            // length, e.g. 2 becomes 0 + 3 = 3; length is also the character count for the string
            // built below.
            length = (length & 1) + (length | 1);
        }
        mHasNewYn = new String(codePoints, 0, length);
        gaCategory = builder.gaCategory;
        gaAction = builder.gaAction;
        gaLabel = builder.gaLabel;
        mIndex = builder.index;
        mLoginType = builder.loginType;
        mLinkType = builder.linkType;
        mTitle = builder.title;
        mUrl = builder.url;
        mIconImageUrl = builder.iconImageUrl;
        mButtonLabel = builder.buttonLabel;
        mMenuType = builder.menuType;
        // Replaces the default computed above, so a builder whose hasNewYn was never set leaves
        // mHasNewYn null.
        mHasNewYn = builder.hasNewYn;
    }

    public MealTicketLaunchingMenu(Parcel in) {
        // default value, decoded at runtime
        int seed = SeedGenerator.seed();
        // The first key is seed XOR 0x3b9b (15259); the last read below replaces this default with
        // the parcel's value.
        this.mHasNewYn = PayloadParser.decode(")", (short) (~15259 & seed | ~seed & 0x3b9b),
                (short) (SeedGenerator.seed() ^ 0x7421));
        // Reads must follow writeToParcel exactly: the int index, then eight strings ending with
        // mHasNewYn; any reordering shifts every later field.
        mIndex = in.readInt();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mTitle = in.readString();
        mUrl = in.readString();
        mIconImageUrl = in.readString();
        mButtonLabel = in.readString();
        mMenuType = in.readString();
        mHasNewYn = in.readString();
    }

    public String getHasNewYn() {
        return mHasNewYn;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Enum.valueOf throws for a null or unrecognised name, and both cases are swallowed as
     * UNKNOWN, e.g. "FOO" yields UNKNOWN.
     */
    public ApiErrorCode.MENU_TYPE getMenuType() {
        try {
            return ApiErrorCode.MENU_TYPE.valueOf(mMenuType);
        } catch (Exception e) {
        }
        return ApiErrorCode.MENU_TYPE.UNKNOWN;
    }

    /**
     * Returns the raw string, so callers can still see values the enum does not know.
     */
    public String getMenuTypeName() {
        return mMenuType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only this class's own nine fields, and this order is the contract the Parcel
        // constructor reads back.
        dest.writeInt(mIndex);
        dest.writeString(mLoginType);
        dest.writeString(mLinkType);
        dest.writeString(mTitle);
        dest.writeString(mUrl);
        dest.writeString(mIconImageUrl);
        dest.writeString(mButtonLabel);
        dest.writeString(mMenuType);
        dest.writeString(mHasNewYn);
    }

    /**
     * Restores each instance through the Parcel constructor and sizes typed arrays for Parcel
     * array reads.
     */
    public static final Creator<MealTicketLaunchingMenu> CREATOR = new Creator<MealTicketLaunchingMenu>() {
        @Override
        public MealTicketLaunchingMenu createFromParcel(Parcel in) {
            return new MealTicketLaunchingMenu(in);
        }

        @Override
        public MealTicketLaunchingMenu[] newArray(int size) {
            return new MealTicketLaunchingMenu[size];
        }
    };

    /**
     * Mutable collector for construction values; each setter returns the same builder for
     * chaining, and every build call creates a new menu from the current values.
     */
    public static final class Builder {
        public String gaCategory;
        public String gaAction;
        public String gaLabel;
        public int index;
        public String loginType;
        public String linkType;
        public String title;
        public String url;
        public String iconImageUrl;
        public String buttonLabel; // 버튼 텍스트
        public String menuType;
        public String hasNewYn;

        public Builder setGaCategory(String gaCategory) {
            this.gaCategory = gaCategory;
            return this;
        }

        public Builder setGaAction(String gaAction) {
            this.gaAction = gaAction;
            return this;
        }

        public Builder setGaLabel(String gaLabel) {
            this.gaLabel = gaLabel;
            return this;
        }

        public Builder setIndex(int val) {
            index = val;
            return this;
        }

        public Builder setLoginType(String val) {
            loginType = val;
            return this;
        }

        public Builder setLinkType(String val) {
            linkType = val;
            return this;
        }

        public Builder setTitle(String val) {
            title = val;
            return this;
        }

        public Builder setUrl(String val) {
            url = val;
            return this;
        }

        public Builder setIconImageUrl(String val) {
            iconImageUrl = val;
            return this;
        }

        public Builder setButtonLabel(String val) {
            buttonLabel = val;
            return this;
        }

        public Builder setMenuType(String val) {
            menuType = val;
            return this;
        }

        public Builder setHasNewYn(String val) {
            hasNewYn = val;
            return this;
        }

        public MealTicketLaunchingMenu build() {
            return new MealTicketLaunchingMenu(this);
        }
    }
}
