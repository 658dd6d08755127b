/*
 * Holds one brand coupon ad banner of the integrated search collection: Gson fills its public
 * fields from the serialized names, and Android carries it between components as a Parcelable.
 * Every public method other than the constructors hands a numeric code to one private dispatcher.
 * The dispatcher reduces the code by a seed-derived divisor, switches on the result and forwards
 * unknown cases to the parent's dispatchPublic. Two cases re-enter the dispatcher through
 * hasDistanceStore and getCouponBadgeType, so the badge checks build on one another. Parcel
 * reading in the constructor must mirror the write order in the dispatcher.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponCollectionType;
import app.ui.BannerKind;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.CouponAdBrandBannerCreator;
import app.ui.DispatchSeed;
import app.ui.DispatchSeedProvider;
import app.ui.StringDecoder2;

/**
 * 브랜드관 배너 데이터
 */
public class IntegratedSearchCollectionCouponAdBrandBanner extends IntegratedSearchCollectionCouponBannerBase implements Parcelable {
    /**
     * Assigned once in the static initializer from a decoded value.
     */
    public static final String TAG;
    /**
     * Parcelable contract field that Android looks up to rebuild instances; set in the static
     * initializer.
     */
    public static final Parcelable.Creator<IntegratedSearchCollectionCouponAdBrandBanner> CREATOR;

    /**
     * Serialized as eventName; used as the display text for NATIVE and SINGLE_IMAGE banners.
     */
    @SerializedName("eventName")
    public String mEventName;
    /**
     * Display text for AROUND_ME banners.
     */
    @SerializedName("merchantName")
    public String mMerchantName;
    /**
     * Holds an enum constant name for the product badge; a name that does not parse is treated as
     * NONE.
     */
    @SerializedName("productBadgeType")
    public String mProductBadgeType;
    @SerializedName("couponShareBadge")
    public String mCouponShareBadge;
    /**
     * Distance text; it counts as shown only when it is non-empty and does not start with a
     * decoded prefix.
     */
    @SerializedName("distanceStore")
    public String mDistanceStore;

    /**
     * The raw code is taken modulo 0xa00ffc5f XOR the dispatch seed, so the case that runs depends
     * on the runtime seed and not on the literal alone. Value cases set result and setter cases
     * leave it null. Each caller casts result to the type it expects, so a type mismatch surfaces
     * as ClassCastException.
     */
    private Object dispatchCouponAdBrandBanner(int code, Object... args) {
        Object result = null;
        int caseCode = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseCode) {
            // Text is picked by banner kind: event name for NATIVE and SINGLE_IMAGE, merchant name
            // for AROUND_ME, and empty for any other kind. The fields can be null after reading a
            // Parcel, so null may come back.
            case 24: {
                CharSequence charSequence;
                if (getCollectionBanner() == BannerKind.COLLECTION_BANNER.NATIVE || getCollectionBanner() == BannerKind.COLLECTION_BANNER.SINGLE_IMAGE) {
                    charSequence = mEventName;
                } else if (getCollectionBanner() == BannerKind.COLLECTION_BANNER.AROUND_ME) {
                    charSequence = mMerchantName;
                } else {
                    charSequence = "";
                }
                result = charSequence;
                break;
            }
            case 29: {
                boolean z;
                // Since && binds tighter than ||, the result is true in three cases:
                // hasDistanceStore is true, or the badge type is non-empty and differs from a
                // decoded value, or a share badge is set. The isEmpty test keeps equals from being
                // called on a null field.
                if (hasDistanceStore()
                        || !TextUtils.isEmpty(mProductBadgeType) && !mProductBadgeType.equals(StringDecoder2.decode("", (short) (DispatchSeed.templates() ^ 0x6dfd)))
                        || !TextUtils.isEmpty(mCouponShareBadge)) {
                    z = true;
                } else {
                    z = false;
                }
                result = z;
                break;
            }
            case 34: {
                CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE coupon_list_property_badge_type;
                // A null or empty name gives NONE without logging. Otherwise Enum.valueOf parses
                // the name, and a name that matches no constant throws IllegalArgumentException,
                // which is logged and also mapped to NONE. Any unparsable name therefore yields
                // NONE plus one error log.
                if (TextUtils.isEmpty(mProductBadgeType)) {
                    coupon_list_property_badge_type = CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE;
                } else {
                    try {
                        coupon_list_property_badge_type = CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.valueOf(mProductBadgeType);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        Logger2.error(IntMath2.decode("", (short) IntMath.templates(DispatchSeed.templates(), 23838)), message, e);
                        coupon_list_property_badge_type = CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE;
                    }
                }
                result = coupon_list_property_badge_type;
                break;
            }
            case 35: {
                boolean z1;
                if (!TextUtils.isEmpty(mCouponShareBadge)) {
                    z1 = true;
                } else {
                    z1 = false;
                }
                result = z1;
                break;
            }
            case 36: {
                boolean z = false;
                // A null or empty distance gives false at once; otherwise the result is true only
                // when the text does not begin with the prefix built below.
                if (!TextUtils.isEmpty(mDistanceStore)) {
                    // Decode the prefix that a distance value must not start with
                    short key = (short) IntMath.templates(KeyProvider2.templates(), -7394);
                    short offset = (short) IntMath2.combine(KeyProvider2.templates(), -13972);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = IntMath.combine(key, length);
                        // Because (a & b) + (a | b) equals a + b, each code point becomes shift
                        // plus its value, minus offset.
                        decoded[length] = codec.encode((shift & value) + (shift | value) - offset);
                        length = StringDecoder2.combine(length, 1);
                    }
                    if (!mDistanceStore.startsWith(new String(decoded, 0, length))) {
                        z = true;
                    }
                }
                result = z;
                break;
            }
            case 37: {
                boolean z3;
                // getCouponBadgeType re-enters the dispatcher, so an unparsable type name logs an
                // error on this path too and counts as no badge.
                if (getCouponBadgeType() != CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE.NONE) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                result = z3;
                break;
            }
            // Setter cases store args[0] as is, with no null or empty check; a non-String argument
            // throws ClassCastException.
            case 38:
                mCouponShareBadge = (String) args[0];
                break;
            case 39:
                mDistanceStore = (String) args[0];
                break;
            case 40:
                mEventName = (String) args[0];
                break;
            case 41:
                mMerchantName = (String) args[0];
                break;
            case 42:
                mProductBadgeType = (String) args[0];
                break;
            case 43:
                mProductBadgeType = (String) args[0];
                break;
            // Boxed Integer 0, for callers that unbox the result with intValue.
            case 2144:
                result = 0;
                break;
            case 7090: {
                // Builds the text form in this order: a decoded label, the inherited mBannerType
                // and a quote, a second label, the event name and a quote, a third label, the
                // merchant name, a quote and a closing brace. StringBuilder appends null fields as
                // "null".
                StringBuilder builder = new StringBuilder();
                short key = (short) IntMath.templates(SeedProvider.templates(), 7399);
                short offset = (short) StringDecoder.combine(SeedProvider.templates(), 23127);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Adds the index to the key with xor and carry steps
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[length] = codec.encode(IntMath.combine(sum + value, offset));
                    length = IntMath.combine(length, 1);
                }
                StringBuilder builder1 = builder.append(new String(decoded, 0, length)).append(mBannerType).append('\'');
                short key2 = (short) (DispatchSeedProvider.templates() ^ 0xffff868a);
                int[] decoded2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int mixed = StringDecoder2.combine(key2, key2);
                    // By the same a + b identity, shift is mixed plus key2, so each code point
                    // drops by shift plus its index.
                    int shift = (mixed & key2) + (mixed | key2);
                    decoded2[length2] = codec.encode(value - ((shift & length2) + (shift | length2)));
                    // Equals length2 + 1.
                    length2 = (length2 & 1) + (length2 | 1);
                }
                StringBuilder builder2 = builder1.append(new String(decoded2, 0, length2)).append(mEventName).append('\'');
                int seed = SeedProvider2.templates();
                result = builder2.append(IntMath.decode("", (short) (~27474 & seed | ~seed & 0x6b52))).append(mMerchantName).append('\'').append('}').toString();
                break;
            }
            case 7511: {
                Parcel parcel = (Parcel) args[0];
                // Parent fields go first, then event name, merchant name, product badge type,
                // share badge and distance. The Parcel constructor must read in exactly this
                // order, or values land in the wrong fields. args[1] must be an Integer.
                super.writeToParcel(parcel, (Integer) args[1]);
                parcel.writeString(mEventName);
                parcel.writeString(mMerchantName);
                parcel.writeString(mProductBadgeType);
                parcel.writeString(mCouponShareBadge);
                parcel.writeString(mDistanceStore);
                result = null;
                break;
            }
            default:
                // Receives the already reduced code, not the raw one. The explicit super call
                // reaches the parent's version instead of the override below, which would route
                // straight back here.
                result = super.dispatchPublic(caseCode, args);
                break;
        }
        return result;
    }

    /**
     * Gson uses this no-arg constructor, so fields missing from the JSON keep these defaults:
     * empty strings everywhere except the product badge type.
     */
    public IntegratedSearchCollectionCouponAdBrandBanner() {
        mEventName = "";
        mMerchantName = "";
        // Decode the default product badge type
        short key = (short) (SeedProvider.templates() ^ 0x7169);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = IntMath.combine(StringDecoder2.combine(key, key), length);
            // Equals shift + value by the (a & b) + (a | b) identity.
            decoded[length] = codec.encode((shift & value) + (shift | value));
            length++;
        }
        mProductBadgeType = new String(decoded, 0, length);
        mCouponShareBadge = "";
        mDistanceStore = "";
    }

    @Override
    public String getBannerType() {
        return (String) dispatchCouponAdBrandBanner(637464, new Object[0]);
    }

    public boolean hasCouponShareBadge() {
        return ((Boolean) dispatchCouponAdBrandBanner(606755, new Object[0])).booleanValue();
    }

    public void setCouponShareBadge(String couponShareBadge) {
        dispatchCouponAdBrandBanner(276518, couponShareBadge);
    }

    public void setMerchantName(String merchantName) {
        dispatchCouponAdBrandBanner(299561, merchantName);
    }

    public void setEventName(String eventName) {
        dispatchCouponAdBrandBanner(145960, eventName);
    }

    public void setProductBadgeType(String productBadgeType) {
        dispatchCouponAdBrandBanner(153642, productBadgeType);
    }

    public boolean hasProductBadgeType() {
        return ((Boolean) dispatchCouponAdBrandBanner(345637, new Object[0])).booleanValue();
    }

    @Override
    public boolean hasBadge() {
        return ((Boolean) dispatchCouponAdBrandBanner(276509, new Object[0])).booleanValue();
    }

    public void setProductBadgeTypeCode(String productBadgeType) {
        dispatchCouponAdBrandBanner(745003, productBadgeType);
    }

    public void setDistanceStore(String distanceStore) {
        dispatchCouponAdBrandBanner(453159, distanceStore);
    }

    public boolean hasDistanceStore() {
        return ((Boolean) dispatchCouponAdBrandBanner(299556, new Object[0])).booleanValue();
    }

    public CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE getCouponBadgeType() {
        return (CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE) dispatchCouponAdBrandBanner(737314, new Object[0]);
    }

    /**
     * super(parcel) consumes the parent's fields first, then the five strings are read in the
     * order writeToParcel writes them. readString gives null where null was written, so fields may
     * end up null despite the defaults.
     */
    public IntegratedSearchCollectionCouponAdBrandBanner(Parcel parcel) {
        super(parcel);
        mEventName = "";
        mMerchantName = "";
        // This default is overwritten when the product badge type is read further down.
        mProductBadgeType = StringDecoder.decodeMasked("", (short) StringDecoder.combine(SeedProvider2.templates(), 391), (short) IntMath2.combine(SeedProvider2.templates(), 23883));
        mCouponShareBadge = "";
        mDistanceStore = "";
        mEventName = parcel.readString();
        mMerchantName = parcel.readString();
        mProductBadgeType = parcel.readString();
        mCouponShareBadge = parcel.readString();
        mDistanceStore = parcel.readString();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchCouponAdBrandBanner(117344, new Object[0])).intValue();
    }

    /**
     * Any dispatchPublic call on this object, including one made from the parent type's code,
     * lands in this class's switch first.
     */
    @Override
    public Object dispatchPublic(int code, Object... args) {
        return dispatchCouponAdBrandBanner(code, args);
    }

    @Override
    public String toString() {
        return (String) dispatchCouponAdBrandBanner(652210, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatchCouponAdBrandBanner(276311, parcel, Integer.valueOf(flags));
    }

    static {
        int seed = KeyProvider.templates();
        // Computed once at class load from the key provider seed.
        TAG = StringDecoder.decodeKeyed("", (short) (~28575 & seed | ~seed & 0x6f9f), (short) StringDecoder.combine(KeyProvider.templates(), 26058));
        CREATOR = new CouponAdBrandBannerCreator();
    }
}
