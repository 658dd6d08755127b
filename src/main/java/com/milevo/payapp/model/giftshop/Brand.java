/*
 * Describes one gift shop brand: its code, name, logo URL, header image URL, button text, app
 * scheme URL and a banner, mapped by Gson from the key on each field. It extends GiftShopItemBase,
 * which takes an item type and reads and writes its own part of the Parcel first, so that part
 * always comes before the brand fields. The Parcel layout then runs code, name, logo URL, header
 * URL, button text, scheme URL, and the banner as a Serializable. toString assembles text from
 * pieces decoded at runtime around the brand code and name.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BannerItem;
import app.ui.BrandCreator;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.ShortTable;
import app.ui.StringDecoder2;

public class Brand extends GiftShopItemBase {

    @SerializedName("brandCode")
    public String mBrandCode = null;

    @SerializedName("brandName")
    public String mBrandName = null;

    @SerializedName("biImgUrl")
    public String mBrandImageUrl = null;

    @SerializedName("appSchemeUrl")
    public String appSchemeUrl;

    @SerializedName("headerImgUrl")
    public String mHeaderImgUrl;

    /**
     * Parceled with writeSerializable, which needs BannerItem to be Serializable; a null banner is
     * written and read back as null.
     */
    @SerializedName("banner")
    public BannerItem banner;

    @SerializedName("buttonText")
    public String buttonText;

    /**
     * Tags the item as BRAND_ITEM; Gson also goes through this no-argument constructor when it
     * builds a Brand.
     */
    public Brand() {
        super(GIFTSHOP_ITEM_TYPE.BRAND_ITEM);
    }

    public Brand(GIFTSHOP_ITEM_TYPE itemType) {
        super(itemType);
    }

    /**
     * After the superclass part, reads the brand fields in writeToParcel's order, with the banner
     * last.
     */
    public Brand(Parcel src) {
        super(src);
        mBrandCode = src.readString();
        mBrandName = src.readString();
        mBrandImageUrl = src.readString();
        mHeaderImgUrl = src.readString();
        buttonText = src.readString();
        appSchemeUrl = src.readString();
        banner = (BannerItem) src.readSerializable();
    }

    public Brand(GIFTSHOP_ITEM_TYPE itemType, String brandCode, String brandName, String brandImageUrl) {
        super(itemType);
        mBrandCode = brandCode;
        mBrandName = brandName;
        mBrandImageUrl = brandImageUrl;
    }

    public Brand(String brandCode, String brandName, String brandImageUrl) {
        this(GIFTSHOP_ITEM_TYPE.BRAND_ITEM, brandCode, brandName, brandImageUrl);
    }

    /**
     * Takes the superclass state from the Parcel but the three brand fields from the arguments; it
     * reads nothing more from the Parcel, so the header URL, button text, scheme URL and banner
     * stay null.
     */
    public Brand(Parcel src, String brandCode, String brandName, String brandImageUrl) {
        super(src);
        mBrandCode = brandCode;
        mBrandName = brandName;
        mBrandImageUrl = brandImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Superclass data goes first to match super(src) in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mBrandCode);
        dest.writeString(mBrandName);
        dest.writeString(mBrandImageUrl);
        dest.writeString(mHeaderImgUrl);
        dest.writeString(buttonText);
        dest.writeString(appSchemeUrl);
        dest.writeSerializable(banner);
    }

    public static final Parcelable.Creator<Brand> CREATOR = new BrandCreator();

    public String getBrandCode() {
        return mBrandCode;
    }

    public void setBrandCode(String brandCode) {
        mBrandCode = brandCode;
    }

    public String getBrandName() {
        return mBrandName;
    }

    public void setBrandName(String brandName) {
        mBrandName = brandName;
    }

    public String getBrandImageUrl() {
        return mBrandImageUrl;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        mBrandImageUrl = brandImageUrl;
    }

    public String getAppSchemeUrl() {
        return appSchemeUrl;
    }

    public void setAppSchemeUrl(String appSchemeUrl) {
        this.appSchemeUrl = appSchemeUrl;
    }

    public void setHeaderImgUrl(String headerUrl) {
        mHeaderImgUrl = headerUrl;
    }

    public void setBanner(BannerItem banner) {
        this.banner = banner;
    }

    public BannerItem getBanner() {
        return banner;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Builds the result as prefix, brand code, separator, brand name, then suffix, where the three
     * fixed pieces are produced at runtime from keyed decoding.
     */
    @Override
    public String toString() {
        // Decode the prefix text
        short prefixKey = (short) (RandomGenerator.next() ^ 0x5b66);
        // Each prefix code point is shifted down by a table entry XOR the key plus its index; Java
        // binds + before ^, so the table entry is XORed with (key + index). The table cycles via
        // modulo, and sizing the array by the string's char length bounds the code point count, so
        // the loop cannot overrun it.
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint)
                    - (ShortTable.values[prefixLength % ShortTable.values.length] ^ prefixKey + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);

        // The separator comes from StringDecoder2 using two keys, each a SecureSeed value XORed
        // with a constant.
        int firstSeed = SecureSeed.next();
        int secondSeed = SecureSeed.next();
        String separator = StringDecoder2.decode("",
                (short) (firstSeed ^ -1552),
                (short) (secondSeed ^ -8812));

        // Decode the suffix text
        short suffixKey = (short) (RandomGenerator.next() ^ 30422);
        // Unlike the prefix, each suffix code point is shifted down by just the key plus its
        // index, with no table.
        int[] suffixChars = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength));
            suffixLength++;
        }

        // StringBuilder appends a null code or name as the text "null".
        final String text = new StringBuilder(prefix).append(mBrandCode)
                .append(separator).append(mBrandName)
                .append(new String(suffixChars, 0, suffixLength)).toString();
        return text;
    }
}
