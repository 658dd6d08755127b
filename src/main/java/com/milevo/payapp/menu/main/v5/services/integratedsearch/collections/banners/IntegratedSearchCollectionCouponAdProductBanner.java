/*
 * Holds the text fields of a coupon-ad product banner, filled from JSON through Gson's
 * @SerializedName keys, and carries them across Android Parcels after the fields of
 * IntegratedSearchCollectionBannerBase. Every public accessor, describeContents, writeToParcel and
 * toString passes a fixed message number to dispatchProductBanner. That method reduces the number
 * to a key and picks a switch case that reads, writes, parcels or formats the fields; keys with no
 * case here fall through to the base class's dispatchPublic. The Parcel constructor reads the six
 * strings in the same order the write case emits them, so both sides must change together.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ProductBannerCreator;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.ShortTable;

public class IntegratedSearchCollectionCouponAdProductBanner extends IntegratedSearchCollectionBannerBase implements Parcelable{

    /**
     * Assigned exactly once, in the static block, from code points decoded there; no other code in
     * this class writes it.
     */
    public static final String TAG;

    /**
     * Assigned in the static block right after TAG, holding a ProductBannerCreator that the
     * Parcelable machinery uses to rebuild instances.
     */
    public static final Parcelable.Creator<IntegratedSearchCollectionCouponAdProductBanner> CREATOR;

    @SerializedName("eventName")
    public String mEventName = "";

    @SerializedName("brandName")
    public String mBrandName = "";

    @SerializedName("productName")
    public String mProductName = "";

    @SerializedName("discountRate")
    public String mDiscountRate = "";

    @SerializedName("discountPrice")
    public String mDiscountPrice = "";

    @SerializedName("shippingBadge")
    public String mShippingBadgeImageUrl = "";

    static {
        // Decodes the tag text code point by code point.
        int tagKey = PcgRandom.nextInt();
        // The two masks are bitwise complements of each other, so this expression is tagKey XOR
        // 0x6a8c (27276), cut to 16 bits.
        short tagBase = (short) (~27276 & tagKey | ~tagKey & 0x6a8c);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (a | b) & (~a | ~b) equals a ^ b, so each code point is lowered by tagBase XOR its
            // index; for example, base 5 at index 2 subtracts 7.
            tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - ((tagBase | tagLength) & (~tagBase | ~tagLength)));
            int increment = 1;
            // Adds 1 to tagLength with repeated XOR and carry shifts; from 3 the steps give 2 with
            // carry 2, then 0 with carry 4, then 4 with carry 0.
            while (increment != 0) {
                int partial = tagLength ^ increment;
                increment = (tagLength & increment) << 1;
                tagLength = partial;
            }
        }
        // tagLength counts the filled slots, so only positions that were actually decoded go into
        // the string.
        TAG = new String(tagCodes, 0, tagLength);
        CREATOR = new ProductBannerCreator();
    }

    public IntegratedSearchCollectionCouponAdProductBanner() {
    }

    /**
     * super(in) consumes the base fields first, then six strings are read in the same order the
     * write case puts them in the Parcel.
     */
    public IntegratedSearchCollectionCouponAdProductBanner(Parcel in) {
        super(in);
        mEventName = in.readString();
        mBrandName = in.readString();
        mProductName = in.readString();
        mDiscountRate = in.readString();
        mDiscountPrice = in.readString();
        mShippingBadgeImageUrl = in.readString();
    }

    public String getEventName() {
        return (String) dispatchProductBanner(703561);
    }

    public void setEventName(String mEventName) {
        dispatchProductBanner(12157, mEventName);
    }

    public String getBrandName() {
        return (String) dispatchProductBanner(897640);
    }

    public void setBrandName(String mBrandName) {
        dispatchProductBanner(1128114, mBrandName);
    }

    public void setProductName(String mProductName) {
        dispatchProductBanner(473098, mProductName);
    }

    public boolean hasDiscountRate() {
        return (boolean)dispatchProductBanner(242622);
    }

    public void setDiscountRate(String mDiscountRate) {
        dispatchProductBanner(1079596, mDiscountRate);
    }

    public void setDiscountPrice(String mDiscountPrice) {
        dispatchProductBanner(1140245, mDiscountPrice);
    }

    public boolean hasShippingBadgeImageUrl() {
        return (boolean)dispatchProductBanner(24283);
    }

    public void setShippingBadgeImageUrl(String mShippingBadgeImageUrl) {
        dispatchProductBanner(206239, mShippingBadgeImageUrl);
    }

    @Override
    public int describeContents() {
        return (Integer)dispatchProductBanner(1069905);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchProductBanner(557241, dest, flags);
    }

    @Override
    public String toString() {
        return (String)dispatchProductBanner(289758);
    }

    @Override
    public Object dispatchPublic(int message, Object... args) {
        // Overrides the base entry point, so any message sent through dispatchPublic is tried
        // against this class's cases before it reaches the base class.
        return dispatchProductBanner(message, args);
    }

    // Routes a call by its key to the matching member; unknown keys go to the base class.
    private Object dispatchProductBanner(final int message, final Object... args) {
        // The message is taken modulo a divisor that mixes a constant with
        // MersenneRandom.nextInt(), and the remainder picks the case. If that divisor were ever 0,
        // % would throw ArithmeticException.
        int key = message % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            default:
                // The reduced key, not the original message, is what the base class receives.
                return super.dispatchPublic(key, args);
            case 2465:
                // Returns a boxed 0 without touching any field.
                return 0;
            case 21:
                return mEventName;
            case 22:
                // TextUtils.isEmpty treats null and "" alike, so this is true only for a non-null,
                // non-empty rate.
                return !TextUtils.isEmpty(mDiscountRate);
            case 25:
                // Each setter case stores args[0] and breaks, so the method then returns null.
                mDiscountPrice = (String) args[0];
                break;
            case 20:
                return mBrandName;
            case 23:
                return !TextUtils.isEmpty(mShippingBadgeImageUrl);
            case 29:
                mShippingBadgeImageUrl = (String) args[0];
                break;
            case 28:
                mProductName = (String) args[0];
                break;
            case 24:
                mBrandName = (String) args[0];
                break;
            case 26:
                mDiscountRate = (String) args[0];
                break;
            case 27:
                mEventName = (String) args[0];
                break;
            case 11391:
                // The base class writes its own fields first; the six strings follow in the order
                // the Parcel constructor reads them back.
                super.writeToParcel((Parcel) args[0], (java.lang.Integer) args[1]);
                ((Parcel) args[0]).writeString(mEventName);
                ((Parcel) args[0]).writeString(mBrandName);
                ((Parcel) args[0]).writeString(mProductName);
                ((Parcel) args[0]).writeString(mDiscountRate);
                ((Parcel) args[0]).writeString(mDiscountPrice);
                ((Parcel) args[0]).writeString(mShippingBadgeImageUrl);
                break;
            // Builds the text form: a decoded label comes before each field value, and a decoded
            // suffix ends the string.
            case 10768: {
                // Each label between the field values is decoded the same way as the tag.
                int prefixKey = RegisterBank.computeIntHash();
                // A bitwise mix of the key with a constant, cut to 16 bits, which serves as the
                // per-label base the same way tagBase does.
                short prefixBase = (short) (~-5298 & prefixKey | ~prefixKey & ~0x14b1);
                short prefixOffset = (short) (RegisterBank.computeIntHash() ^ 0xffff9b97);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int base = prefixBase + prefixLength;
                    // (a & b) + (a | b) equals a + b, so shifted is base + decoded; the next line
                    // adds prefixOffset the same way, giving decoded + prefixBase + index +
                    // prefixOffset.
                    int shifted = (base & decoded) + (base | decoded);
                    prefixCodes[prefixLength] = codec.encode((shifted & prefixOffset) + (shifted | prefixOffset));
                    // The same identity used with 1 increments the index; for example, 2 gives 0 +
                    // 3 = 3.
                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(mEventName);

                int brandKey = RandomGenerator.nextInt();
                short brandBase = (short) ((brandKey | 0xffffe30b) & (~brandKey | ~-7413));
                int[] brandCodes = new int["".length()];
                CodePointIterator brandIterator = new CodePointIterator("");
                int brandLength = 0;
                while (brandIterator.hasNext()) {
                    int codePoint = brandIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The table index wraps with %, so a label longer than ShortTable.values still
                    // gets a value for every position.
                    short tableValue = ShortTable.values[brandLength % ShortTable.values.length];
                    int base = brandBase + brandLength;
                    // Subtracts tableValue XOR (brandBase + index) from each code point.
                    brandCodes[brandLength] = codec.encode(decoded - ((tableValue | base) & (~tableValue | ~base)));
                    brandLength++;
                }
                StringBuilder withBrand = builder.append(new String(brandCodes, 0, brandLength)).append(mBrandName);

                int productKey = RandomGenerator.nextInt();
                short productBase = (short) (~-11702 & productKey | ~productKey & ~0x2db5);
                short productOffset = (short) (RandomGenerator.nextInt() ^ 0xffffa1fa);
                int[] productCodes = new int["".length()];
                CodePointIterator productIterator = new CodePointIterator("");
                int productLength = 0;
                while (productIterator.hasNext()) {
                    int codePoint = productIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int sum = productBase;
                    int carry = productLength;
                    // The XOR/carry loop adds productLength to productBase without using +.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The sum identity then gives decoded + productBase + index - productOffset.
                    productCodes[productLength] = codec.encode((sum & decoded) + (sum | decoded) - productOffset);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = productLength ^ increment;
                        increment = (productLength & increment) << 1;
                        productLength = partial;
                    }
                }
                StringBuilder withProduct = withBrand.append(new String(productCodes, 0, productLength)).append(mProductName);

                int rateKey = RandomGenerator.nextInt();
                // This label is produced by CertificateUtil.decodeStringB with a key-derived short
                // instead of an inline loop.
                StringBuilder withRate = withProduct.append(CertificateUtil.decodeStringB("",
                        (short) ((rateKey | 0xffffcba6) & (~rateKey | ~-13402)))).append(mDiscountRate);

                short priceBase = (short) (SeedGenerator.getCachedInt() ^ 0xc80);
                int[] priceCodes = new int["".length()];
                CodePointIterator priceIterator = new CodePointIterator("");
                int priceLength = 0;
                while (priceIterator.hasNext()) {
                    int codePoint = priceIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // doubled is 2 * priceBase and sum is 3 * priceBase, so with priceBase 10 the
                    // code point at index 2 is lowered by 32.
                    int doubled = priceBase + priceBase;
                    int sum = (doubled & priceBase) + (doubled | priceBase);
                    priceCodes[priceLength] = codec.encode(decoded - ((sum & priceLength) + (sum | priceLength)));
                    priceLength = (priceLength & 1) + (priceLength | 1);
                }
                StringBuilder withPrice = withRate.append(new String(priceCodes, 0, priceLength)).append(mDiscountPrice);

                int badgeKey = PcgRandom.nextInt();
                short badgeBase = (short) (~4341 & badgeKey | ~badgeKey & 0x10f5);
                int[] badgeCodes = new int["".length()];
                CodePointIterator badgeIterator = new CodePointIterator("");
                int badgeLength = 0;
                while (badgeIterator.hasNext()) {
                    int codePoint = badgeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // (b & b) + (b | b) equals 2b, so sum becomes 2 * badgeBase + index, and the
                    // loop below adds decoded to that.
                    int doubled = (badgeBase & badgeBase) + (badgeBase | badgeBase);
                    int sum = (doubled & badgeLength) + (doubled | badgeLength);
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    badgeCodes[badgeLength] = codec.encode(sum);
                    badgeLength++;
                }
                StringBuilder withBadge = withPrice.append(new String(badgeCodes, 0, badgeLength)).append(mShippingBadgeImageUrl);

                short suffixOffset = (short) (MersenneRandom.nextInt() ^ 0xffffc183);
                int suffixKey = MersenneRandom.nextInt();
                short suffixFactor = (short) (~-1391 & suffixKey | ~suffixKey & ~0x56e);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Subtracts (index * suffixFactor) XOR suffixOffset; at index 0 the product is
                    // 0, so only suffixOffset is removed.
                    int product = suffixLength * suffixFactor;
                    suffixCodes[suffixLength] = codec.encode(decoded - ((product | suffixOffset) & (~product | ~suffixOffset)));
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                return withBadge.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
        }
        // Reached after every setter case and the write case.
        return null;
    }
}
