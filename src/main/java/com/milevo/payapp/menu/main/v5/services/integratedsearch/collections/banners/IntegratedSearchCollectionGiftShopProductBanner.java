/*
 * Banner model for a gift shop product, filled by Gson from JSON and carried between Android
 * components as a Parcel; it adds product name, discount rate and discount price strings to the
 * brand banner it extends. The Parcel constructor reads the superclass fields first and then these
 * three strings in the same order writeToParcel writes them, so both sides must change together.
 * hasDiscountRate returns false for a null or empty rate and otherwise compares the rate with a
 * string built at call time.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CodePointIterator;
import app.ui.GiftShopProductBannerCreator;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;

public class IntegratedSearchCollectionGiftShopProductBanner extends IntegratedSearchCollectionGiftShopBrandBanner implements Parcelable {

    /**
     * The three strings start as empty rather than null, so a JSON key that is absent leaves an
     * empty string; an explicit JSON null still sets null.
     */
    @SerializedName("productName")
    public String mProductName = "";

    @SerializedName("discountRate")
    public String mDiscountRate = "";

    @SerializedName("discountPrice")
    public String mDiscountPrice = "";

    public IntegratedSearchCollectionGiftShopProductBanner() {
        super();
    }

    /**
     * The superclass must read its own fields before these reads, matching the order in
     * writeToParcel.
     */
    public IntegratedSearchCollectionGiftShopProductBanner(Parcel parcel) {
        super(parcel);
        mProductName = parcel.readString();
        mDiscountRate = parcel.readString();
        mDiscountPrice = parcel.readString();
    }

    public void setProductName(String productName) { mProductName = productName; }

    public void setDiscountRate(String discountRate) { mDiscountRate = discountRate; }

    public void setDiscountPrice(String discountPrice) { mDiscountPrice = discountPrice; }

    /**
     * Returns false for null or empty input; otherwise returns true only when the rate differs
     * from the string built below.
     */
    public boolean hasDiscountRate() {
        if (mDiscountRate == null || mDiscountRate.isEmpty()) {
            return false;
        }
        // The rate is compared against a value decoded at runtime.
        short key = (short) (SeedGenerator.get() ^ 0x5d6e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.codeOf(codePoint);
            // Equivalent to index XOR key, for example index 3 and key 5 give 6.
            int mask = ~index & key | ~key & index;
            // (mask & value) + (mask | value) equals mask + value; with mask 6 and value 3 that is
            // 2 + 7 = 9.
            codes[index] = strategy.charOf((mask & value) + (mask | value));
            index++;
        }
        return !mDiscountRate.equals(new String(codes, 0, index));
    }

    public static final Creator<IntegratedSearchCollectionGiftShopProductBanner> CREATOR = new GiftShopProductBannerCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so the Parcel constructor can read them back in order.
        super.writeToParcel(dest, flags);
        dest.writeString(mProductName);
        dest.writeString(mDiscountRate);
        dest.writeString(mDiscountPrice);
    }
}
