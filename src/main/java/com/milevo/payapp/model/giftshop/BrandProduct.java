/*
 * Holds one gift-shop brand product: its identity, names, image URL, brand, selling and list
 * prices, and discount display data. Gson fills it from JSON keys, the constructors fill it from
 * arguments, or it is rebuilt from an Android Parcel. The Parcel constructor and writeToParcel
 * must keep the same field order, after the base class's own state, so a product can be sent
 * between components and rebuilt. The name and price getters turn raw fields into display text
 * through helper classes, and toString joins a generated label before each field value.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.AmountFormatter;
import app.ui.ApkCertLoader;
import app.ui.BrandProductCreator;
import app.ui.GiftShopProductLookup;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;

/***
 * 상품 1개 단위에 대한 엔티티
 */
public class BrandProduct extends GiftShopItemBase
{
    /**
     * Android rebuilds products from a Parcel through this creator, and BrandProductResponse also
     * passes it to createTypedArrayList to read its product list.
     */
    public static final Parcelable.Creator<BrandProduct> CREATOR = new BrandProductCreator();

    @SerializedName("productId")
    public String mProductId;

    @SerializedName("productName")
    public String mProductName;

    @SerializedName("productImgUrl")
    public String mProductImageUrl;

    @SerializedName("brandCode")
    public String mBrandCode;

    @SerializedName("brandName")
    public String mBrandName;

    @SerializedName("price")
    public int mSellingPrice; // 할인율 적용한 판매가

    @SerializedName("listPrice")
    public int mProductionCost; // 정가 (미적용된 가격)

    /**
     * Flag string that isDiscountRateExposed compares against a generated value; it is kept as
     * received rather than turned into a boolean.
     */
    @SerializedName("discountRateExpsYn")
    public String mDiscountRateExpsYn;

    /**
     * Stored as the whole number it is given; nothing here derives it from the two prices.
     */
    @SerializedName("discountRate")
    public int mDiscountRate;

    @SerializedName("extraFeature")
    public GiftShopExtraFeature mExtraFeature;

    /**
     * Delegates to the full constructor with BRAND_PRODUCT_ITEM as the view type.
     */
    public BrandProduct(String productId, String productName, String productImageUrl, String brandCode, String brandName, int sellingPrice, int productionCost, String discountRateExpsYn, int discountRate, GiftShopExtraFeature extraFeature)
    {
        this(GIFTSHOP_ITEM_TYPE.BRAND_PRODUCT_ITEM, productId, productName, productImageUrl, brandCode, brandName, sellingPrice, productionCost, discountRateExpsYn, discountRate, extraFeature);
    }

    /**
     * Lets callers choose a different item view type for the same product data; the view type goes
     * to the base class and every field, including mExtraFeature, is assigned directly.
     */
    public BrandProduct(GIFTSHOP_ITEM_TYPE customItemViewType, String productId, String productName, String productImageUrl, String brandCode, String brandName, int sellingPrice, int productionCost, String discountRateExpsYn, int discountRate, GiftShopExtraFeature extraFeature)
    {
        super(customItemViewType);

        mProductId = productId;
        mProductName = productName;
        mProductImageUrl = productImageUrl;
        mBrandCode = brandCode;
        mBrandName = brandName;
        mSellingPrice = sellingPrice;
        mProductionCost = productionCost;
        mDiscountRateExpsYn = discountRateExpsYn;
        mDiscountRate = discountRate;
        mExtraFeature = extraFeature;
    }

    /**
     * The no-argument constructor lets Gson create the object and then fill fields by their
     * SerializedName keys; only the view type is set here.
     */
    public BrandProduct()
    {
        super(GIFTSHOP_ITEM_TYPE.BRAND_PRODUCT_ITEM);
    }

    /**
     * The base class reads its state first, then the fields are read in exactly the order
     * writeToParcel writes them, so a change to one order must be made to the other.
     */
    public BrandProduct(Parcel parcel)
    {
        super(parcel);

        mProductId = parcel.readString();
        mProductName = parcel.readString();
        mProductImageUrl = parcel.readString();
        mBrandCode = parcel.readString();
        mBrandName = parcel.readString();
        mSellingPrice = parcel.readInt();
        mProductionCost = parcel.readInt();
        mDiscountRateExpsYn = parcel.readString();
        mDiscountRate = parcel.readInt();
    }

    /**
     * Base-class state comes from the Parcel, but every field of this class comes from the
     * arguments.
     */
    public BrandProduct(Parcel parcel, String productId, String productName, String productImageUrl, String brandCode, String brandName, int sellingPrice, int productionCost, String discountRateExpsYn, int discountRate, GiftShopExtraFeature extraFeature)
    {
        super(parcel);

        mProductId = productId;
        mProductName = productName;
        mProductImageUrl = productImageUrl;
        mBrandCode = brandCode;
        mBrandName = brandName;
        mSellingPrice = sellingPrice;
        mProductionCost = productionCost;
        mDiscountRateExpsYn = discountRateExpsYn;
        mDiscountRate = discountRate;
        mExtraFeature = extraFeature;
    }

    public String getProductId()
    {
        return mProductId;
    }

    public void setProductId(String productId)
    {
        mProductId = productId;
    }

    public void setProductName(String productName)
    {
        mProductName = productName;
    }

    public void setExtraFeature(GiftShopExtraFeature extraFeature)
    {
        mExtraFeature = extraFeature;
    }

    public GiftShopExtraFeature getExtraFeature()
    {
        return mExtraFeature;
    }

    /**
     * Returns the name that GiftShopProductLookup resolves from the raw name and the extra
     * feature; any exception from that lookup falls back to the raw mProductName, which may itself
     * be null.
     */
    public String getDecoratedProductName()
    {
        String itemString = "";
        try
        {
            itemString = GiftShopProductLookup.resolveProductName(mProductName, mExtraFeature);
        }
        catch (Exception e)
        {
            itemString = mProductName;
        }
        return itemString;
    }

    public String getProductImageUrl()
    {
        return mProductImageUrl;
    }

    public void setProductImageUrl(String productImageUrl)
    {
        mProductImageUrl = productImageUrl;
    }

    public String getBrandCode()
    {
        return mBrandCode;
    }

    public void setBrandCode(String brandCode)
    {
        mBrandCode = brandCode;
    }

    public void setBrandName(String brandName)
    {
        mBrandName = brandName;
    }

    public String getFormattedSellingPrice()
    {
        // The selling price is boxed and handed to AmountFormatter, which produces the display
        // text.
        return AmountFormatter.formatObject(mSellingPrice);
    }

    public void setSellingPrice(int sellingPrice)
    {
        mSellingPrice = sellingPrice;
    }

    public String getFormattedProductionCost()
    {
        return AmountFormatter.formatObject(mProductionCost);
    }

    public void setProductionCost(int productionCost)
    {
        mProductionCost = productionCost;
    }

    public void setDiscountRate(int discountRate)
    {
        mDiscountRate = discountRate;
    }

    public void setDiscountRateExpsYn(String discountRateExpsYn)
    {
        mDiscountRateExpsYn = discountRateExpsYn;
    }

    /* 할인율 노출 여부 값을 기준으로 판별.
     */
    public boolean isDiscountRateExposed()
    {
        // The cast keeps only the low 16 bits of the generator value after the XOR, so the key is
        // a short.
        short key = (short) (SeedGenerator.seed() ^ 0xffffcf9b);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        // Builds the comparison string one code point at a time; a ShiftStrategy is chosen per
        // code point to decode it to a number, shift it, and encode it back.
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Each character is shifted down by three times the key plus its index; with a key of
            // 5, the character at index 2 moves down by 17.
            codePoints[count] = strategy.encode(strategy.decode(codePoint) - (key + key + key + count));
            count++;
        }
        // String.equals returns false when mDiscountRateExpsYn is null, so an absent flag reads as
        // not exposed.
        return new String(codePoints, 0, count).equals(mDiscountRateExpsYn);
    }

    public String getDiscountRateExpsYn()
    {
        return mDiscountRateExpsYn;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        // 각 필드 라벨은 인코딩된 문자열을 복호화해서 만든다
        short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffafd3);
        // The array is sized to the source string, and count tracks how many code points have been
        // filled, so new String uses only that part.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // First label: each code point is shifted up by twice key1 plus its index.
            codePoints[count] = strategy.encode(key1 + key1 + count + strategy.decode(codePoint));
            count++;
        }
        // Each label is followed directly by its field's value, and the StringBuilder accumulates
        // the pairs in field order.
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, count)).append(mProductId);

        // This label takes two values from the same generator, one as an XOR key and one as an
        // index multiplier, so the order of the SecureSeed.randomInt calls affects the result.
        short key2 = (short) (SecureSeed.randomInt() ^ 0x5b48);
        short multiplier2 = (short) (SecureSeed.randomInt() ^ 0x7960);
        codePoints = new int["".length()];
        cursor = new StringCursor("");
        count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Subtracts (index times multiplier2) XOR key2; at index 0 this is key2 alone.
            codePoints[count] = strategy.encode(strategy.decode(codePoint) - ((count * multiplier2) ^ key2));
            count++;
        }
        sb.append(new String(codePoints, 0, count)).append(mProductName);

        short key3 = (short) (PcgRandom.seedInt() ^ 0x6c61);
        short offset3 = (short) (PcgRandom.seedInt() ^ 0x8ec);
        codePoints = new int["".length()];
        cursor = new StringCursor("");
        count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Subtracts key3 plus the index, then offset3.
            codePoints[count] = strategy.encode(strategy.decode(codePoint) - (key3 + count) - offset3);
            count++;
        }
        sb.append(new String(codePoints, 0, count)).append(mProductImageUrl);

        short key4 = (short) (MersenneRandom.nextInt() ^ 0xffffb73b);
        codePoints = new int["".length()];
        cursor = new StringCursor("");
        count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Adds key4 XORed with the index.
            codePoints[count] = strategy.encode((key4 ^ count) + strategy.decode(codePoint));
            count++;
        }
        sb.append(new String(codePoints, 0, count)).append(mBrandCode);

        short key5 = (short) (SeedGenerator.seed() ^ 0xffffb1bd);
        codePoints = new int["".length()];
        cursor = new StringCursor("");
        count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Taking the index modulo the table length cycles through ShortTable.values, so a
            // label longer than the table reuses its entries from the start.
            short tableKey = ShortTable.values[count % ShortTable.values.length];
            // Adds (twice key5 plus the index) XORed with the table entry.
            codePoints[count] = strategy.encode(((key5 + key5 + count) ^ tableKey) + strategy.decode(codePoint));
            count++;
        }
        sb.append(new String(codePoints, 0, count)).append(mBrandName);

        // This label comes from ApkCertLoader.decodeString with a generated key rather than from
        // an inline loop, and the selling price is appended unformatted.
        sb.append(ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffd4fc))).append(mSellingPrice);

        short key7 = (short) (SeedSource.next() ^ 0x7e3c);
        codePoints = new int["".length()];
        cursor = new StringCursor("");
        count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Adds key7 plus the index.
            codePoints[count] = strategy.encode(key7 + count + strategy.decode(codePoint));
            count++;
        }
        sb.append(new String(codePoints, 0, count)).append(mProductionCost);

        // This label comes from StringDecoder.decode and is followed by the raw flag string, which
        // StringBuilder appends as "null" when the flag is unset.
        sb.append(StringDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0x2b42))).append(mDiscountRateExpsYn);

        short key9 = (short) (PcgRandom.seedInt() ^ 0x4ca0);
        short offset9 = (short) (PcgRandom.seedInt() ^ 0x4658);
        codePoints = new int["".length()];
        cursor = new StringCursor("");
        count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Subtracts key9 plus the index, then adds offset9.
            codePoints[count] = strategy.encode(strategy.decode(codePoint) - (key9 + count) + offset9);
            count++;
        }
        sb.append(new String(codePoints, 0, count)).append(mDiscountRate);

        short key10 = (short) (SeedSource.next() ^ 0x162d);
        short multiplier10 = (short) (SeedSource.next() ^ 0x62b1);
        codePoints = new int["".length()];
        cursor = new StringCursor("");
        count = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // The last label has no field after it and ends the returned string.
            codePoints[count] = strategy.encode(((count * multiplier10) ^ key10) + strategy.decode(codePoint));
            count++;
        }
        return sb.append(new String(codePoints, 0, count)).toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // Base-class state is written first so that super(parcel) in the Parcel constructor reads
        // it back before this class's fields.
        super.writeToParcel(out, flags);

        // These writes must match the reads in the Parcel constructor one for one and in the same
        // order.
        out.writeString(mProductId);
        out.writeString(mProductName);
        out.writeString(mProductImageUrl);

        out.writeString(mBrandCode);
        out.writeString(mBrandName);

        // Both prices go out as ints, followed by the flag as a string and the discount rate as an
        // int, in the order the Parcel constructor reads them.
        out.writeInt(mSellingPrice);
        out.writeInt(mProductionCost);
        out.writeString(mDiscountRateExpsYn);
        out.writeInt(mDiscountRate);
    }
}
