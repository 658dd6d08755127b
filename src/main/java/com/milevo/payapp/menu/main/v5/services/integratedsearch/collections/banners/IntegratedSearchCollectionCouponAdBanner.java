/*
 * Holds the data for a coupon ad banner in integrated-search collections, filled by Gson from the
 * serialized keys on its fields and passed between Android components as a Parcelable. Every
 * public getter, setter and flag method forwards to one private dispatch method with an integer
 * code. Dispatch reduces that code modulo a seed-derived value, runs the matching case on this
 * object's six string fields, and hands any code it does not match to the base class's
 * dispatchPublic. Parceling works only because the Parcel constructor reads the fields in exactly
 * the order the writing case writes them, after the base class's own part.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.DispatchSeed;
import app.ui.BannerKind;
import app.ui.CouponAdBannerCreator;
import app.ui.CouponCollectionType;
import app.ui.IntMath;
import app.ui.ErrorLogger;
import app.ui.KeyPairDecoder;
import app.ui.PayloadCodec;
import app.ui.StringCursor;
import app.ui.SuffixDecoder;

public class IntegratedSearchCollectionCouponAdBanner extends IntegratedSearchCollectionCouponBannerBase implements Parcelable {
    public static final String TAG;

    /**
     * Assigned in the static initializer; Android looks up a public static CREATOR field to
     * rebuild this type from a Parcel.
     */
    public static final Parcelable.Creator<IntegratedSearchCollectionCouponAdBanner> CREATOR;

    @SerializedName("eventName")

    public String mEventName = "";

    @SerializedName("merchantName")

    public String mMerchantName = "";

    /**
     * Parsed as a COUPON_LIST_PROPERTY_BADGE_TYPE constant name when the badge type is requested;
     * values that are not constant names fall back to NONE.
     */
    @SerializedName("productBadgeType")

    public String mProductBadgeType;

    @SerializedName("couponShareBadge")

    public String mCouponShareBadge;

    @SerializedName("partyplusBadge")

    public String mPartyplusBadge;

    @SerializedName("distanceStore")

    public String mDistanceStore;

    static {
        // Two seed-derived shorts feed the per-character shift: from each decoded code point the
        // loop subtracts offset plus the character's index, and then the shift.
        short offset = (short) (DispatchSeed.value() ^ 0xffffecf7);
        short shift = (short) (DispatchSeed.value() ^ -22801);
        // Decodes the tag character by character.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            PayloadCodec codec = PayloadCodec.of(code);
            chars[index] = codec.encode(codec.decode(code) - (offset + index) - shift);
            index++;
        }
        TAG = new String(chars, 0, index);
        CREATOR = new CouponAdBannerCreator();
    }

    /**
     * Field initializers set the event and merchant names; this constructor sets the other four
     * defaults, taking mProductBadgeType from IntMath.decode.
     */
    public IntegratedSearchCollectionCouponAdBanner() {
        this.mProductBadgeType = IntMath.decode("", (short) (DispatchSeed.value() ^ 0xffff8b9c));
        this.mCouponShareBadge = "";
        this.mPartyplusBadge = "";
        this.mDistanceStore = "";
    }

    /**
     * Assigns the same defaults as the no-argument constructor, then overwrites each one with
     * readString; the six reads must keep the order of the writes in the parceling case, or the
     * fields receive each other's values.
     */
    public IntegratedSearchCollectionCouponAdBanner(Parcel in) {
        super(in);

        this.mProductBadgeType = IntMath.decode("", (short) (DispatchSeed.value() ^ 27043));
        this.mCouponShareBadge = "";
        this.mPartyplusBadge = "";
        this.mDistanceStore = "";

        mEventName = in.readString();
        mMerchantName = in.readString();
        mProductBadgeType = in.readString();
        mCouponShareBadge = in.readString();
        mPartyplusBadge = in.readString();
        mDistanceStore = in.readString();
    }

    private Object dispatch(int pCode, Object... pArgs) {
        // The incoming code is reduced before the switch, so the public methods' large constants
        // select a case only after the modulus; the reduced code, not the original, is what falls
        // through to the base class.
        int code = pCode % (DispatchSeed.get() ^ 1484574025);
        switch (code) {
            // Title text depends on the banner layout: the event name for NATIVE and SINGLE_IMAGE,
            // the merchant name for AROUND_ME, and an empty string for any other kind.
            case 24:
                if ((getCollectionBanner() != BannerKind.COLLECTION_BANNER.NATIVE) && (getCollectionBanner() != BannerKind.COLLECTION_BANNER.SINGLE_IMAGE)) {
                    if (getCollectionBanner() == BannerKind.COLLECTION_BANNER.AROUND_ME) {
                        return this.mMerchantName;
                    }
                    return "";
                }
                return this.mEventName;
            // Badge check: true at once when hasDistanceStore holds, which re-enters dispatch.
            // Otherwise it is true when the product badge type is non-empty and differs from the
            // string built below, and in the last step it depends on whether the party-plus badge
            // is non-empty.
            case 29:
                if (!hasDistanceStore()) {
                    if (!TextUtils.isEmpty(this.mProductBadgeType)) {
                        short offset = (short) (DispatchSeed.value() ^ 0xffffe2be);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int charCode = cursor.next();
                            PayloadCodec codec = PayloadCodec.of(charCode);
                            chars[index] = codec.encode(offset + offset + offset + index + codec.decode(charCode));
                            index++;
                        }
                        if (!this.mProductBadgeType.equals(new String(chars, 0, index))) {
                            return true;
                        }
                    }
                    return Boolean.valueOf(!TextUtils.isEmpty(this.mPartyplusBadge));
                }
                return true;
            case 34:
                return this.mCouponShareBadge;
            case 35:
                return this.mEventName;
            // Maps the badge type string to the enum: an empty value gives NONE, and an unknown
            // name makes valueOf throw, which is logged under a built tag and also yields NONE, so
            // this case never returns null.
            case 36:
                if (TextUtils.isEmpty(this.mProductBadgeType))
                    return CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE;
                try {
                    return CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.valueOf(this.mProductBadgeType);
                } catch (Exception e) {
                    short offset = (short) (DispatchSeed.value() ^ 0xfffffd48);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int charCode = cursor.next();
                        PayloadCodec codec = PayloadCodec.of(charCode);
                        chars[index] = codec.encode(codec.decode(charCode) - (offset + offset + index));
                        index++;
                    }
                    ErrorLogger.logError(new String(chars, 0, index), e.getMessage(), e);
                }
                return CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE;
            case 37:
                return Boolean.valueOf(!TextUtils.isEmpty(this.mCouponShareBadge));
            // Distance counts only when the text is non-empty and does not start with the prefix
            // built below; an empty mDistanceStore, for example, gives false without building the
            // prefix.
            case 38: {
                boolean visible = false;
                if (!TextUtils.isEmpty(this.mDistanceStore)) {
                    short offset = (short) (DispatchSeed.value() ^ 6596);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int charCode = cursor.next();
                        PayloadCodec codec = PayloadCodec.of(charCode);
                        chars[index] = codec.encode(offset + index + codec.decode(charCode));
                        index++;
                    }
                    if (!this.mDistanceStore.startsWith(new String(chars, 0, index))) {
                        visible = true;
                    }
                }
                return Boolean.valueOf(visible);
            }
            case 39:
                return Boolean.valueOf(!TextUtils.isEmpty(this.mPartyplusBadge));
            // Re-enters dispatch through getBadgeType, so an unparseable badge type counts as no
            // product badge and is logged again on every call.
            case 40:
                return Boolean.valueOf(getBadgeType() != CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE);
            // Setter cases store the first argument cast to String; a non-String argument throws
            // ClassCastException and a missing one throws ArrayIndexOutOfBoundsException.
            case 41:
                this.mCouponShareBadge = (String) pArgs[0];
                return null;
            case 42:
                this.mDistanceStore = (String) pArgs[0];
                return null;
            case 43:
                this.mEventName = (String) pArgs[0];
                return null;
            case 44:
                this.mMerchantName = (String) pArgs[0];
                return null;
            case 45:
                this.mPartyplusBadge = (String) pArgs[0];
                return null;
            // Both this case and the next assign mProductBadgeType, so two codes write the same
            // field.
            case 46:
                this.mProductBadgeType = (String) pArgs[0];
                return null;
            case 47:
                this.mProductBadgeType = (String) pArgs[0];
                return null;
            // Parcelable content flags of zero: the parcel carries no file descriptors.
            case 2465:
                return Integer.valueOf(0);
            // Builds a readable summary by alternating built label strings with mBannerType from
            // the base class, the event name and the merchant name.
            case 10768: {
                StringBuilder sb = new StringBuilder(KeyPairDecoder.decode("", (short) (DispatchSeed.get() ^ -6441), (short) ~DispatchSeed.get()));
                sb.append(this.mBannerType);
                short offset = (short) (DispatchSeed.value() ^ 16699);
                short factor = (short) (DispatchSeed.value() ^ 28863);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int charCode = cursor.next();
                    PayloadCodec codec = PayloadCodec.of(charCode);
                    chars[index] = codec.encode((index * factor ^ offset) + codec.decode(charCode));
                    index++;
                }
                sb.append(new String(chars, 0, index));
                sb.append(this.mEventName);
                sb.append(KeyPairDecoder.decodeAlt("", (short) (DispatchSeed.value() ^ -8148), (short) (DispatchSeed.value() ^ 0xffffdd8d)));
                sb.append(this.mMerchantName);
                sb.append(SuffixDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffff9220), (short) (DispatchSeed.value() ^ 0xffffe1dd)));
                return sb.toString();
            }
            // Writes the base class's part first, then the six fields in the order the Parcel
            // constructor reads them; flags arrives boxed and is unboxed for the super call.
            case 11391: {
                Parcel dest = (Parcel) pArgs[0];
                Integer flags = (Integer) pArgs[1];
                super.writeToParcel(dest, flags);
                dest.writeString(this.mEventName);
                dest.writeString(this.mMerchantName);
                dest.writeString(this.mProductBadgeType);
                dest.writeString(this.mCouponShareBadge);
                dest.writeString(this.mPartyplusBadge);
                dest.writeString(this.mDistanceStore);
                return null;
            }
        }
        // Unmatched codes go to the base class's dispatcher, which is how inherited behaviour is
        // reached from this class's public methods.
        return super.dispatchPublic(code, pArgs);
    }

    /**
     * Each public method below only forwards a constant code and its arguments; which case runs is
     * decided by the code left after the seed-derived modulus.
     */
    public void setCouponShareBadge(String couponShareBadge) {
        dispatch(642931, couponShareBadge);
    }

    public CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE getBadgeType() {
        return (CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE) dispatch(873396);
    }

    public boolean hasPartyplusBadge() {
        return ((Boolean) dispatch(727839)).booleanValue();
    }

    public void setProductBadgeType(String productBadgeType) {
        dispatch(958316, productBadgeType);
    }

    public void setEventName(String eventName) {
        dispatch(703583, eventName);
    }

    public void setMerchantName(String merchantName) {
        dispatch(691454, merchantName);
    }

    public void setPartyplusBadge(String partyplusBadge) {
        dispatch(934055, partyplusBadge);
    }

    public boolean hasCouponShareBadge() {
        return ((Boolean) dispatch(946177)).booleanValue();
    }

    @Override
    public boolean hasAnyBadge() {
        return ((Boolean) dispatch(460969)).booleanValue();
    }

    public boolean hasDistanceStore() {
        return ((Boolean) dispatch(121338)).booleanValue();
    }

    public boolean hasProductBadge() {
        return ((Boolean) dispatch(473110)).booleanValue();
    }

    @Override
    public int describeContents() {
        // Unboxes the Integer that dispatch returns; a null result here would throw
        // NullPointerException.
        return ((Integer) dispatch(38855)).intValue();
    }

    public void setDistanceStore(String distanceStore) {
        dispatch(873402, distanceStore);
    }

    public void setBadgeText(String badgeText) {
        dispatch(934057, badgeText);
    }

    public String getEventName() {
        return (String) dispatch(473105);
    }

    public String getCouponShareBadge() {
        return (String) dispatch(12164);
    }

    @Override
    public String toString() {
        return (String) dispatch(47158);
    }

    @Override
    public String getBenefitSummary() {
        return (String) dispatch(315404);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags is boxed so it fits the Object varargs next to dest; the parceling case casts both
        // back.
        dispatch(848361, new Object[]{dest, Integer.valueOf(flags)});
    }

    @Override
    public Object dispatchPublic(int pCode, Object... pArgs) {
        return dispatch(pCode, pArgs);
    }
}
