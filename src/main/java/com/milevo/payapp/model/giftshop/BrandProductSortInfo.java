/*
 * Holds the data for a brand product sort item in the gift shop list: a total product count and
 * the list of available sort types, tagged with the BRAND_SORT_ITEM_INFO item type. Instances move
 * between Android components as Parcelables. writeToParcel writes the base fields, then the count,
 * then the list, and the Parcel constructor reads them back in that same order, so a new field
 * must go in the same position in both.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.BrandProductSortInfoCreator;

import java.util.List;

/**
 * 브랜드 상품 정렬 필터 정보
 *
 */
public class BrandProductSortInfo extends GiftShopItemBase {

    public int mProductTotalCount;

    public List<GiftShopSortType> mGiftShopSortTypes;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BrandProductSortInfo> CREATOR = new BrandProductSortInfoCreator();

    public BrandProductSortInfo() {
        super(GIFTSHOP_ITEM_TYPE.BRAND_SORT_ITEM_INFO);
    }

    public BrandProductSortInfo(int pProductTotalCount, List<GiftShopSortType> pGiftShopSortTypes) {
        super(GIFTSHOP_ITEM_TYPE.BRAND_SORT_ITEM_INFO);
        this.mProductTotalCount = pProductTotalCount;
        this.mGiftShopSortTypes = pGiftShopSortTypes;
    }

    public BrandProductSortInfo(Parcel source) {
        super(source);
        this.mProductTotalCount = source.readInt();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.mGiftShopSortTypes = source.createTypedArrayList(GiftShopSortType.CREATOR);
    }

    /**
     * Restores only the base-class part from the parcel; the count and the sort types come from
     * the arguments instead of being read.
     */
    public BrandProductSortInfo(Parcel source, int pProductTotalCount, List<GiftShopSortType> pGiftShopSortTypes) {
        super(source);
        this.mProductTotalCount = pProductTotalCount;
        this.mGiftShopSortTypes = pGiftShopSortTypes;
    }

    public int getProductTotalCount() {
        return mProductTotalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setGiftShopSortTypes(List<GiftShopSortType> giftShopSortTypes) {
        mGiftShopSortTypes = giftShopSortTypes;
    }

    // Returns -1 when the list is empty or does not contain the given sort type.
    public int indexOfSortType(GiftShopSortType giftShopSortTypeParam) {
        // Matching uses equals, so when the list holds duplicates the index of the first equal
        // element is returned.
        if (mGiftShopSortTypes != null && mGiftShopSortTypes.size() > 0) {
            int size = mGiftShopSortTypes.size();
            if (mGiftShopSortTypes.contains(giftShopSortTypeParam)) {
                return mGiftShopSortTypes.indexOf(giftShopSortTypeParam);
            }
        }
        return -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mProductTotalCount);
        dest.writeTypedList(this.mGiftShopSortTypes);
    }

}
