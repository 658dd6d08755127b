/*
 * Holds one coupon-collection banner as Gson parses it from JSON through the @SerializedName
 * fields, and carries it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the superclass state first and then the same fields in the same order.
 * Most has* checks treat null and zero-length text alike. A few compare against marker strings
 * built at call time by a per-character loop: each character is turned into an int by a CharCodec,
 * shifted by an amount derived from a provider value and its index, and encoded back. The enum
 * getters return NONE or null instead of throwing.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CharCodec;
import app.ui.CouponCollectionBannerCreator;
import app.ui.CouponCollectionType;
import app.ui.DualKeyDecoder;
import app.ui.ErrorLogger;
import app.ui.KeyProvider;
import app.ui.KeySource;
import app.ui.KeySupplier;
import app.ui.LiteralDecoder;
import app.ui.MaskProvider;
import app.ui.MessageDecoder;
import app.ui.OffsetProvider;
import app.ui.IntMath;
import app.ui.SaltProvider;
import app.ui.ShiftProvider;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public class CouponCollectionBannerBasic extends CouponCollectionBannerBase implements Parcelable {

    // Assigned once, by the static block below, when the class is first loaded.
    public static final String TAG;

    // TAG is decoded from an encoded string at class load
    static {
        int seed = KeyProvider.get();
        // (seed | X) & (~seed | ~X) equals seed ^ X, and 0xfffff920 is -1760, so key is the
        // provider value XORed with that constant and then cut to 16 bits.
        short key = (short) ((seed | 0xfffff920) & (~seed | ~-1760));
        int seed1 = KeyProvider.get();
        // a & b | ~a & ~b is the complement of a ^ b, and ~-21980 is 0x55db, so step is ~(seed1 ^
        // 0x55db) truncated to a short.
        short step = (short) (~-21980 & seed1 | ~seed1 & ~0x55db);
        // One slot per character of the encoded input; index later tells how many slots were
        // filled.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // The table is indexed modulo its length, so any input length stays within bounds.
            short mask = ShortTable.values[index % ShortTable.values.length];
            int shift = index * step + key;
            // (~shift & mask | ~mask & shift) is shift ^ mask, so each character is lowered by
            // (index * step + key) ^ mask before it is encoded again.
            codes[index] = codec.encode(value - (~shift & mask | ~mask & shift));
            // Adds 1 to index without '+': XOR keeps the bits that do not carry, and the AND-shift
            // moves the carries up. For index 3 the passes give sum 2 carry 2, then sum 0 carry 4,
            // then sum 4 carry 0, ending at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the filled slots form the tag.
        TAG = new String(codes, 0, index);
    }

    @SerializedName("bannerMainImgUrl")
    public String mBannerMainImgUrl = "";

    @SerializedName("merchantName")
    public String mMerchantName = "";

    @SerializedName("benefitTitle1")
    public String mBenefitTitle1 = "";

    @SerializedName("benefitTitle2")
    public String mBenefitTitle2 = "";

    @SerializedName("benefitPrice1")
    public String mBenefitPrice1 = "";

    @SerializedName("benefitPrice2")
    public String mBenefitPrice2 = "";

    @SerializedName("productBadgeType")
    public String mProductBadgeType;

    @SerializedName("couponShareBadge")
    public String mCouponShareBadge = "";

    @SerializedName("partyplusBadge")
    public String mPartyplusBadge = "";

    @SerializedName("saleUpBadge")
    public String mSaleUpBadge = "";

    // 거리 스토어
    @SerializedName("distanceStore")
    public String mDistanceStore = "";

    @SerializedName("clickRewardType")
    public String mClickRewardType = "";

    @SerializedName("clickRewardPointStatusType")
    public String mClickRewardPointStatusType = "";

    @SerializedName("clickRewardDescription")
    public String mClickRewardDescription = "";

    @SerializedName("clickRewardPointBadge")
    public String mClickRewardPointBadge = "";

    @SerializedName("clickRewardPointUrl")
    public String mClickRewardPointUrl;

    @SerializedName("badgeImageUrl")
    public String mBadgeImageUrl;

    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    @SerializedName("textColor")
    public String mTextColor;

    // May stay null when the JSON has no comment; hasComment checks for this.
    @SerializedName("comment")
    public CouponCollectionComment mComment;

    public boolean mRankingItem = false;
    public boolean mClickable = true;
    // Only the two booleans are written to the parcel; mRanking is not, so an unparcelled copy
    // reports -1 from getRanking.
    public int mRanking = -1;

    // Gson builds instances through this no-arg constructor and then overwrites the fields present
    // in the JSON, so mProductBadgeType keeps this decoded default only when the payload omits it.
    public CouponCollectionBannerBasic() {
        mProductBadgeType = DualKeyDecoder.decode("", (short) (KeySource.get() ^ 0x3a06), (short) (KeySource.get() ^ 0x65ee));
    }

    // Reads the fields in the order writeToParcel writes them, after the superclass has read its
    // own part. A new field must go at the same position in both methods, or later values land in
    // the wrong fields.
    public CouponCollectionBannerBasic(Parcel in) {
        super(in);
        int seed = KeySource.get();
        mProductBadgeType = StringDecoder.decode("", (short) (~19272 & seed | ~seed & 0x4b48));
        mBannerMainImgUrl = in.readString();
        mMerchantName = in.readString();
        mBenefitTitle1 = in.readString();
        mBenefitTitle2 = in.readString();
        mBenefitPrice1 = in.readString();
        mBenefitPrice2 = in.readString();
        mProductBadgeType = in.readString();
        mCouponShareBadge = in.readString();
        mPartyplusBadge = in.readString();
        mSaleUpBadge = in.readString();
        mDistanceStore = in.readString();
        mClickRewardType = in.readString();
        mClickRewardPointStatusType = in.readString();
        mClickRewardDescription = in.readString();
        mClickRewardPointBadge = in.readString();
        mClickRewardPointUrl = in.readString();
        this.mBadgeImageUrl = in.readString();
        this.mBackgroundColor = in.readString();
        this.mTextColor = in.readString();
        // The loader of CouponCollectionComment lets the nested Parcelable be resolved. A null
        // written by writeParcelable reads back as null.
        this.mComment = (CouponCollectionComment) in.readParcelable(CouponCollectionComment.class.getClassLoader());
        // Each boolean travels as one byte, and any non-zero byte means true.
        this.mRankingItem = in.readByte() != 0;
        this.mClickable = in.readByte() != 0;
    }

    // TextUtils.isEmpty treats null and zero length alike, so a field Gson set to null also
    // reports false.
    public boolean hasBannerMainImgUrl() {
        return !TextUtils.isEmpty(mBannerMainImgUrl);
    }

    public String getBannerMainImgUrl() {
        return mBannerMainImgUrl;
    }

    public void setBannerMainImgUrl(String bannerMainImgUrl) {
        this.mBannerMainImgUrl = bannerMainImgUrl;
    }

    public boolean hasMerchantName(){
        return !TextUtils.isEmpty(mMerchantName);
    }

    public void setMerchantName(String merchantName) {
        this.mMerchantName = merchantName;
    }

    public boolean hasBenefitTitle1(){
        return !TextUtils.isEmpty(mBenefitTitle1);
    }

    public String getBenefitTitle1() {
        return mBenefitTitle1;
    }

    public void setBenefitTitle1(String benefitTitle1) {
        this.mBenefitTitle1 = benefitTitle1;
    }

    public boolean hasBenefitTitle2(){
        return !TextUtils.isEmpty(mBenefitTitle2);
    }

    public String getBenefitTitle2() {
        return mBenefitTitle2;
    }

    public void setBenefitTitle2(String benefitTitle2) {
        this.mBenefitTitle2 = benefitTitle2;
    }

    public boolean hasBenefitPrice1(){
        return !TextUtils.isEmpty(mBenefitPrice1);
    }

    public void setBenefitPrice1(String benefitPrice1) {
        this.mBenefitPrice1 = benefitPrice1;
    }

    public boolean hasBenefitPrice2(){
        return !TextUtils.isEmpty(mBenefitPrice2);
    }

    public void setBenefitPrice2(String benefitPrice2) {
        this.mBenefitPrice2 = benefitPrice2;
    }

    public String getBenefitPrice1() {
        // With no second price, the first price is returned unchanged. Otherwise the result is
        // price1, then a decoded separator, then price2, joined into one display string.
        if (hasBenefitPrice2()) {
            StringBuilder builder = new StringBuilder().append(mBenefitPrice1);
            // separator between the two prices, decoded from an encoded string
            short key = (short) (OffsetProvider.get() ^ 0xd48);
            int seed = OffsetProvider.get();
            // Equals seed ^ 0x7047, because 28743 is 0x7047.
            short offset = (short) (~28743 & seed | ~seed & 0x7047);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // (key & index) + (key | index) equals key + index. The loop below then adds value
                // by carry propagation. Example: key 5, index 2 and value 10 give sum 17, and
                // offset is subtracted from that.
                int sum = (key & index) + (key | index);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum - offset);
                // Same carry-based increment of index as in the static block.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            return builder.append(new String(codes, 0, index)).append(mBenefitPrice2).toString();
        } else {
            return mBenefitPrice1;
        }
    }

    public boolean hasCouponShareBadge(){
        return !TextUtils.isEmpty(mCouponShareBadge);
    }

    public String getCouponShareBadge() {
        return mCouponShareBadge;

    }

    public void setCouponShareBadge(String couponShareBadge) {
        this.mCouponShareBadge = couponShareBadge;
    }

    public boolean hasBadgeImage() {
        return !StringUtils2.isEmpty(mBadgeImageUrl);
    }

    public String getBadgeImageUrl() {
        return mBadgeImageUrl;
    }

    public void setBadgeImageUrl(String badgeImageUrl) {
        this.mBadgeImageUrl = badgeImageUrl;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    // Uses a decoded default colour when mBackgroundColor is null or not in a form
    // Color.parseColor accepts (#RRGGBB, #AARRGGBB or a named colour). Catching Exception covers
    // both the null and the bad-format cases.
    public int getBackgroundColorInt() {
        int rslt;
        try {
            rslt= Color.parseColor(mBackgroundColor);
        }catch (Exception e){
            // fallback colour, decoded from an encoded string
            int seed = MaskProvider.get();
            // Equals ~(seed ^ 0x4e52), because ~-20051 is 0x4e52.
            short key = (short) (~-20051 & seed | ~seed & ~0x4e52);
            short offset = (short) (MaskProvider.get() ^ 0xffff899b);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                int base = key + index;
                // (base & value) + (base | value) is base + value, and the loop then adds offset.
                // Each code is therefore value + key + index + offset.
                int sum = (base & value) + (base | value);
                int carry = offset;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                index++;
            }
            rslt = Color.parseColor(new String(codes, 0, index));
        }

        return rslt;
    }

    public String getTextColor() {
        return mTextColor;
    }

    public void setTextColor(String textColor) {
        this.mTextColor = textColor;
    }

    // Same fallback pattern as getBackgroundColorInt. The key here is seed ^ 0xffffb492, which is
    // seed ^ -19310.
    public int getTextColorInt() {
        int rslt;

        try {
            rslt= Color.parseColor(mTextColor);
        }catch (Exception e){
            int seed = KeyProvider.get();
            rslt = Color.parseColor(IntMath.decode("", (short) ((seed | 0xffffb492) & (~seed | ~-19310))));
        }
        return rslt;
    }

    public boolean hasPartyplusBadge(){
        return !TextUtils.isEmpty(mPartyplusBadge);
    }

    public String getPartyplusBadge() {
        return mPartyplusBadge;
    }

    public void setPartyplusBadge(String partyplusBadge) {
        this.mPartyplusBadge = partyplusBadge;
    }

    public void setSaleUpBadge(String saleUpBadge) {
        this.mSaleUpBadge = saleUpBadge;
    }

    // An unknown name, or any other exception from the lookup, becomes NONE.
    public CouponCollectionType.SALE_UP_BADGE_TYPE getSaleUpBadgeType() {
        try{
            return CouponCollectionType.SALE_UP_BADGE_TYPE.fromSaleUpBadgeTypeName(getSaleUpBadgeTypeName());
        }catch (Exception e){
            return CouponCollectionType.SALE_UP_BADGE_TYPE.NONE;
        }
    }

    public String getSaleUpBadgeTypeName() {
        // An empty or null badge is replaced by the name that IntMath.decode yields, so the lookup
        // always gets that name rather than the raw empty field.
        if (StringUtils2.isEmpty(mSaleUpBadge)) {
            return IntMath.decode("", (short) (ShiftProvider.get() ^ 0x5248));
        }
        return mSaleUpBadge;
    }

    public boolean hasSaleUpBadge() {
        // True only when the name is non-empty, differs from a decoded excluded name, and maps to
        // a type other than NONE.
        boolean empty = StringUtils2.isEmpty(getSaleUpBadgeTypeName());
        boolean result = false;
        if (!empty) {
            String name = getSaleUpBadgeTypeName();
            // badge name that does not count as a sale-up badge, decoded from an encoded string
            int seed = ShiftProvider.get();
            // Equals seed ^ 0x2a4c, because 10828 is 0x2a4c.
            short key = (short) ((seed | 0x2a4c) & (~seed | ~10828));
            short step = (short) (ShiftProvider.get() ^ 0x2e91);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character is lowered by (index * step) ^ key. The multiplication binds
                // before the XOR.
                codes[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
                // (index & 1) + (index | 1) equals index + 1. For example, index 2 gives 0 + 3 =
                // 3.
                index = (index & 1) + (index | 1);
            }
            if (!name.equals(new String(codes, 0, index))
                    && getSaleUpBadgeType() != CouponCollectionType.SALE_UP_BADGE_TYPE.NONE) {
                result = true;
            }
        }
        return result;
    }

    public void setComment(CouponCollectionComment couponCollectionComment) {
        this.mComment = couponCollectionComment;
    }

    public CouponCollectionComment getComment() {
        return mComment;
    }

    public boolean hasComment() {
        return mComment != null;
    }

    public boolean hasClickRewardPointUrl() {
        return !TextUtils.isEmpty(mClickRewardPointUrl);
    }

    public void setClickRewardPointUrl(String clickRewardPointUrl) {
        this.mClickRewardPointUrl = clickRewardPointUrl;
    }

    // valueOf throws for null or unknown names. Both cases end here as null, so callers must check
    // the result for null.
    public CouponCollectionType.CLICK_REWARD_TYPE getClickRewardType() {
        try {
            return CouponCollectionType.CLICK_REWARD_TYPE.valueOf(mClickRewardType);
        } catch (Exception e) {

        }

        return null;
    }

    public boolean hasClickRewardType() {
        return !TextUtils.isEmpty(mClickRewardType);
    }

    public void setClickRewardType(String clickRewardType) {
        this.mClickRewardType = clickRewardType;
    }

    public String getClickRewardPointStatusType() {
        return mClickRewardPointStatusType;
    }

    public boolean hasClickRewardPointStatusType() {
        return !TextUtils.isEmpty(mClickRewardPointStatusType);
    }

    public void setClickRewardPointStatusType(String clickRewardPointStatusType) {
        this.mClickRewardPointStatusType = clickRewardPointStatusType;
    }

    // Stores the enum constant's name(), which is the exact text isClickRewardEarnable compares
    // against, so setClickRewardEarnable(true) reads back as true.
    public void setClickRewardEarnable(boolean earnable) {
        if (earnable) {
            this.mClickRewardPointStatusType = CouponCollectionType.CLICK_REWARD_POINT_STATUS_TYPE.EARNABLE.name();
        } else {
            this.mClickRewardPointStatusType = CouponCollectionType.CLICK_REWARD_POINT_STATUS_TYPE.NOT_EARNABLE.name();
        }
    }

    // Only the EARNABLE name gives true. An empty field, NOT_EARNABLE or any other server text
    // gives false.
    public boolean isClickRewardEarnable() {
        try {
            if (!StringUtils2.isEmpty(mClickRewardPointStatusType)) {
                return mClickRewardPointStatusType.equals(CouponCollectionType.CLICK_REWARD_POINT_STATUS_TYPE.EARNABLE.name());
            }
        } catch (Exception e) {
            // nop
        }

        return false;
    }

    public boolean hasClickRewardDescription() {
        return !TextUtils.isEmpty(mClickRewardDescription);
    }

    public void setClickRewardDescription(String mClickRewardDescription) {
        this.mClickRewardDescription = mClickRewardDescription;
    }

    public boolean hasClickRewardPointBadge() {
        return !TextUtils.isEmpty(mClickRewardPointBadge);
    }

    public void setClickRewardPointBadge(String clickRewardPointBadge) {
        this.mClickRewardPointBadge = clickRewardPointBadge;
    }

    public boolean hasDistanceStore(){
        // True when the distance text is non-empty and does not start with the decoded prefix.
        boolean empty = TextUtils.isEmpty(mDistanceStore);
        boolean result = false;
        if (!empty) {
            // prefix that marks no usable distance, decoded from an encoded string
            int seed = MaskProvider.get();
            // Equals ~(seed ^ 0x75dd), because ~-30174 is 0x75dd.
            short key = (short) (~-30174 & seed | ~seed & ~0x75dd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // sum starts at 2 * key and the loop adds index, so each code is 2 * key + index +
                // value. Example: key 1, index 3 and value 40 give 2 + 3 + 40 = 45.
                int sum = key + key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum + value);
                index = (index & 1) + (index | 1);
            }
            if (!mDistanceStore.startsWith(new String(codes, 0, index))) {
                result = true;
            }
        }
        return result;
    }

    public void setDistanceStore(String distanceStore) {
        this.mDistanceStore = distanceStore;
    }

    public CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE getProductBadgeType() {

        // A null or empty type maps to NONE without logging. A name that matches no constant is
        // logged through ErrorLogger together with the exception, and it also maps to NONE.
        if (TextUtils.isEmpty(mProductBadgeType)) {
            return CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE;

        }
        try {
            return CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.valueOf(mProductBadgeType);
        } catch (Exception e) {
            int seed = SaltProvider.get();
            ErrorLogger.logError(StringDecoder.decodeText("", (short) ((seed | 0xffff9c25) & (~seed | ~-25563))),
                    e.getMessage(), e);
            return CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE;
        }
    }

    public boolean hasProductBadge() {
        // Goes through getProductBadgeType, so an unknown badge name counts as no badge here.
        return getProductBadgeType() != CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE;
    }

    public void setProductBadgeType(String productBadgeType) {
        mProductBadgeType = productBadgeType;
    }

    @Override
    public void setEventName(String eventName) {
        mEventName = eventName;
    }

    @Override
    public boolean hasEventName() {
        return !TextUtils.isEmpty(mEventName);
    }

    @Override
    public String getEventName() {
        // Only NATIVE, SINGLE_IMAGE, CLICK_REWARD and TAB_DEFAULT banners expose their event name.
        // Every other banner type gets an empty string.
        if (getCollectionBannerType() == CouponCollectionType.COUPON_COLLECTION_BANNER.NATIVE
                || getCollectionBannerType() == CouponCollectionType.COUPON_COLLECTION_BANNER.SINGLE_IMAGE
                || getCollectionBannerType() == CouponCollectionType.COUPON_COLLECTION_BANNER.CLICK_REWARD
                || getCollectionBannerType() == CouponCollectionType.COUPON_COLLECTION_BANNER.TAB_DEFAULT) {
            return getEventName2();
        }

        return "";
    }

    @Override
    public String getDisplayTitle() {
        // The display title follows the same banner-type filter as getEventName.
        return getEventName();
    }

    public String getEventName2() {
        // Returns the raw name without the banner-type filter.
        return mEventName;
    }

    public int getRanking() {
        return mRanking;
    }

    public boolean isRankingItem() {
        return mRankingItem;
    }

    // Checks the distance store first, then the product badge, then the partyplus badge. Sale-up,
    // coupon-share and click-reward badges are not considered.
    public boolean hasAnyBadge() {
        if (hasDistanceStore()) {
            return true;
        }
        if (!TextUtils.isEmpty(mProductBadgeType)) {
            // product badge value that does not count as a badge, decoded from an encoded string
            short key = (short) (KeyProvider.get() ^ 0xffffec81);
            short offset = (short) (KeyProvider.get() ^ 0xffffc253);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // (key & index) + (key | index) is key + index, so each character is lowered by
                // key + index + offset.
                codes[index] = codec.encode(codec.decode(ch) - ((key & index) + (key | index)) - offset);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            // Compares the raw string, so an unknown product badge name counts here even though
            // hasProductBadge reports false for it.
            if (!mProductBadgeType.equals(new String(codes, 0, index))) {
                return true;
            }
        }
        return !TextUtils.isEmpty(mPartyplusBadge);
    }

    @Override
    public String toString() {
        // Each decoder key is the provider value XORed with a negative constant, for example -44
        // written as 0xffffffd4. The decoded labels surround mBannerType and mBenefitTitle1.
        int seed = KeyProvider.get();
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) ((seed | 0xffffffd4) & (~seed | ~-44)))).append(mBannerType);
        int seed1 = KeySupplier.get();
        StringBuilder builder1 = builder.append(LiteralDecoder.decode("",
                (short) ((seed1 | 0xffffa14f) & (~seed1 | ~-24241)))).append(mBenefitTitle1);
        int seed2 = KeySupplier.get();
        return builder1.append(MessageDecoder.decode("", (short) ((seed2 | 0xffffce20) & (~seed2 | ~-12768)))).toString();
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass goes first, matching the Parcel constructor, which calls super(in) before
        // reading any field.
        super.writeToParcel(dest, flags);
        dest.writeString(mBannerMainImgUrl);
        dest.writeString(mMerchantName);
        dest.writeString(mBenefitTitle1);
        dest.writeString(mBenefitTitle2);
        dest.writeString(mBenefitPrice1);
        dest.writeString(mBenefitPrice2);
        dest.writeString(mProductBadgeType);
        dest.writeString(mCouponShareBadge);
        dest.writeString(mPartyplusBadge);
        dest.writeString(mSaleUpBadge);
        dest.writeString(mDistanceStore);
        dest.writeString(mClickRewardType);
        dest.writeString(mClickRewardPointStatusType);
        dest.writeString(mClickRewardDescription);
        dest.writeString(mClickRewardPointBadge);
        dest.writeString(mClickRewardPointUrl);
        dest.writeString(this.mBadgeImageUrl);
        dest.writeString(this.mBackgroundColor);
        dest.writeString(this.mTextColor);
        dest.writeParcelable(this.mComment, flags);
        dest.writeByte((byte) (this.mRankingItem ? 1 : 0));
        dest.writeByte((byte) (this.mClickable ? 1 : 0));
    }

    // Android looks up a Parcelable's creator through this static field named CREATOR. The
    // rebuilding itself is in CouponCollectionBannerCreator.
    public static final Parcelable.Creator<CouponCollectionBannerBasic> CREATOR = new CouponCollectionBannerCreator();
}
